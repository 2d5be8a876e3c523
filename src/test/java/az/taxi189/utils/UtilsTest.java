package az.taxi189.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Only the framework is needed here, so the app's own Application is not started. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void acceptsOnlyWholeMailAddresses() {
        assertTrue(Utils.isValidEmail("user@mail.az"));
        assertFalse(Utils.isValidEmail("user@"));
        assertFalse(Utils.isValidEmail("user mail.az"));
        assertFalse(Utils.isValidEmail(""));
        assertFalse(Utils.isValidEmail(null));
    }

    @Test
    public void showsTheLastFourDigitsOfAMaskedCard() {
        assertEquals("9876", Utils.getLastFourNumOfCard("412345******9876"));
        assertEquals("1234", Utils.getLastFourNumOfCard("Visa 512345******1234"));
        assertEquals("", Utils.getLastFourNumOfCard("Cash"));
        assertEquals("", Utils.getLastFourNumOfCard(null));
    }
}
