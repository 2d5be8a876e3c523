/*
 * Runs the sign-in flow as a phone-number step, then a verification step, then a registration
 * step, all swapped into the single R.id.main_container. Fragments move the flow on through the
 * AuthFragmentCallback methods, passing the same UserRegistration forward, and reset() returns to
 * the phone-number step. No transaction is added to the back stack, so Back leaves the activity
 * rather than returning to an earlier step.
 */
package az.taxi189.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import az.taxi189.R;
import az.taxi189.entity.UserRegistration;
import az.taxi189.ui.auth.RegistrationFragment;
import az.taxi189.ui.auth.phone_number.PhoneNumberFragment;
import az.taxi189.ui.auth.verification.VerificationFragment;
import az.taxi189.utils.AuthFragmentCallback;

public class AuthActivity extends AppCompatActivity implements AuthFragmentCallback {
    FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must be assigned before reset(), which uses it to run the first transaction.
        fragmentManager = getSupportFragmentManager();
        // Runs unconditionally, so even a recreated activity restarts at the phone-number step.
        reset();
    }

    @Override
    public void goToVerificationFragment(UserRegistration registration) {
        Fragment verificationFragment = VerificationFragment.instance(registration);
        fragmentManager.beginTransaction().replace(R.id.main_container, verificationFragment, "VerificationFragment").commit();
    }

    @Override
    public void goToRegistrationFragment(UserRegistration registration) {
        Fragment registrationFragment = RegistrationFragment.newInstance(registration);
        fragmentManager.beginTransaction().replace(R.id.main_container, registrationFragment, "RegistrationFragment").commit();
    }

    @Override
    public void reset() {
        Fragment phoneNumberFragment = new PhoneNumberFragment();
        fragmentManager.beginTransaction().replace(R.id.main_container, phoneNumberFragment, "RegistrationFragment").commit();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
