/*
 * Screen where the user types a deposit code and submits it. A submit click sends the raw text to
 * DepositCodeEnterPresenter. While that request runs, the presenter calls showLoading and
 * hideLoading here, which swap the progress bar and the submit button so only one of them is
 * visible. The toolbar's navigation icon first hides the keyboard and then asks the presenter to
 * leave the screen. The presenter comes from the Toothpick scope named SERVER_SCOPE.
 */
package az.taxi189.ui.depositCodeEnter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class DepositCodeEnterFragment extends BaseFragment implements DepositCodeEnterView{

    @InjectPresenter
    DepositCodeEnterPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.depositCode)
    EditText code;

    @BindView(R.id.depositSubmit)
    Button submit;

    @BindView(R.id.loading_progress)
    ProgressBar loading;

    @ProvidePresenter
    DepositCodeEnterPresenter giftCardPresenter() {
        // Moxy calls this through the presenters binder. Toothpick builds the presenter with
        // DepositCodeEnterPresenter$$Factory, which takes Router, MainInteractor and Context from
        // this scope.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(DepositCodeEnterPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gifcard;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(view12 -> {
            // The keyboard is closed before the presenter exits, while the activity and its
            // focused view can still be reached.
            closeKeyboard();
            presenter.menuPressed();
        });
    }

    @OnClick(R.id.depositSubmit)
    void onDepositSubmitClick() {
        // The text is passed as typed, without trimming. The presenter only ignores null or
        // zero-length input, so input made only of spaces is still sent.
        presenter.addDepositCode(code.getText().toString());
    }

    private void closeKeyboard() {
        if (getActivity() == null)
            return;
        // Hide the keyboard only if some view has focus
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showLoading() {
        // The submit button can't be clicked while it is invisible, so a second code can't be sent
        // while one is pending. INVISIBLE keeps the button's space in the layout, so the layout
        // doesn't shift.
        loading.setVisibility(View.VISIBLE);
        submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        // This reverses showLoading, so the progress bar and the button are never visible
        // together.
        loading.setVisibility(View.INVISIBLE);
        submit.setVisibility(View.VISIBLE);
    }
}
