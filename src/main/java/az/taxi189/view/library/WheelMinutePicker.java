/*
 * Maps wheel rows to minutes by the step, so row i stands for i times stepMinutes.
 * SingleDateAndTimePicker rounds each date to this step before it calls setMinute.
 */
package az.taxi189.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Minute wheel in steps of stepMinutes: 00, 05, ... 55 for the default step of 5.
 */
public class WheelMinutePicker extends NumberPicker {

    private int stepMinutes;

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepMinutes(SingleDateAndTimeConstants.STEP_MINUTES_DEFAULT);
    }

    void setStepMinutes(int stepMinutes) {
        this.stepMinutes = stepMinutes;
        // Integer division drops a partial last step, so the last row is the largest multiple of
        // the step not above MAX_MINUTES.
        int count = (SingleDateAndTimeConstants.MAX_MINUTES / stepMinutes) + 1;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.format(Locale.US, "%02d", i * stepMinutes);
        }
        SingleDateAndTimePicker.setLabels(this, labels);
    }

    int getStepMinutes() {
        return stepMinutes;
    }

    int getMinute() {
        return getValue() * stepMinutes;
    }

    /**
     * minute must be a multiple of the step.
     */
    void setMinute(int minute) {
        // Integer division puts a minute that is not a multiple of the step on the row below it.
        setValue(minute / stepMinutes);
    }
}
