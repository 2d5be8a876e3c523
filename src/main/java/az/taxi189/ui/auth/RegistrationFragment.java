/*
 * Collects a name and an optional e-mail, checks them on the device, and hands them to
 * RegistrationPresenter.register. The presenter answers through onLoadingStateChanged and
 * onProceed. Moxy fills the presenter field through presenter(). The hosting activity must
 * implement AuthFragmentCallback, because onAttach casts to it and the back button relies on it.
 * On success the hosting activity is finished, and MainActivity is started as well when the
 * force-login experiment is on.
 */
package az.taxi189.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.entity.UserRegistration;
import az.taxi189.managers.experiment.ExperimentManager;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.AuthFragmentCallback;
import az.taxi189.utils.KUtils;
import az.taxi189.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

/**
 * Asks a verified user without a name for a name and an optional e-mail, then leaves the auth
 * flow as the verification screen does.
 */
public class RegistrationFragment extends BaseFragment implements RegistrationView {

    @BindView(R.id.editTextName)
    EditText name;
    @BindView(R.id.editTextEmail)
    EditText mail;
    @BindView(R.id.registrationView)
    ConstraintLayout constraintLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.buttonContinue)
    Button button;

    @InjectPresenter
    RegistrationPresenter presenter;

    private AuthFragmentCallback authFragmentCallback;

    /**
     * The registration is put into the arguments under "userRegistration"; nothing in this class
     * reads it back.
     */
    public static RegistrationFragment newInstance(UserRegistration registration) {
        RegistrationFragment fragment = new RegistrationFragment();
        Bundle args = new Bundle();
        args.putParcelable("userRegistration", registration);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    RegistrationPresenter presenter() {
        // Each call asks the "SERVER_SCOPE" scope for a RegistrationPresenter, which its factory
        // builds new from that scope's MainInteractor and SharedPreferences.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(RegistrationPresenter.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement AuthFragmentCallback makes this cast throw
        // ClassCastException when the fragment is attached.
        authFragmentCallback = (AuthFragmentCallback) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration2;
    }

    @Override
    public int getActivityWindowSoftInputMode() {
        // With this mode the window is resized rather than panned when the soft keyboard opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @OnClick(R.id.buttonContinue)
    public void onContinuePressed() {
        // Both inputs are trimmed, so a name of only spaces, such as "   ", becomes "" and is
        // refused.
        String nameStr = name.getText().toString().trim();
        String mailStr = mail.getText().toString().trim();
        // The name is required; the e-mail may stay empty but must be valid when given.
        if (nameStr.isEmpty()) {
            name.requestFocus();
            return;
        }
        // An empty e-mail skips the check and is sent as "". A text such as "a@b" fails
        // Utils.isValidEmail, because Patterns.EMAIL_ADDRESS needs a dot after the @, so the error
        // is shown and the presenter is not called.
        if (!mailStr.isEmpty() && !Utils.isValidEmail(mailStr)) {
            mail.setError(getString(R.string.incorrect_mail));
            return;
        }
        // The keyboard is hidden before the request starts, so it does not cover the progress bar.
        KUtils.hideKeyboard(name);
        presenter.register(nameStr, mailStr);
    }

    @OnClick(R.id.buttonBack)
    public void onBackButtonClicked() {
        // Returns the host activity to the phone-number step.
        authFragmentCallback.reset();
    }

    @Override
    public void onProceed() {
        // Same exit as VerificationFragment.proceed.
        Activity activity = getActivity();
        // getActivity is null when the fragment is not attached, and then this call does nothing.
        if (activity != null) {
            activity.finish();
            // The auth activity is always finished. MainActivity is started, with
            // SKIP_SPLASH_SCREEN set to true, only when the experiment flag is on.
            if (ExperimentManager.getForceLoginExperimentEnabled()) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("SKIP_SPLASH_SCREEN", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLoadingStateChanged(boolean loading) {
        // INVISIBLE keeps each view's space in the layout, so the progress bar takes the button's
        // place without shifting anything. Hiding the button also stops a second press while a
        // request runs.
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        button.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }
}
