/*
 * Tests entering and leaving corporate mode from the drawer, using the "corp" flag in the
 * SharedPreferences from the "SERVER_SCOPE" scope as the measure of the mode. Entering goes
 * through CorporativeFragment, where confirm types a code and waits for the request's progress bar
 * to hide. Leaving is a tap on the user189 drawer row, which leaves the root screen in place.
 * Orders placed through AppDriver and awaited with KUtils.isThereAnyActiveOrders make both
 * directions answer with the wrong_msg_logout toast and keep the flag as it was.
 */
package az.taxi189.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.ui.corporativeMode.CorporativeFragment;
import az.taxi189.ui.root.NewRootFragment;
import az.taxi189.utils.KUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import toothpick.Toothpick;

/** Corporate mode: entered with a code from the drawer, left from the drawer, refused on a wrong code or an active order. */
@RunWith(AppTestRunner.class)
public class CorporateModeTest {

    @Test
    public void enterAndLeaveCorporateMode() {
        AppDriver.signIn("994503334455", "Elvin");
        MainActivity activity = AppDriver.launch(NewRootFragment.class).get();
        PaymentMethodsTest.openFromDrawer(activity, R.id.navCorporative, CorporativeFragment.class);
        // This code is accepted in these tests, while the one in the refusal test is not.
        confirm(activity, "1001");
        AppDriver.waitFor(() -> AppDriver.current(activity) instanceof NewRootFragment, 5_000);
        assertTrue(preferences().getBoolean("corp", false));
        // In corporate mode the drawer swaps rows: user189 appears while the corporate and payment
        // rows are gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user189).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.navCorporative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.navPayment).getVisibility());

        PaymentMethodsTest.openFromDrawer(activity, R.id.user189, NewRootFragment.class);
        // The default is true so that a missing key cannot end the wait.
        AppDriver.waitFor(() -> !preferences().getBoolean("corp", true), 5_000);
        assertEquals(View.GONE, activity.findViewById(R.id.user189).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navCorporative).getVisibility());
    }

    @Test
    public void aWrongCodeAndAnActiveOrderRefuseEntering() {
        AppDriver.signIn("994503334466", "Sevda");
        MainActivity activity = AppDriver.launch(NewRootFragment.class).get();
        PaymentMethodsTest.openFromDrawer(activity, R.id.navCorporative, CorporativeFragment.class);
        // A wrong code only shows a toast and keeps the corporate screen open; that screen's back
        // button is used below.
        confirm(activity, "9999");
        assertEquals(activity.getString(R.string.incorrect_code), ShadowToast.getTextOfLatestToast());

        // The order is placed while the corporate screen is open; going back to the root screen
        // lets the app pick it up before the second attempt.
        AppDriver.placeOrder("Fountain Square", "Flame Towers");
        AppDriver.click(AppDriver.current(activity).requireView().findViewById(R.id.buttonBack));
        AppDriver.waitFor(() -> KUtils.isThereAnyActiveOrders(preferences()), 10_000);
        PaymentMethodsTest.openFromDrawer(activity, R.id.navCorporative, CorporativeFragment.class);
        confirm(activity, "1001");
        assertEquals(activity.getString(R.string.wrong_msg_logout), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences().getBoolean("corp", false));
    }

    @Test
    public void leavingIsRefusedWhileAnOrderIsActive() {
        AppDriver.signIn("994503334477", "Tural");
        // Corporate mode is switched on through the interactor before launch, so the drawer starts
        // in its corporate state.
        interactor().changeToCorporate(2024).blockingGet();
        AppDriver.placeOrder("Fountain Square", "Flame Towers");
        MainActivity activity = AppDriver.launch(NewRootFragment.class).get();
        AppDriver.waitFor(() -> KUtils.isThereAnyActiveOrders(preferences()), 10_000);
        assertTrue(preferences().getBoolean("corp", false));
        PaymentMethodsTest.openFromDrawer(activity, R.id.user189, NewRootFragment.class);
        assertEquals(activity.getString(R.string.wrong_msg_logout), ShadowToast.getTextOfLatestToast());
        assertTrue(preferences().getBoolean("corp", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user189).getVisibility());
    }

    /** Types the code on the corporate screen, confirms it and lets the request end. */
    private static void confirm(MainActivity activity, String code) {
        View screen = AppDriver.current(activity).requireView();
        ((EditText) screen.findViewById(R.id.editText)).setText(code);
        AppDriver.click(screen.findViewById(R.id.buttonConfirm));
        // A hidden progress bar marks the end of the request whether it succeeded or not; the idle
        // lets the toast or navigation that follows run.
        AppDriver.waitFor(() -> screen.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE, 5_000);
        AppDriver.idle(300);
    }

    private static MainInteractor interactor() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(MainInteractor.class);
    }

    private static SharedPreferences preferences() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
    }
}
