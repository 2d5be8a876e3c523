/*
 * Holds typed references to the wheel pickers of the single_day_picker layout: a FrameLayout root
 * with year, month, day-of-month, day, hour, minute and AM/PM wheels plus a plain View. Callers
 * inflate the layout or bind an existing view. bind checks all eight children before calling the
 * private constructor, so the binding is either complete or not created at all. The fields are
 * final, so the binding keeps the same view references for its lifetime.
 */
package az.taxi189.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import az.taxi189.R;
import az.taxi189.view.library.WheelAmPmPicker;
import az.taxi189.view.library.WheelDayOfMonthPicker;
import az.taxi189.view.library.WheelDayPicker;
import az.taxi189.view.library.WheelHourPicker;
import az.taxi189.view.library.WheelMinutePicker;
import az.taxi189.view.library.WheelMonthPicker;
import az.taxi189.view.library.WheelYearPicker;

public final class SingleDayPickerBinding implements ViewBinding {

    public final WheelAmPmPicker amPmPicker;

    public final WheelDayOfMonthPicker daysOfMonthPicker;

    public final WheelDayPicker daysPicker;

    /**
     * Typed only as View, so bind accepts any view class under this id, while a view of another
     * class under one of the wheel ids throws ClassCastException at its assignment.
     */
    public final View dtSelector;

    public final WheelHourPicker hoursPicker;

    public final WheelMinutePicker minutesPicker;

    public final WheelMonthPicker monthPicker;

    /**
     * Kept private; getRoot returns it as a FrameLayout without a cast at the call site.
     */
    private final FrameLayout rootView;

    public final WheelYearPicker yearPicker;

    private SingleDayPickerBinding(FrameLayout rootView, WheelAmPmPicker amPmPicker,
                                   WheelDayOfMonthPicker daysOfMonthPicker, WheelDayPicker daysPicker,
                                   View dtSelector, WheelHourPicker hoursPicker,
                                   WheelMinutePicker minutesPicker, WheelMonthPicker monthPicker,
                                   WheelYearPicker yearPicker) {
        this.rootView = rootView;
        this.amPmPicker = amPmPicker;
        this.daysOfMonthPicker = daysOfMonthPicker;
        this.daysPicker = daysPicker;
        this.dtSelector = dtSelector;
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SingleDayPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleDayPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflation never attaches; the root joins the parent afterwards only on request, so true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.single_day_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order, amPmPicker first and yearPicker last, and stop at the first
     * absence. If both hoursPicker and monthPicker are missing, the message names hoursPicker
     * because it is checked earlier.
     */
    public static SingleDayPickerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amPmPicker;
            WheelAmPmPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
            if (amPmPicker == null) {
                break missingId;
            }

            id = R.id.daysOfMonthPicker;
            WheelDayOfMonthPicker daysOfMonthPicker = ViewBindings.findChildViewById(rootView, id);
            if (daysOfMonthPicker == null) {
                break missingId;
            }

            id = R.id.daysPicker;
            WheelDayPicker daysPicker = ViewBindings.findChildViewById(rootView, id);
            if (daysPicker == null) {
                break missingId;
            }

            id = R.id.dtSelector;
            View dtSelector = ViewBindings.findChildViewById(rootView, id);
            if (dtSelector == null) {
                break missingId;
            }

            id = R.id.hoursPicker;
            WheelHourPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
            if (hoursPicker == null) {
                break missingId;
            }

            id = R.id.minutesPicker;
            WheelMinutePicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
            if (minutesPicker == null) {
                break missingId;
            }

            id = R.id.monthPicker;
            WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.yearPicker;
            WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            // All eight lookups passed; the FrameLayout cast still throws ClassCastException for a
            // root of another type.
            return new SingleDayPickerBinding((FrameLayout) rootView, amPmPicker, daysOfMonthPicker,
                    daysPicker, dtSelector, hoursPicker, minutesPicker, monthPicker, yearPicker);
        }
        // Reached only via break; id still holds the failed lookup, which getResourceName renders
        // in its full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
