package az.taxi189.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Hour wheel: 00 to 23, or 12, 1 to 11 in AM/PM mode, where the half of the day is on
 * WheelAmPmPicker.
 */
public class WheelHourPicker extends NumberPicker {

    private boolean isAmPm;

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsAmPm(false);
    }

    void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        int count = isAmPm ? SingleDateAndTimeConstants.MAX_HOUR_AM_PM : SingleDateAndTimeConstants.MAX_HOUR_DEFAULT + 1;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = isAmPm ? String.valueOf(i == 0 ? 12 : i) : String.format(Locale.US, "%02d", i);
        }
        SingleDateAndTimePicker.setLabels(this, labels);
    }

    /**
     * The hour of the day, with pm giving the afternoon half in AM/PM mode.
     */
    int getHourOfDay(boolean pm) {
        return isAmPm && pm ? getValue() + 12 : getValue();
    }

    void setHourOfDay(int hourOfDay) {
        setValue(isAmPm ? hourOfDay % 12 : hourOfDay);
    }
}
