/*
 * Attaches the parent fragment's segmented control and pager fields to its layout and routes back
 * button clicks to onBackClick. All three views are required, so a missing id fails at bind time.
 * unbind nulls the fields and detaches the click listener, and calling unbind a second time
 * throws.
 */
package az.taxi189.ui.order_history;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import az.taxi189.R;
import az.taxi189.view.segmented_control.SegmentedControlGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderHistoryParentFragment_ViewBinding implements Unbinder {
    private OrderHistoryParentFragment target;
    /**
     * The back button is kept only so unbind can remove its listener; the fragment has no field
     * for it.
     */
    private View buttonBack;

    public OrderHistoryParentFragment_ViewBinding(OrderHistoryParentFragment target, View source) {
        this.target = target;

        target.segmentedControlGroup = Utils.findRequiredViewAsType(source, R.id.segmentedControlGroup, "field 'segmentedControlGroup'", SegmentedControlGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onBackClick'");
        buttonBack = view;
        // The debouncing listener ignores rapid repeated taps, so one burst of clicks triggers a
        // single navigation reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderHistoryParentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentedControlGroup = null;
        target.viewPager = null;

        // Removing the listener stops a late click from calling into a fragment whose fields are
        // already null.
        buttonBack.setOnClickListener(null);
        buttonBack = null;
    }
}
