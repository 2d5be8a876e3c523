package az.taxi189.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.entity.UserRegistration;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.auth.RegistrationFragment;
import az.taxi189.ui.auth.phone_number.PhoneNumberFragment;
import az.taxi189.ui.auth.verification.VerificationFragment;
import az.taxi189.ui.root.NewRootFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import toothpick.Toothpick;

/** A new user signs in by phone and SMS code from the root screen's drawer, registers, and is back on the root screen. */
@RunWith(AppTestRunner.class)
public class SignInTest {

    @Test
    public void newUserSignsInFromTheDrawerAndRegisters() {
        // A push token from an earlier start (no FCM here), so verification sends it between login and account.
        Toothpick.openScope("SERVER_SCOPE").getInstance(SharedPreferences.class).edit()
                .putString("firebase token", "device-push-token").apply();
        ActivityController<MainActivity> app = AppDriver.launch(NewRootFragment.class);
        ActivityController<AuthActivity> auth = openSignIn(app);

        View phoneScreen = screen(auth.get(), PhoneNumberFragment.class);
        assertEquals(R.drawable.flag_az, shadowOf(((ImageView) phoneScreen.findViewById(R.id.imageViewFlag))
                .getDrawable()).getCreatedFromResId());
        type(phoneScreen.findViewById(R.id.editTextPhoneNumber), "0501234567");
        AppDriver.click(phoneScreen.findViewById(R.id.buttonContinue));

        View codeScreen = screen(auth.get(), VerificationFragment.class);
        assertEquals("+99450 123 45 67", ((TextView) codeScreen.findViewById(R.id.textViewNumber)).getText().toString());
        type(codeScreen.findViewById(R.id.editTextShadow), codeOf(auth.get()));

        View signUp = screen(auth.get(), RegistrationFragment.class);
        type(signUp.findViewById(R.id.editTextName), "Aysel");
        type(signUp.findViewById(R.id.editTextEmail), "aysel@mail.az");
        AppDriver.click(signUp.findViewById(R.id.buttonContinue));
        AppDriver.waitFor(() -> auth.get().isFinishing(), 10_000);

        app.restart().resume();
        AppDriver.idle(300);
        MainActivity main = app.get();
        assertTrue(AppDriver.describe(AppDriver.current(main).requireView()).contains("Hello, Aysel!"));
        assertEquals("Aysel", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        assertEquals("501234567", ((TextView) main.findViewById(R.id.userPhone)).getText().toString());
    }

    /** Opens the drawer from the root screen and taps the (empty) name, which starts sign-in for a logged-out user. */
    static ActivityController<AuthActivity> openSignIn(ActivityController<MainActivity> app) {
        AppDriver.click(AppDriver.current(app.get()).requireView().findViewById(R.id.imageViewHamburger));
        AppDriver.click(app.get().findViewById(R.id.userName));
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());
        app.pause().stop();
        return Robolectric.buildActivity(AuthActivity.class, intent).setup();
    }

    /** Waits for the given sign-in step and returns its view. */
    static View screen(AuthActivity auth, Class<? extends Fragment> step) {
        AppDriver.waitFor(() -> step.isInstance(AppDriver.current(auth)) && AppDriver.current(auth).getView() != null, 10_000);
        return AppDriver.current(auth).requireView();
    }

    /** Types the text key by key, as the field's watchers see it from a keyboard. */
    static void type(EditText field, String text) {
        field.getText().clear();
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
        AppDriver.idle(100);
    }

    /** The last code that the stand-in sent to the user of the verification screen. */
    static String codeOf(AuthActivity auth) {
        UserRegistration registration = AppDriver.current(auth).requireArguments().getParcelable("userRegistration");
        return AppDriver.server().codeOf(registration.getUserId());
    }
}
