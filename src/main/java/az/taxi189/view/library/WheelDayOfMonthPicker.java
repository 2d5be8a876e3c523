package az.taxi189.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Day-of-month wheel of single_day_picker. SingleDateAndTimePicker picks whole days on
 * WheelDayPicker, so it keeps this wheel hidden.
 */
public class WheelDayOfMonthPicker extends NumberPicker {

    public WheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
