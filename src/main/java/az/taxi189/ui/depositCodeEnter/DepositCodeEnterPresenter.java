/*
 * Runs the deposit code screen. It submits a code through MainInteractor, then leaves the screen
 * on success or shows an error toast on failure. The request runs on the IO scheduler and delivers
 * its result on the main thread, and the view shows its loading state while it runs. Every
 * subscription goes into one shared composite, so onDestroy can cancel any request that is still
 * running.
 */
package az.taxi189.ui.depositCodeEnter;

import android.content.Context;
import android.text.TextUtils;

import az.taxi189.R;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class DepositCodeEnterPresenter extends MvpPresenter<DepositCodeEnterView> {

    private final Router router;

    private final MainInteractor interactor;

    /**
     * Holds every request started by addDepositCode until onDestroy disposes them together.
     */
    private final CompositeDisposable composite = new CompositeDisposable();
    private Context context;

    @Inject
    DepositCodeEnterPresenter(Router router,
                              MainInteractor interactor,
                              Context context) {
        this.router = router;
        this.interactor = interactor;
        this.context = context;
    }

    void addDepositCode(String code) {
        // Null or zero-length input returns at once. No request is sent and the loading state
        // doesn't change.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        // showLoading runs when the subscription starts. doFinally runs after success, after an
        // error and after disposal, so hideLoading is reached on every path, including
        // cancellation from onDestroy.
        Disposable subscribe = interactor.activatePromoCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading())
                .subscribe(response -> {
                    // On success the router closes the screen. The response value is not used.
                    router.exit();
                }, error -> {
                    // Every kind of error shows the same fixed message from resources, and the
                    // request is not retried.
                    KUtils.showToast(context, context.getResources().getString(R.string.deposit_code_error));
                });

        composite.add(subscribe);
    }

    public void menuPressed() {
        router.exit();
    }

    @Override
    public void onDestroy() {
        // Disposing first means no pending callback can call router.exit or show a toast after the
        // presenter is destroyed.
        composite.dispose();
        super.onDestroy();
    }
}
