/*
 * Screen for entering a promo code. The add button checks the typed text locally, then passes it
 * to the presenter. The presenter reports back through the PromoCodeView methods, which toggle a
 * spinner, show an error, or hide the keyboard. ButterKnife fills the widget fields and routes
 * clicks from the two buttons. Moxy fills the presenter from the Toothpick "SERVER_SCOPE" scope.
 */
package az.taxi189.ui.promoCode;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.KUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class PromoCodeFragment extends BaseFragment implements PromoCodeView {

    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.editText)
    TextInputEditText editText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.buttonAdd)
    Button button;

    @OnClick(R.id.buttonBack)
    public void onBackClicked() {
        // Does nothing while the fragment is detached from an activity, so the keyboard call and
        // navigation only run on an attached screen.
        if (getActivity() != null) {
            hideKeyboard();
            presenter.goBackToPromocodes();
        }
    }

    /**
     * No String length can exceed Integer.MAX_VALUE, so with this limit the add check rejects only
     * empty input.
     */
    private static final int PROMO_CHAR_LIMIT = Integer.MAX_VALUE;

    @InjectPresenter
    PromoCodePresenter presenter;

    @ProvidePresenter
    PromoCodePresenter presenter() {
        Scope scope = Toothpick.openScope("SERVER_SCOPE");
        return scope.getInstance(PromoCodePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promo_code;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventLogger.logViewedAddPromo();
        // Input is upper-cased as it is typed, so the presenter receives capitals; for example,
        // typing "spring" sends "SPRING".
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

    }

    @OnClick(R.id.buttonAdd)
    void onAddPromoClick() {
        final String promoCode = textInputLayout.getEditText().getText().toString();
        // Empty input shows a toast through the presenter and sends no request.
        if (promoCode.length() > PROMO_CHAR_LIMIT || promoCode.isEmpty()) {
            presenter.showMessage(getString(R.string.incorrect_promo_code));
        } else {
            presenter.addPromo(promoCode);
        }
    }

    @Override
    public void loading(boolean y) {
        // The two widgets swap places: while loading, the spinner shows and the button is hidden,
        // so it cannot be tapped again. setInvisible keeps both in the layout, so nothing shifts.
        ViewKt.setInvisible(progressBar, !y);
        ViewKt.setInvisible(button, y);
    }

    @Override
    public void onShowError(String error) {
        // Shows the message under the input field instead of as a toast.
        textInputLayout.setError(error);
    }

    @Override
    public void hideKeyboard() {
        KUtils.hideKeyboard(textInputLayout.getEditText());
    }

    @Override
    public int getActivityWindowSoftInputMode() {
        // Asks the window to resize above the soft keyboard so the field and button stay visible.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }
}
