/*
 * Exercises the checks the app makes while it starts and runs, through the objects it registers in
 * the Toothpick scope "SERVER_SCOPE" (TokenManager, SharedPreferences, MainInteractor). The tests
 * steer those checks from outside: force_login goes in through FirebaseRemoteConfig defaults, and
 * the probe's target comes from the system property taxi189.server. Each test changes one input
 * and watches the activity finish, or watches a view change. Tests that change shared settings put
 * them back in finally blocks.
 */
package az.taxi189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import az.taxi189.entity.Token;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.TokenManager;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.root.NewRootFragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.HttpException;

import toothpick.Scope;
import toothpick.Toothpick;

/** The checks that run as the app starts and runs: force_login, a server refusal (403), the connectivity probe. */
@RunWith(AppTestRunner.class)
public class StartUpChecksTest {

    @Test
    public void forceLoginSendsLoggedOutUserToSignIn() {
        // The run sets the remote-config flag through the library's defaults (no fetch reaches a server here).
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The defaults are set asynchronously, so the test waits for the Task to complete before
        // launching; otherwise the start-up check could read the flag before it is set.
        Task<Void> set = config.setDefaultsAsync(Collections.singletonMap("force_login", true));
        AppDriver.waitFor(set::isComplete, 5000);
        try {
            ActivityController<MainActivity> main = AppDriver.launch(null);
            AppDriver.waitFor(() -> main.get().isFinishing(), 20_000);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Clears the defaults in finally, so force_login is gone again even when an assertion
            // above fails.
            Task<Void> reset = config.setDefaultsAsync(Collections.emptyMap());
            AppDriver.waitFor(reset::isComplete, 5000);
        }
    }

    @Test
    public void serverRefusalLogsTheUserOut() {
        int userId = AppDriver.signIn("994503334455", "Rauf");
        ActivityController<MainActivity> main = AppDriver.launch(NewRootFragment.class);
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        TokenManager tokens = scope.getInstance(TokenManager.class);
        // The session has ended on the server: the device holds a token the server does not know.
        tokens.saveToken(new Gson().fromJson("{\"user_id\":" + userId + ",\"user_token\":\"ended\"}", Token.class));
        // Saving the unknown token makes the app's next server call come back refused, and that
        // refusal must end this activity.
        AppDriver.waitFor(() -> main.get().isFinishing(), 20_000);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The logout restarts MainActivity with SKIP_SPLASH_SCREEN set, clears the token, and
        // writes "" under "user" instead of removing the key, which is why the null default is
        // never returned.
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra(MainActivity.SKIP_SPLASH_SCREEN, false));
        assertNull(tokens.getToken());
        assertEquals("", scope.getInstance(SharedPreferences.class).getString("user", null));
    }

    @Test
    public void refusedCancellationKeepsTheUserSignedIn() {
        AppDriver.signIn("994504445566", "Leyla");
        ActivityController<MainActivity> main = AppDriver.launch(NewRootFragment.class);
        // The cancel call (v11/reject/order) for an order the server can no longer cancel: a 403 that is no logout.
        Throwable refused = Toothpick.openScope("SERVER_SCOPE").getInstance(MainInteractor.class)
                .rejectOrder(1, 3, "").ignoreElement().blockingGet();
        assertEquals(403, ((HttpException) refused).code());
        // Gives any logout handling a second to act; unlike the refusal above, this 403 must leave
        // the activity running.
        AppDriver.idle(1000);
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void offlineWarningShowsWhileTheProbeFails() throws IOException {
        ActivityController<MainActivity> main = AppDriver.launch(NewRootFragment.class);
        View warning = AppDriver.current(main.get()).requireView().findViewById(R.id.textViewNetworkWarning);
        AppDriver.idle(3500);
        assertEquals(View.GONE, warning.getVisibility());
        String setting = System.getProperty("taxi189.server");
        // Port 0 lets the OS pick a free port. The socket closes when the try block ends, so the
        // property then points at a local port where nothing listens and connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("taxi189.server", "127.0.0.1:" + closed.getLocalPort());
        }
        try {
            AppDriver.waitFor(() -> warning.getVisibility() == View.VISIBLE, 5000);
        } finally {
            // Restores the saved address in finally, so a timeout here does not leave the probe
            // pointed at the dead port.
            System.setProperty("taxi189.server", setting);
        }
        AppDriver.waitFor(() -> warning.getVisibility() == View.GONE, 5000);
    }
}
