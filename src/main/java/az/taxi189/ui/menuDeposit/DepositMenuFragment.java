/*
 * Shows the deposit menu over a saved screenshot and routes its three buttons to the presenter.
 * The bank-card button opens "add_deposit", the deposit button opens "gift_card", and back leaves
 * the screen. The presenter comes from the "SERVER_SCOPE" Toothpick scope through
 * depositMenuPresenter, which the presenter binder calls.
 */
package az.taxi189.ui.menuDeposit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;
import az.taxi189.utils.Screenshot;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Toothpick;

public class DepositMenuFragment extends BaseFragment implements DepositMenuView {

    @BindView(R.id.background_img)
    ImageView imageView;

    @InjectPresenter
    DepositMenuPresenter presenter;

    @ProvidePresenter
    DepositMenuPresenter depositMenuPresenter() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(DepositMenuPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bitmap bitmap = Screenshot.load(getContext());
        // Screenshot.load can return null, in which case the image view is left unchanged.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @OnClick(R.id.bankCard)
    public void newDepositeCard() {
        presenter.navigateTo("add_deposit");
    }

    @OnClick(R.id.deposit)
    public void addDepositeCart() {
        presenter.navigateTo("gift_card");
    }

    @OnClick(R.id.back)
    public void back() {
        presenter.back();
    }

}
