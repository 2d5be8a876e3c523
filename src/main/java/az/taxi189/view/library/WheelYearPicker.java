package az.taxi189.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Year wheel of single_day_picker. SingleDateAndTimePicker picks whole days on WheelDayPicker, so
 * it keeps this wheel hidden.
 */
public class WheelYearPicker extends NumberPicker {

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
