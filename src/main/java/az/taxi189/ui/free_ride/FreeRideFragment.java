/*
 * Shows the free-ride promo code with share buttons and a loading indicator. Moxy gets the
 * presenter from providePresenter. The presenter loads the account and calls back loading,
 * getPromoCode and hideLoading. Each share-button click sends the pressed button id and the code
 * currently on screen to the presenter's btnPressed.
 */
package az.taxi189.ui.free_ride;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import az.taxi189.R;
import az.taxi189.ui.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import toothpick.Scope;
import toothpick.Toothpick;

public class FreeRideFragment extends BaseFragment implements FreeRideView {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.btn_messenger)
  ImageView btnMessenger;
  @BindView(R.id.btn_whatsapp)
  ImageView btnWhatsapp;
  @BindView(R.id.btn_facebook)
  ImageView btnFacebook;
  @BindView(R.id.btn_other)
  ImageView btnOther;


  @BindView(R.id.freeRideCode)
  TextView freeRideCode;

  @BindView(R.id.contentView)
  View contentView;
  @BindView(R.id.progress)
  View loadView;


  @InjectPresenter
  FreeRidePresenter presenter;

  /**
   * Opens the scope named SERVER_SCOPE and asks it for a presenter; the presenter's factory
   * reports no singleton, so each call builds a new instance.
   */
  @ProvidePresenter
  FreeRidePresenter providePresenter() {
    Scope scope = Toothpick.openScope("SERVER_SCOPE");
    return scope.getInstance(FreeRidePresenter.class);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The toolbar's navigation icon opens the menu through the presenter.
    toolbar.setNavigationOnClickListener(view1 -> presenter.menuPressed());
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_free_ride;
  }

  @OnClick({R.id.btn_messenger, R.id.btn_whatsapp, R.id.btn_facebook, R.id.btn_other})
  public void onViewClicked(View view) {
    // The code text is read at click time, so before getPromoCode has run the presenter receives
    // whatever the layout shows. Ids other than the four bound buttons fall through and do
    // nothing.
    switch (view.getId()) {
      case R.id.btn_messenger:
        presenter.btnPressed(R.id.btn_messenger, freeRideCode.getText().toString());
        break;
      case R.id.btn_whatsapp:
        presenter.btnPressed(R.id.btn_whatsapp, freeRideCode.getText().toString());
        break;
      case R.id.btn_facebook:
        presenter.btnPressed(R.id.btn_facebook, freeRideCode.getText().toString());
        break;
      case R.id.btn_other:
        presenter.btnPressed(R.id.btn_other, freeRideCode.getText().toString());
        break;
    }
  }

  @Override
  public void getPromoCode(String promoCode) {
    freeRideCode.setText(promoCode);
  }

  @Override
  public void loading() {
    contentView.setVisibility(View.GONE);
    loadView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    contentView.setVisibility(View.VISIBLE);
    loadView.setVisibility(View.GONE);
  }

}
