/*
 * Binds AddTimeDialog's toolbar and SingleDateAndTimePicker fields to views found by id under the
 * given root view, and clears both again on unbind.
 */
package az.taxi189.dialog.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.view.library.SingleDateAndTimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddTimeDialog_ViewBinding implements Unbinder {
    private AddTimeDialog target;

    @UiThread
    public AddTimeDialog_ViewBinding(AddTimeDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing from
        // the layout or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.singleDateAndTimePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'singleDateAndTimePicker'", SingleDateAndTimePicker.class);
    }

    @Override
    public void unbind() {
        AddTimeDialog target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.singleDateAndTimePicker = null;
    }
}
