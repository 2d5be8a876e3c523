/*
 * Loads the payment methods for the screen, marks the saved one as selected, and deletes bank
 * cards. loadPayments requests the list, retries timeouts, turns any failure into an empty list,
 * and pushes the result through the Moxy view state with a loading indicator around it.
 * deletePaymentCard resets the saved selection and then reloads. All subscriptions go into one
 * composite, which is cleared when the presenter is destroyed.
 */
package az.taxi189.ui.paymentTypeSelect;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.entity.PaymentType;
import az.taxi189.entity.PaymentTypeEntity;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;
import az.taxi189.utils.GPayUtils;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class SelectPaymentTypePresenter extends MvpPresenter<SelectPaymentTypeView> {
    private final MenuManager menuManager;
    private final Router router;
    private final MainInteractor interactor;
    private final SharedPreferences preferences;
    private final CompositeDisposable composite = new CompositeDisposable();
    /**
     * Holds the last loaded list; it is replaced on every load and extended with Google Pay when
     * that flag is set.
     */
    private List<PaymentType> paymentTypes;

    @Inject
    SelectPaymentTypePresenter(
            MenuManager menuManager,
            Router router,
            MainInteractor interactor,
            SharedPreferences preferences
    ) {
        this.menuManager = menuManager;
        this.router = router;
        this.interactor = interactor;
        this.preferences = preferences;
    }

    public void loadPayments() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", 0);

        // retry gets the running failure count starting at 1, so timeouts are retried while it is
        // 1 or 2 and the third failure falls through. Any other error falls through at once, and
        // onErrorReturnItem then gives the view an empty list.
        composite.add(interactor.getPaymentType(map)
                .retry((integer, throwable) -> integer < 3 && throwable instanceof SocketTimeoutException)
                .map(PaymentTypeEntity::getData)
                .onErrorReturnItem(new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .map(paymentTypes -> {
                    // The saved id is read on each load, so a reset made by a delete is reflected;
                    // with no stored value, the item with id 1 is marked.
                    int cardSelectedLast = preferences.getInt("card_selected", 1);
                    this.paymentTypes = Stream.of(paymentTypes)
                            .peek(paymentType -> paymentType.setSelected(paymentType.getId() == cardSelectedLast))
                            .toList();
                    // The Google Pay entry is appended after the selection pass, so it is never
                    // marked selected here.
                    if (preferences.getBoolean("IS_GOOGLE_PAY_AVAILABLE", false)) {
                        this.paymentTypes.add(GPayUtils.getGooglePayPaymentMethod());
                    }
                    return this.paymentTypes;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading())
                .subscribe(getViewState()::showPaymentType));
    }

    public void deletePaymentCard(long id) {
        composite.add(interactor.deleteBank(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    SharedPreferences.Editor edit = preferences.edit();
                    // After a delete the selection falls back to id 1 with card id 0.
                    edit.putInt("card_selected", 1);
                    edit.putLong("card_id_selected", 0L);
                    // commit writes synchronously, so the reload below already reads the reset
                    // card_selected.
                    edit.commit();
                    loadPayments();
                }, throwable -> Timber.e(throwable)));
    }

    public void menuPressed() {
        menuManager.open();
    }

    public void addPaymentType() {
        router.navigateTo(KUtils.createFragment("payment_type", false));
    }

    @Override
    public void onDestroy() {
        // Clearing disposes pending loads and deletes so their results no longer reach the view
        // state.
        composite.clear();
    }

    public void showMsg(String msg, Context context) {
        KUtils.showToast(context, msg);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public void goToRoot() {
        router.newRootScreen(KUtils.createFragment("root"));
    }
}
