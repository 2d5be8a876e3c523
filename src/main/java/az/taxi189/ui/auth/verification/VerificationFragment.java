/*
 * Shows the four-digit SMS code screen for a pending registration and relays user actions to
 * VerificationPresenter. The registration arrives as a parcelable argument built by instance. A
 * hidden EditText collects the digits, while four TextView cells mirror them one character each,
 * and the screen submits on its own at four. The presenter calls back through the VerificationView
 * methods to toggle loading, run the resend countdown, report bad codes and move on, either by
 * finishing the activity or by handing the registration to the host's AuthFragmentCallback.
 */
package az.taxi189.ui.auth.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import az.taxi189.MainActivity;
import az.taxi189.R;
import az.taxi189.entity.UserRegistration;
import az.taxi189.managers.experiment.ExperimentManager;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.AuthFragmentCallback;
import az.taxi189.utils.ExtensionsKt;
import az.taxi189.utils.KUtils;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class VerificationFragment extends BaseFragment implements VerificationView {

    private AuthFragmentCallback authFragmentCallback;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.buttonContinue)
    MaterialButton buttonContinue;
    @BindView(R.id.textViewNumber)
    TextView textViewPhone;
    @BindView(R.id.textViewTimer)
    TextView textViewTimer;
    @BindView(R.id.editTextShadow)
    EditText editTextShadow;
    @BindViews({R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4})
    List<TextView> cells;

    @InjectPresenter
    VerificationPresenter presenter;

    private UserRegistration registration;

    /**
     * The key userRegistration must match the one read in onCreate, otherwise registration stays
     * null.
     */
    public static VerificationFragment instance(UserRegistration registration) {
        VerificationFragment fragment = new VerificationFragment();
        Bundle args = new Bundle();
        args.putParcelable("userRegistration", registration);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    VerificationPresenter presenter() {
        // The presenter comes from the SERVER_SCOPE container rather than being constructed here,
        // so its dependencies are whatever that scope provides.
        Scope serverScope = Toothpick.openScope("SERVER_SCOPE");
        return serverScope.getInstance(VerificationPresenter.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement AuthFragmentCallback, and any other context makes
        // this cast throw ClassCastException.
        authFragmentCallback = (AuthFragmentCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            registration = getArguments().getParcelable("userRegistration");
        }
    }

    @OnClick(R.id.buttonContinue)
    public void onContinueClicked() {
        // The hidden EditText, not the cells, is the source of the code passed to checkIn.
        presenter.checkIn(editTextShadow.getText().toString(), registration);
    }

    @OnClick(R.id.buttonBack)
    public void onBackClicked() {
        authFragmentCallback.reset();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verification;
    }

    @OnClick(R.id.textViewTimer)
    public void resendSms() {
        presenter.resendSms(registration);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter.startTimer();
        String phone = registration.getPhone();
        // Only one leading zero is dropped for display. Example: country code 994 and phone
        // 0501234567 show as +994501234567.
        if (phone.charAt(0) == '0') {
            phone = phone.substring(1);
        }

        configureTextWatchers();
        textViewPhone.setText("+" + registration.getCountryCode() + phone);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void proceed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            // When the experiment flag is on, MainActivity is started with SKIP_SPLASH_SCREEN set.
            // Otherwise finishing the activity is the only step.
            if (ExperimentManager.getForceLoginExperimentEnabled()) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("SKIP_SPLASH_SCREEN", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void incorrectCode() {
        Toast.makeText(getContext(), getString(R.string.incorrect_code), Toast.LENGTH_SHORT).show();
        // Clearing the input fires the text watcher, which empties every cell and reselects the
        // first one.
        editTextShadow.getText().clear();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        buttonContinue.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        buttonContinue.setVisibility(View.VISIBLE);
    }

    @Override
    public void incorrectDialog() {
        // A new code is requested as the dialog appears, which is what the dialog's message tells
        // the user.
        presenter.resendSms(registration);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getResources().getString(R.string.info));
        builder.setMessage(R.string.cod_send_again);
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }

    @Override
    public int getActivityWindowSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    private void configureTextWatchers() {
        KUtils.showKeyboard(editTextShadow);
        // Highlights the first cell before any digit is typed.
        handleCellBackground(0);
        editTextShadow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                handleCellBackground(newText.length());
                handleCellText(newText);
                // Submit automatically once all four digits are entered
                if (newText.length() == 4) {
                    // performClick goes through the bound click listener, so auto-submit follows
                    // the same onContinueClicked path as a tap.
                    KUtils.hideKeyboard(editTextShadow);
                    buttonContinue.performClick();
                }
            }
        });
    }

    @Override
    public void onTimerStarted() {
        // Taps on the timer text are disabled during the countdown, so resendSms is only reachable
        // after onTimerFinished makes it clickable again.
        textViewTimer.setClickable(false);
        // The first label uses a fixed 60 until the first tick replaces it.
        String template = getString(R.string.template_timer_resend, "60");
        textViewTimer.setText(template);
    }

    @Override
    public void onTimerTick(long tick) {
        // Integer division drops the leftover milliseconds, so a tick of 45999 shows 45.
        String seconds = String.valueOf(tick / 1000);
        String template = getString(R.string.template_timer_resend, seconds);
        textViewTimer.setText(template);
    }

    @Override
    public void onTimerFinished() {
        textViewTimer.setClickable(true);
        textViewTimer.setText(R.string.resend_the_code);
    }

    @Override
    public void goToRegistrationFragment(UserRegistration registration) {
        authFragmentCallback.goToRegistrationFragment(registration);
    }

    private void handleCellBackground(int length) {
        CollectionsKt.forEachIndexed(cells, (i, cell) -> {
            // The selected cell is the next one to fill. With four digits the index is held at 3
            // so the last cell stays highlighted. Example: length 2 selects the third cell.
            cell.setSelected(i == (length == 4 ? 3 : length));
            return Unit.INSTANCE;
        });
    }

    private void handleCellText(String text) {
        // Cells past the typed length are cleared first, then each typed character is written into
        // its cell. Example: text 37 shows 3 and 7 in the first two cells and empties the last
        // two.
        CollectionsKt.forEach(cells.subList(text.length(), cells.size()), cell -> {
            cell.setText(null);
            return Unit.INSTANCE;
        });

        CollectionsKt.forEachIndexed(cells.subList(0, text.length()), (i, cell) -> {
            cell.setText(String.valueOf(text.charAt(i)));
            return Unit.INSTANCE;
        });
    }
}
