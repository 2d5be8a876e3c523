/*
 * Loads the payment types, marks the stored choice, and handles selection and navigation for the
 * payment-type dialog. On first view attach it requests the list off the main thread and flags the
 * entry whose id matches the saved preference. It then sends the list to the view state. Selecting
 * a type saves its id and exits the dialog's local router with that type as a result. back uses
 * the local router, while navigate uses the main router. Pending work is cleared in onDestroy.
 */
package az.taxi189.dialog.fragment.paymentType;

import android.content.SharedPreferences;

import az.taxi189.dialog.RootDialog;
import az.taxi189.entity.PaymentType;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.toothpick.LocalCiceroneHolder;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.Router;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class PaymentTypePresenter extends MvpPresenter<PaymentTypeView> {

    private final CompositeDisposable disposable = new CompositeDisposable();

    private final LocalCiceroneHolder ciceroneHolder;
    private final MainInteractor mainInteractor;
    private final Router localRouter;
    private final Router mainRouter;
    private final SharedPreferences preferences;


    @Inject
    public PaymentTypePresenter(LocalCiceroneHolder ciceroneHolder,
                                MainInteractor mainInteractor,
                                Router mainRouter, SharedPreferences preferences) {
        this.ciceroneHolder = ciceroneHolder;
        this.mainInteractor = mainInteractor;
        this.mainRouter = mainRouter;
        // The local router belongs to the cicerone registered under RootDialog.CICERONE_NAME, so
        // back and selection stay inside the dialog's own navigation.
        localRouter = this.ciceroneHolder.getCicerone(RootDialog.CICERONE_NAME).getRouter();
        this.preferences = preferences;

    }

    @Override
    protected void onFirstViewAttach() {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", 0);
        disposable.add(
                mainInteractor.getPaymentType(params)
                        .retry((retryCount, e) ->
                                retryCount < 3 && (e instanceof SocketTimeoutException)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(entity -> {
                            // With nothing stored, the default of 1 makes the type with id 1
                            // appear selected. Matching entries are flagged in place and returned
                            // as the same objects.
                            int selectedId = preferences.getInt("card_selected", 1);
                            return Single.just(Stream.of(entity.getData()).map(paymentType -> {
                                if (paymentType.getId() == selectedId){
                                    paymentType.setSelected(true);
                                }
                                return paymentType;
                            }).toList());
                        })
                        .subscribe(paymentTypes -> {
                            getViewState().getAllPaymentMethod(paymentTypes);
                        }, e -> {
                            // Errors are only logged, so on failure the view keeps whatever list
                            // it already shows.
                            Timber.e(e);
                        })
        );
    }
    @Override
    public void onDestroy() {
        // Clearing disposes the pending request, so its callbacks can't reach the view state after
        // the presenter is destroyed.
        disposable.clear();
        super.onDestroy();
    }

    public void back(){
        localRouter.exit();
    }

    public void selectPaymetType(PaymentType paymentType) {
        // apply writes the preference asynchronously, so the id is in memory for the next load
        // even before it reaches disk.
        preferences.edit().putInt("card_selected", paymentType.getId()).apply();
        KUtils.exitWithResult(localRouter, "402", paymentType);
    }

    public void navigate(String screenName) {
        mainRouter.navigateTo(KUtils.createFragment(screenName, true));
    }
}
