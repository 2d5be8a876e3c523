/*
 * Backs the free-ride screen. On first attach it fetches the account, shows a loading state while
 * the request runs, and passes the account's promo code to the view. Share actions build a
 * plain-text ACTION_SEND intent and start it from the injected Context. The intent is either aimed
 * at one app package chosen by button id or left open to any app. The menu button delegates to the
 * menu manager, and the account subscription is disposed with the presenter.
 */
package az.taxi189.ui.free_ride;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class FreeRidePresenter extends MvpPresenter<FreeRideView> {

  private final Router router;
  private final MenuManager menuManager;
  private final MainInteractor mainInteractor;
  private final Context mContext;
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Inject
  FreeRidePresenter(Router router,
                    MenuManager menuManager,
                    MainInteractor mainInteractor,
                    Context context) {
    this.router = router;
    this.menuManager = menuManager;
    this.mainInteractor = mainInteractor;
    this.mContext = context;
  }

  /**
   * Each share method overwrites this intent, so it only holds the most recent one.
   */
  private Intent mIntent;

  public void menuPressed() {
    menuManager.open();
  }

  public void messengerBtnPressed(String promo) {
    mIntent = new Intent();
    mIntent.setAction(Intent.ACTION_SEND);
    // FLAG_ACTIVITY_NEW_TASK is set because the injected Context may not be an Activity, and
    // starting an activity from such a Context requires a new task.
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mIntent.putExtra(Intent.EXTRA_TEXT, "Bla bla" + promo);
    mIntent.setType("text/plain");
    mIntent.setPackage("com.facebook.orca");

    try {
      mContext.startActivity(mIntent);
    } catch (android.content.ActivityNotFoundException ex) {
      Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    // The loading view is shown on subscribe and hidden in doFinally whether the request succeeds
    // or fails. Errors are only printed, which leaves the code field as laid out.
    compositeDisposable.add(mainInteractor.getAccount()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> getViewState().loading())
        .doFinally(() -> getViewState().hideLoading())
        .subscribe(account -> {
          // getData() is dereferenced without a check, so the account response must carry a data
          // object.
          String promocode = account.getData().getPromocode();
          getViewState().getPromoCode(promocode);
        }, Throwable::printStackTrace));
  }

  @Override
  public void onDestroy() {
    // Disposing cancels an account request still in flight, so its callbacks cannot reach the view
    // state afterwards.
    compositeDisposable.dispose();
    super.onDestroy();
  }

  /**
   * No package is set, so Android offers any app that accepts plain text.
   */
  public void otherBtnPressed(String promo) {
    String promo2 = "Bla bla " + promo;
    mIntent = new Intent(Intent.ACTION_SEND);
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mIntent.setType("text/plain");
    mIntent.putExtra(Intent.EXTRA_TEXT, promo2);
    mContext.startActivity(mIntent);
  }

  /**
   * The button id picks the target package. Three ids restrict the intent to one app and show a
   * toast when that app is missing, while btn_other leaves the intent unrestricted. Any other id
   * builds the intent but starts nothing.
   */
  public void btnPressed(int id, String promo) {
    mIntent = new Intent(Intent.ACTION_SEND);
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mIntent.setType("text/plain");
    mIntent.putExtra(Intent.EXTRA_TEXT, "http://www.google.com");
    switch (id) {
      case R.id.btn_messenger:
        mIntent.setPackage("com.facebook.orca");
        try {
          mContext.startActivity(mIntent);
        } catch (android.content.ActivityNotFoundException ex) {
          Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.btn_whatsapp:
        mIntent.setPackage("com.whatsapp");
        try {
          mContext.startActivity(mIntent);
        } catch (android.content.ActivityNotFoundException ex) {
          Toast.makeText(mContext, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.btn_facebook:
        mIntent.setPackage("com.facebook.katana");
        try {
          mContext.startActivity(mIntent);
        } catch (android.content.ActivityNotFoundException ex) {
          Toast.makeText(mContext, "Please Install Facebook", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.btn_other:
        mContext.startActivity(mIntent);
        break;
    }
  }
}
