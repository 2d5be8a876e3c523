/*
 * Screen where the user enters a numeric corporate code. Confirm checks the text and passes the
 * parsed number to the presenter, and back returns to the root screen. The presenter drives the
 * screen through showCorpCode, showLoading/hideLoading and hideKeyboard. Moxy injects the
 * presenter from the "SERVER_SCOPE" Toothpick scope, and ButterKnife binds the views and click
 * handlers.
 */
package az.taxi189.ui.corporativeMode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.KUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class CorporativeFragment extends BaseFragment  implements CorporativeView {

    @BindView(R.id.buttonConfirm)
    MaterialButton button;

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corporative;
    }


    @OnClick(R.id.buttonBack)
    public void onBackClicked(){
        presenter.goToRoot();
    }

    @OnClick(R.id.buttonConfirm)
    public void onConfirmClicked(){
        // An empty field or the literal "0000" is rejected with an incorrect-code toast instead of
        // being sent.
        if (editText.getText().toString().isEmpty() || editText.getText().toString().equals("0000")){
            Context context = getContext();
            // Without a context the string resource cannot be read, so the click is dropped
            // silently.
            if (context == null)return;

            presenter.showMsg(context.getString(R.string.incorrect_code));
            return;
        }
        // Parses the text as a decimal int; for example "1234" gives 1234 and "0012" gives 12.
        int id = Integer.parseInt(editText.getText().toString());
        presenter.saveCorporate(id);

    }

    @InjectPresenter
    CorporativePresenter presenter;

    @ProvidePresenter
    CorporativePresenter corporativePresenter(){
        // The "SERVER_SCOPE" scope must provide all six dependencies that
        // CorporativePresenter$$Factory requests.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(CorporativePresenter.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a view event each time the fragment's view is created.
        EventLogger.logViewedCorpMode();
    }

    @Override
    public int getActivityWindowSoftInputMode() {
        // Asks for the window to be resized to make room for the soft keyboard.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    public void showCorpCode(int id) {
        editText.setText(String.valueOf(id));
    }

    @Override
    public void showLoading() {
        ViewKt.setVisible(progressBar, true);
        // setInvisible hides the button but keeps its layout space, so the progress bar takes its
        // place without shifting the screen.
        ViewKt.setInvisible(button, true);
    }

    @Override
    public void hideLoading() {
        ViewKt.setVisible(progressBar, false);
        // Reverses showLoading: the progress bar is hidden and the button is made visible again.
        ViewKt.setInvisible(button, false);
    }

    @Override
    public void hideKeyboard() {
        KUtils.hideKeyboard(editText);
    }
}
