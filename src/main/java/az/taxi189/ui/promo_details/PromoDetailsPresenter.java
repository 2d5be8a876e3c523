/*
 * Deletes a promo code through MainInteractor and reports the result to the view. On success it
 * empties the stored "promo code" preference, shows a confirmation toast and tells the view to
 * close. On error it shows the error message and logs it. Each request's subscription is held in a
 * CompositeDisposable, which onDestroy disposes.
 */
package az.taxi189.ui.promo_details;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class PromoDetailsPresenter extends MvpPresenter<PromoDetailsView> {
    private final Router router;
    private final SharedPreferences preferences;
    private final MainInteractor interactor;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public PromoDetailsPresenter(SharedPreferences sharedPreferences, Router router, MainInteractor interactor) {
        this.preferences = sharedPreferences;
        this.router = router;
        this.interactor = interactor;
    }

    public void deletePromo(int promoId, Context context){
        // The request runs on the io scheduler and its result is handled on the main thread;
        // putting subscribeOn after observeOn does not change where the request starts.
        compositeDisposable.add(interactor.deletePromoCode(promoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        body -> {
                            // The stored code is replaced with an empty string rather than
                            // removed.
                            preferences.edit().putString("promo code", "").apply();
                            getViewState().showToast(context.getString(R.string.promo_code_deleted));
                            getViewState().onPromoDeleted();
                        },
                        err -> {
                            getViewState().showToast(err.getMessage());
                            Timber.e(err);
                        }
                ));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a delete still in flight, so neither callback reaches the view after
        // the presenter is destroyed.
        compositeDisposable.dispose();
    }
}
