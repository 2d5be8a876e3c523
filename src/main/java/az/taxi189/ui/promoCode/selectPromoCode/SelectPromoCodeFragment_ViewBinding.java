/*
 * Wires the fragment's views and click handlers after its layout is inflated. The constructor
 * looks up four required views and stores them in the fragment's fields, and it attaches debounced
 * listeners to the back button and the add-promo text that call the fragment's handlers. unbind
 * undoes all of this and can run only once.
 */
package az.taxi189.ui.promoCode.selectPromoCode;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPromoCodeFragment_ViewBinding implements Unbinder {
    private SelectPromoCodeFragment target;
    private View buttonBackView;
    private View textViewPromocodesView;

    /**
     * Each lookup fails with an exception naming the field or method if its view id is missing
     * from the layout.
     */
    public SelectPromoCodeFragment_ViewBinding(SelectPromoCodeFragment selectPromoCodeFragment, View view) {
        this.target = selectPromoCodeFragment;
        selectPromoCodeFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        selectPromoCodeFragment.groupPromocodes = Utils.findRequiredViewAsType(view, R.id.groupPromocodes, "field 'groupPromocodes'", Group.class);
        selectPromoCodeFragment.textViewPromocodeCount = Utils.findRequiredViewAsType(view, R.id.textViewPromocodeCount, "field 'textViewPromocodeCount'", TextView.class);
        selectPromoCodeFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerViewPromo, "field 'recyclerView'", RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.buttonBack, "method 'onBackClicked'");
        this.buttonBackView = findRequiredView;
        // ButterKnife's debouncing listener drops a tap that arrives while a previous click is
        // still being dispatched, so a quick double tap does not navigate twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectPromoCodeFragment.onBackClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.textViewPromocodes, "method 'onTextViewAddPromoClick'");
        this.textViewPromocodesView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectPromoCodeFragment.onTextViewAddPromoClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectPromoCodeFragment selectPromoCodeFragment = this.target;
        if (selectPromoCodeFragment != null) {
            this.target = null;
            selectPromoCodeFragment.progressBar = null;
            selectPromoCodeFragment.groupPromocodes = null;
            selectPromoCodeFragment.textViewPromocodeCount = null;
            selectPromoCodeFragment.recyclerView = null;
            // Listeners are removed so the views stop holding references back to the fragment.
            this.buttonBackView.setOnClickListener(null);
            this.buttonBackView = null;
            this.textViewPromocodesView.setOnClickListener(null);
            this.textViewPromocodesView = null;
            return;
        }
        // Reached only when target was already nulled by an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
