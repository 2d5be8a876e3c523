/*
 * Connects Screen1Fragment to its inflated layout with ButterKnife. The constructor stores the
 * toolbar and the picker in the fragment's fields, and routes clicks on the start and stop buttons
 * to startAlarm and stopAlarm. unbind reverses all of this and may run only once per binding.
 */
package az.taxi189.ui.screen1;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.view.library.SingleDateAndTimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Screen1Fragment_ViewBinding implements Unbinder {
    private Screen1Fragment target;

    /**
     * Kept so unbind can detach the start button's listener.
     */
    private View view7f0a034a;

    /**
     * Kept so unbind can detach the stop button's listener.
     */
    private View view7f0a0352;

    public Screen1Fragment_ViewBinding(final Screen1Fragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type, naming the field in the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.singleDateAndTimePicker = Utils.findRequiredViewAsType(source, R.id.timepiker, "field 'singleDateAndTimePicker'", SingleDateAndTimePicker.class);
        view = Utils.findRequiredView(source, R.id.startAlarm, "method 'startAlarm'");
        view7f0a034a = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // schedules only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startAlarm();
            }
        });
        view = Utils.findRequiredView(source, R.id.stopAlarm, "method 'stopAlarm'");
        view7f0a0352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopAlarm();
            }
        });
    }

    @Override
    public void unbind() {
        Screen1Fragment target = this.target;
        // A second call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.singleDateAndTimePicker = null;

        // Clearing the listeners stops the views from holding the fragment through the anonymous
        // classes.
        view7f0a034a.setOnClickListener(null);
        view7f0a034a = null;
        view7f0a0352.setOnClickListener(null);
        view7f0a0352 = null;
    }
}
