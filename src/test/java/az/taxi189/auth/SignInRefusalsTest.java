/*
 * Drives the phone-number and code screens of AuthActivity through the helpers in SignInTest. It
 * switches the country spinner to Georgia, checks that the flag follows, and checks that a short
 * number does not leave the phone screen while a valid one is formatted as typed. Wrong codes are
 * computed from the code the server sent. The test counts them: the first shows an error, the
 * third resends, and the sixth finds the resend throttled, so the code stays the same.
 */
package az.taxi189.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import az.taxi189.AppDriver;
import az.taxi189.AppTestRunner;
import az.taxi189.R;
import az.taxi189.entity.Country;
import az.taxi189.ui.activity.AuthActivity;
import az.taxi189.ui.auth.phone_number.PhoneNumberFragment;
import az.taxi189.ui.auth.verification.VerificationFragment;
import az.taxi189.ui.root.NewRootFragment;

import java.util.Locale;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Refusals of sign-in: a number invalid for the country chosen in the spinner asks for no code (a valid one
 * is formatted for that country); a wrong code shows its error, and every third one sends a new code, but
 * not again within the 20 s resend throttle.
 */
@RunWith(AppTestRunner.class)
public class SignInRefusalsTest {

    @Test
    public void invalidNumberAndWrongCodesAreRefused() {
        AuthActivity auth = SignInTest.openSignIn(AppDriver.launch(NewRootFragment.class)).get();
        View phoneScreen = SignInTest.screen(auth, PhoneNumberFragment.class);
        Spinner spinner = phoneScreen.findViewById(R.id.spinner);
        // Finds the spinner row whose Country has ISO "GE". getAsInt throws if no such row exists.
        spinner.setSelection(IntStream.range(0, spinner.getCount())
                .filter(i -> ((Country) spinner.getItemAtPosition(i)).getIso().equals("GE")).findFirst().getAsInt());
        AppDriver.idle(300);
        assertEquals(R.drawable.flag_ge, shadowOf(((ImageView) phoneScreen.findViewById(R.id.imageViewFlag))
                .getDrawable()).getCreatedFromResId());
        EditText phone = phoneScreen.findViewById(R.id.editTextPhoneNumber);
        // "12345" is too short for a Georgian number, so Continue must leave the phone screen in
        // place.
        SignInTest.type(phone, "12345");
        AppDriver.click(phoneScreen.findViewById(R.id.buttonContinue));
        AppDriver.idle(1000);
        assertTrue(AppDriver.current(auth) instanceof PhoneNumberFragment);
        SignInTest.type(phone, "555123456");
        // The nine typed digits are grouped 3-2-2-2 for this country: "555123456" becomes "555 12
        // 34 56".
        assertEquals("555 12 34 56", phone.getText().toString());
        AppDriver.click(phoneScreen.findViewById(R.id.buttonContinue));

        View codeScreen = SignInTest.screen(auth, VerificationFragment.class);
        enterWrongCode(auth, codeScreen);
        assertEquals(auth.getString(R.string.incorrect_code), ShadowToast.getTextOfLatestToast());
        // A refused code also empties the input cells, so the next attempt starts from the first
        // cell.
        assertEquals("", ((TextView) codeScreen.findViewById(R.id.cell1)).getText().toString());
        enterWrongCode(auth, codeScreen);
        enterWrongCode(auth, codeScreen);
        assertTrue(AppDriver.describe(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(auth.getString(R.string.cod_send_again)));
        assertEquals(auth.getString(R.string.resend_sms), ShadowToast.getTextOfLatestToast());
        // Keeps the code sent by the resend after the third wrong attempt, to prove that the
        // throttled request below sends none.
        String resent = SignInTest.codeOf(auth);

        // Wrong attempts four to six reach the next resend, which falls inside the 20 s window and
        // is refused.
        for (int i = 0; i < 3; i++) {
            enterWrongCode(auth, codeScreen);
        }
        String refused = auth.getString(R.string.request_sms_timer);
        // The test cannot know how many seconds remain, so it accepts the timer toast for any
        // count from 1 to 20.
        assertTrue(IntStream.rangeClosed(1, 20).anyMatch(s -> ShadowToast.showedToast(String.format(Locale.getDefault(), refused, s))));
        assertEquals(resent, SignInTest.codeOf(auth));
        assertTrue(AppDriver.current(auth) instanceof VerificationFragment);
    }

    /** Types a code other than the one sent and lets the check come back. */
    private static void enterWrongCode(AuthActivity auth, View codeScreen) {
        // Adding 1 modulo 10000 always gives a different four-digit code: for example, 0420 gives
        // 0421 and 9999 gives 0000.
        int wrong = (Integer.parseInt(SignInTest.codeOf(auth)) + 1) % 10_000;
        SignInTest.type(codeScreen.findViewById(R.id.editTextShadow), String.format(Locale.US, "%04d", wrong));
        AppDriver.idle(1000);
    }
}
