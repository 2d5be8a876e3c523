package az.taxi189.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** The server writes "yyyy-MM-dd HH:mm:ss.SSSSSSS" times and "dd.MM.yyyy" birth dates. */
public class DateUtilsTest {

    @Test
    public void historyShowsTheServerTimeToTheMinute() {
        // Seven fraction digits must not be read as milliseconds (1234567 ms would add 20 minutes).
        assertEquals("01.05.2023 12:30", DateUtils.getTimeHistory("2023-05-01 12:30:45.1234567"));
        assertEquals("01.05.2023 12:30", DateUtils.getTimeHistory("2023-05-01 12:30:45"));
    }

    @Test
    public void historyKeepsTextThatIsNoServerTime() {
        assertEquals("soon", DateUtils.getTimeHistory("soon"));
        assertEquals("", DateUtils.getTimeHistory(null));
    }

    @Test
    public void parsesServerTimesAndBirthDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getTimeString("2023-05-01 12:30:45.9999999"));
        assertEquals(2023, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, calendar.get(Calendar.MONTH));
        assertEquals(12, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, calendar.get(Calendar.SECOND));

        Date birthDate = DateUtils.getTimeString("05.03.1990");
        assertEquals("05.03.1990", DateUtils.dateToString("dd.MM.yyyy", birthDate));
    }

    @Test
    public void unparsableTextGivesNoDate() {
        assertNull(DateUtils.getTimeString(""));
        assertNull(DateUtils.getTimeString("1990"));
        assertEquals("", DateUtils.dateToString("dd.MM.yyyy", null));
    }
}
