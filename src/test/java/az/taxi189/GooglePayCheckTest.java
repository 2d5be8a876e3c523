package az.taxi189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import toothpick.Toothpick;

/** At start the app asks Google Pay (the wallet answers not ready): it stores that, and a saved Google Pay choice falls back to cash. */
@RunWith(AppTestRunner.class)
@Config(application = GooglePayCheckTest.ReturningUser.class)
public class GooglePayCheckTest {

    /** The app started again by a user who chose Google Pay (method 8) when it was available. */
    public static class ReturningUser extends App {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(Constant.CARD_SELECTED, 8)
                    .putBoolean(Constant.IS_GOOGLE_PAY_AVAILABLE, true).commit();
            super.onCreate();
        }
    }

    @Test
    public void unavailableGooglePayFallsBackToCash() {
        AppDriver.idle(300);
        SharedPreferences preferences = Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
        assertFalse(preferences.getBoolean(Constant.IS_GOOGLE_PAY_AVAILABLE, true));
        assertEquals(Constant.PAYMENT_METHOD_ID_CASH, preferences.getInt(Constant.CARD_SELECTED, 8));
    }
}
