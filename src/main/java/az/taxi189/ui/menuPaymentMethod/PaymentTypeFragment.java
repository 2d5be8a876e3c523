/*
 * Shows the payment-method menu over a saved screenshot and passes button presses to
 * PaymentTypePresenter. Deposit opens "deposit_menu", bank card opens "payment_type" carrying the
 * rootAction flag, and back leaves the screen. The flag travels through the fragment arguments:
 * getInstance sets it and onViewCreated reads it. The fragment therefore needs arguments before
 * its view is created.
 */
package az.taxi189.ui.menuPaymentMethod;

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

public class PaymentTypeFragment extends BaseFragment implements PaymentMethodView {

    @BindView(R.id.background_img)
    ImageView imageView;

    @InjectPresenter
    PaymentTypePresenter presenter;

    private boolean rootAction = false;

    @ProvidePresenter
    PaymentTypePresenter paymentMethodPresenter() {
        return Toothpick.openScope("SERVER_SCOPE").getInstance(PaymentTypePresenter.class);
    }

    public static PaymentTypeFragment getInstance(boolean rootAction) {
        PaymentTypeFragment paymentTypeFragment = new PaymentTypeFragment();
        Bundle bundle = new Bundle();
        // The flag is stored as 1 or 0 and read back by comparing with 1; for example,
        // getInstance(true) puts 1, so rootAction later becomes true.
        bundle.putInt("rootAction", rootAction ? 1 : 0);
        paymentTypeFragment.setArguments(bundle);
        return paymentTypeFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bitmap bitmap = Screenshot.load(getContext());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // A missing key falls back to 0, which gives false.
        rootAction = getArguments().getInt("rootAction", 0) == 1;
    }

    @OnClick(R.id.deposit)
    public void addDeposit() {
        presenter.goToScreen("deposit_menu");
    }

    @OnClick(R.id.bankCard)
    public void addBankCart() {
        presenter.goToScreen("payment_type", rootAction);
    }

    @OnClick(R.id.back)
    public void back() {
        presenter.goToBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_method;
    }
}
