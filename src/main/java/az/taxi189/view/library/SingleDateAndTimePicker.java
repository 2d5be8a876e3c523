package az.taxi189.view.library;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import az.taxi189.databinding.SingleDayPickerBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time picker made of a day wheel, an hour wheel, a minute wheel in steps of stepMinutes
 * and, in AM/PM mode, an AM/PM wheel. A choice outside [minDate, maxDate] is moved back to the
 * nearest limit: up to the next step after minDate, down to the step before maxDate.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    private final SingleDayPickerBinding binding;
    private Date minDate;
    private Date maxDate;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SingleDayPickerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.yearPicker.setVisibility(View.GONE);
        binding.monthPicker.setVisibility(View.GONE);
        binding.daysOfMonthPicker.setVisibility(View.GONE);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> checkPickersMinMax();
        binding.daysPicker.setOnValueChangedListener(listener);
        binding.hoursPicker.setOnValueChangedListener(listener);
        binding.minutesPicker.setOnValueChangedListener(listener);
        binding.amPmPicker.setOnValueChangedListener(listener);
        updateDays();
        setIsAmPm(!DateFormat.is24HourFormat(context));
        setDate(new Date(), true);
    }

    public void setStepMinutes(int stepMinutes) {
        Date date = getDate();
        binding.minutesPicker.setStepMinutes(stepMinutes);
        setDate(date, true);
    }

    public void setIsAmPm(boolean isAmPm) {
        Date date = getDate();
        binding.hoursPicker.setIsAmPm(isAmPm);
        binding.amPmPicker.setVisibility(isAmPm ? View.VISIBLE : View.GONE);
        setDate(date, true);
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        updateDays();
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        updateDays();
    }

    /**
     * Moves the wheels back inside [minDate, maxDate] when the chosen date lies outside.
     */
    public void checkPickersMinMax() {
        Date date = getDate();
        if (minDate != null && date.before(minDate)) {
            setDate(minDate, true);
        } else if (maxDate != null && date.after(maxDate)) {
            setDate(maxDate, false);
        }
    }

    /**
     * The chosen day and time, to the minute.
     */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(binding.daysPicker.getSelectedDay());
        calendar.set(Calendar.HOUR_OF_DAY, binding.hoursPicker.getHourOfDay(binding.amPmPicker.isPm()));
        calendar.set(Calendar.MINUTE, binding.minutesPicker.getMinute());
        return calendar.getTime();
    }

    /**
     * Sets the wheels to date, its minute rounded to the step: up when roundUp, else down.
     */
    private void setDate(Date date, boolean roundUp) {
        int step = binding.minutesPicker.getStepMinutes();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        boolean exact = calendar.get(Calendar.MINUTE) % step == 0
                && calendar.get(Calendar.SECOND) == 0 && calendar.get(Calendar.MILLISECOND) == 0;
        int minute = calendar.get(Calendar.MINUTE) / step * step;
        if (roundUp && !exact) minute += step;
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.MINUTE, minute);
        binding.daysPicker.setSelectedDay(calendar.getTime());
        binding.hoursPicker.setHourOfDay(calendar.get(Calendar.HOUR_OF_DAY));
        binding.amPmPicker.setPm(calendar.get(Calendar.HOUR_OF_DAY) >= 12);
        binding.minutesPicker.setMinute(calendar.get(Calendar.MINUTE));
    }

    /**
     * The day wheel runs from minDate to maxDate, or DAYS_PADDING days around today for a missing
     * limit.
     */
    private void updateDays() {
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DAY_OF_YEAR, -SingleDateAndTimeConstants.DAYS_PADDING);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_YEAR, SingleDateAndTimeConstants.DAYS_PADDING);
        binding.daysPicker.setRange(minDate != null ? minDate : first.getTime(),
                maxDate != null ? maxDate : last.getTime());
    }

    static void toStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Shows labels on picker as the values 0 to labels.length - 1.
     */
    static void setLabels(NumberPicker picker, String[] labels) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }
}
