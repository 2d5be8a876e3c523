/*
 * Holds the half of the day as a two-row wheel whose value 0 means AM and 1 means PM, which
 * SingleDateAndTimePicker reads and sets as a boolean.
 */
package az.taxi189.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

/**
 * Two-row wheel with the locale's AM and PM names.
 */
public class WheelAmPmPicker extends NumberPicker {

    public WheelAmPmPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scrolling stops at both ends instead of cycling from PM back to AM.
        setWrapSelectorWheel(false);
        SingleDateAndTimePicker.setLabels(this, DateFormatSymbols.getInstance().getAmPmStrings());
    }

    boolean isPm() {
        return getValue() == 1;
    }

    void setPm(boolean pm) {
        setValue(pm ? 1 : 0);
    }
}
