package az.taxi189.view.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleDateAndTimePickerTest {

    private static final long MINUTE = 60_000L;

    private SingleDateAndTimePicker picker;

    @Before
    public void setUp() {
        picker = new SingleDateAndTimePicker(RuntimeEnvironment.getApplication(), null);
        picker.setIsAmPm(false);
    }

    private static int minuteOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    @Test
    public void minDateMovesTheChoiceToTheNextStepAfterIt() {
        // As AddTimeDialog: no earlier than in 10 minutes, no later than in a week.
        Date min = new Date(System.currentTimeMillis() + 10 * MINUTE);
        picker.setMinDate(min);
        picker.setMaxDate(new Date(System.currentTimeMillis() + 7 * 24 * 60 * MINUTE));
        picker.checkPickersMinMax();

        Date date = picker.getDate();
        assertFalse(date.before(min));
        assertTrue(date.getTime() - min.getTime() < 5 * MINUTE);
        assertEquals(0, minuteOf(date) % SingleDateAndTimeConstants.STEP_MINUTES_DEFAULT);
    }

    @Test
    public void aChoiceAfterMaxDateMovesBackToTheStepBeforeIt() {
        Date max = new Date(System.currentTimeMillis() + 7 * 24 * 60 * MINUTE);
        picker.setMinDate(new Date(System.currentTimeMillis() + 10 * MINUTE));
        picker.setMaxDate(max);
        // The user turns the wheels to the last day, 23:55.
        WheelDayPicker days = picker.findViewById(az.taxi189.R.id.daysPicker);
        WheelHourPicker hours = picker.findViewById(az.taxi189.R.id.hoursPicker);
        WheelMinutePicker minutes = picker.findViewById(az.taxi189.R.id.minutesPicker);
        days.setValue(days.getMaxValue());
        hours.setValue(23);
        minutes.setValue(minutes.getMaxValue());
        picker.checkPickersMinMax();

        Date date = picker.getDate();
        assertFalse(date.after(max));
        assertTrue(max.getTime() - date.getTime() < 5 * MINUTE);
    }

    @Test
    public void stepOfOneMinuteKeepsTheExactMinute() {
        Calendar min = Calendar.getInstance();
        min.add(Calendar.HOUR_OF_DAY, 2);
        min.set(Calendar.MINUTE, 13);
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MILLISECOND, 0);
        picker.setStepMinutes(1);
        picker.setMinDate(min.getTime());
        picker.checkPickersMinMax();

        assertEquals(min.getTime(), picker.getDate());
    }
}
