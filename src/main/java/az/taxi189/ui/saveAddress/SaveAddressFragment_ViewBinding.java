/*
 * Looks up the fragment's views by id in the inflated layout. It wires clicks on the search field,
 * add button and location card to searchAddress, saveAddress and showMyPosition. The constructor
 * does every lookup and listener at once, and unbind undoes them. view2–view4 keep the clickable
 * views only so that unbind can detach their listeners.
 */
package az.taxi189.ui.saveAddress;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaveAddressFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null value to detect a second call.
     */
    private SaveAddressFragment target;

    private View view2;
    private View view3;
    private View view4;

    public SaveAddressFragment_ViewBinding(final SaveAddressFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent from the layout or the view has
        // another type, so a layout change fails at bind time rather than at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.secondMarker, "field 'icon'", ImageView.class);
        target.centerMarker = Utils.findRequiredViewAsType(source, R.id.center_map_marker, "field 'centerMarker'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.searchField, "field 'searchAddress' and method 'searchAddress'");
        target.searchAddress = Utils.castView(view, R.id.searchField, "field 'searchAddress'", TextView.class);
        view2 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it,
        // which suppresses near-simultaneous repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchAddress();
            }
        });
        target.deleteAddress = Utils.findRequiredViewAsType(source, R.id.deleteAddress, "field 'deleteAddress'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.add_address, "field 'addButton' and method 'saveAddress'");
        target.addButton = Utils.castView(view, R.id.add_address, "field 'addButton'", Button.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.myLocation, "field 'myLocation' and method 'showMyPosition'");
        target.myLocation = Utils.castView(view, R.id.myLocation, "field 'myLocation'", CardView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMyPosition();
            }
        });
    }

    @Override
    public void unbind() {
        SaveAddressFragment target = this.target;
        // A second unbind throws IllegalStateException here, before touching the already nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.icon = null;
        target.centerMarker = null;
        target.searchAddress = null;
        target.deleteAddress = null;
        target.addButton = null;
        target.myLocation = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
