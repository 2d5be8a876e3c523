/*
 * Shows the invite screen. The fragment takes its presenter from a Toothpick scope and displays
 * the cashback balance and the referral link that the presenter pushes through InviteView. It
 * opens a share chooser for that link and passes the back button's navigation to the presenter.
 * Creating the view also records an analytics event.
 */
package az.taxi189.ui.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.entity.CashbackData;
import az.taxi189.ui.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

/**
 * A simple {@link Fragment} subclass.
 */
public class InviteFragment extends BaseFragment implements InviteView {

    @InjectPresenter
    InvitePresenter presenter;

    @BindView(R.id.textViewCurrentBalance)
    TextView textViewCurrentBalance;

    @BindView(R.id.textViewUrl)
    TextView textViewUrl;

    @BindView(R.id.buttonInvite)
    Button buttonInvite;

    @OnClick(R.id.buttonBack) public void onBackClicked() {
        presenter.goToRoot();
    }

    @ProvidePresenter
    InvitePresenter providePresenter() {
        // InvitePresenter's factory resolves MainInteractor, SharedPreferences and Router from the
        // scope it receives, so all three must be available in this named scope.
        return Toothpick.openScope("SERVER_SCOPE").getInstance(InvitePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventLogger.logViewedFreeRides();
    }

    @Override
    public void onShowCashBack(CashbackData cashback) {
        textViewCurrentBalance.setText(cashback.getBalance() + " AZN");
    }

    @Override
    public void onSetUrl(String token) {
        // Marking the view as selected is what a marquee ellipsize needs before it will scroll.
        textViewUrl.setSelected(true);
        textViewUrl.setText("http://r.cab-app.example/?r=" + token);
        // The listener is replaced on each call, so the button always shares the link built from
        // the latest token.
        buttonInvite.setOnClickListener(v -> {
            EventLogger.logClickedInviteFriend(token);
            shareCashBack("http://r.cab-app.example/?r=" + token);
        });
    }

    private void shareCashBack(String link) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.cashback_share_text) + "\n" + link);
        sendIntent.setType("text/plain");

        // A null title leaves the chooser with the system default title.
        startActivity(Intent.createChooser(sendIntent, null));
    }
}
