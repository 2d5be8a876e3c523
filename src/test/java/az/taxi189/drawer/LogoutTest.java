/*
 * Drives logout through the drawer of a launched MainActivity and checks its effects on the
 * SharedPreferences and TokenManager that the app takes from the "SERVER_SCOPE" Toothpick scope.
 * The first test confirms the logout dialog and waits for the activity to finish. It then builds a
 * new MainActivity from the intent the old one started, and checks that the drawer shows the
 * signed-out state and sends its rows to AuthActivity. The second test places an order first and
 * checks that the logout tap gives a toast instead of the confirmation dialog.
 */
package az.taxi189.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.managers.TokenManager;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.root.NewRootFragment;
import az.taxi189.utils.KUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import toothpick.Toothpick;

/** Logging out from the drawer after its confirmation; refused while an order is active. */
@RunWith(AppTestRunner.class)
public class LogoutTest {

    @Test
    public void logsOutAndRestartsWithTheSignInEntry() {
        AppDriver.signIn("994551230000", "Orxan");
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        Fragment drawer = app.getSupportFragmentManager().findFragmentById(R.id.navigationFragment);
        AppDriver.click(drawer.getView().findViewById(R.id.logOut));
        // The dialog is found by tag in the drawer fragment's own child manager, not the
        // activity's, so it has to be shown from there; a null here fails on the next line.
        DialogFragment confirmation = (DialogFragment) drawer.getChildFragmentManager().findFragmentByTag("DIALOG_CONFIRMATION_LOG_OUT");
        AppDriver.click(confirmation.getView().findViewById(R.id.buttonPositive));
        AppDriver.waitFor(app::isFinishing, 5_000);
        // After logout the "user" key holds an empty string rather than being removed; the null
        // default keeps a removed key from passing as cleared.
        assertEquals("", preferences().getString("user", null));
        assertNull(Toothpick.openScope("SERVER_SCOPE").getInstance(TokenManager.class).getToken());

        // Robolectric records started activities instead of starting them, so the next
        // MainActivity is built by hand from the recorded intent.
        Intent restart = shadowOf(app).getNextStartedActivity();
        MainActivity next = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppDriver.waitFor(() -> AppDriver.current(next) instanceof NewRootFragment, 10_000);
        View menu = next.findViewById(R.id.navigationFragment);
        assertEquals(next.getString(R.string.registration), ((TextView) menu.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.logOut).getVisibility());
        // Each row's click is matched against the next recorded started activity, so any extra
        // start during the loop would shift which intent is checked.
        for (int item : new int[]{R.id.userName, R.id.navHistory}) {
            AppDriver.click(menu.findViewById(item));
            assertEquals(AuthActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refusedWhileAnOrderIsActive() {
        AppDriver.signIn("994551230011", "Lale");
        AppDriver.placeOrder("Fountain Square", "Flame Towers");
        MainActivity app = AppDriver.launch(NewRootFragment.class).get();
        // Waiting until the active order shows in preferences makes the tap below take the refusal
        // path instead of racing the order load.
        AppDriver.waitFor(() -> KUtils.isThereAnyActiveOrders(preferences()), 10_000);
        Fragment drawer = app.getSupportFragmentManager().findFragmentById(R.id.navigationFragment);
        AppDriver.click(drawer.getView().findViewById(R.id.logOut));
        assertEquals(app.getString(R.string.wrong_msg_logout), ShadowToast.getTextOfLatestToast());
        // No confirmation dialog was created and the signed-in user is still stored.
        assertNull(drawer.getChildFragmentManager().findFragmentByTag("DIALOG_CONFIRMATION_LOG_OUT"));
        assertEquals("Lale", preferences().getString("user", null));
    }

    /**
     * Reads the same preferences instance the app gets from its Toothpick scope, rather than one
     * from a Context.
     */
    private static SharedPreferences preferences() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class);
    }
}
