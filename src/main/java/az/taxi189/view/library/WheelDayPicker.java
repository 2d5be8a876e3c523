package az.taxi189.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Wheel of whole days, one row per calendar day from the first to the last day of its range.
 */
public class WheelDayPicker extends NumberPicker {

    private long[] dayStarts = new long[0];

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
    }

    /**
     * Shows the days from first's day to last's day; the selected day is kept when still in range.
     */
    void setRange(Date first, Date last) {
        Date selected = dayStarts.length > 0 ? getSelectedDay() : first;
        Calendar day = Calendar.getInstance();
        day.setTime(first);
        SingleDateAndTimePicker.toStartOfDay(day);
        int count = 1;
        Calendar end = (Calendar) day.clone();
        while (end.getTime().before(last) && !isSameDay(end, last)) {
            end.add(Calendar.DAY_OF_YEAR, 1);
            count++;
        }
        dayStarts = new long[count];
        String[] labels = new String[count];
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        for (int i = 0; i < count; i++) {
            dayStarts[i] = day.getTimeInMillis();
            labels[i] = format.format(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        SingleDateAndTimePicker.setLabels(this, labels);
        setSelectedDay(selected);
    }

    /**
     * The start of the selected day.
     */
    Date getSelectedDay() {
        return new Date(dayStarts[getValue()]);
    }

    /**
     * Selects date's day, or the first or last day when date lies outside the range.
     */
    void setSelectedDay(Date date) {
        int index = 0;
        while (index + 1 < dayStarts.length && dayStarts[index + 1] <= date.getTime()) index++;
        setValue(index);
    }

    private static boolean isSameDay(Calendar day, Date date) {
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
