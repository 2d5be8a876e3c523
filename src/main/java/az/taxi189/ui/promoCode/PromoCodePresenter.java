/*
 * Handles adding a promo code. It fetches the user's existing codes and rejects a code already
 * present. Otherwise it asks the interactor to add the code, saves it in preferences under "promo
 * code", logs events and navigates to the promo code list screen. Network work runs on the io
 * scheduler, while view calls and the filter run on the main thread. Subscriptions sit in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package az.taxi189.ui.promoCode;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.EventLogger;
import az.taxi189.R;
import az.taxi189.entity.PromoADD;
import az.taxi189.entity.PromoList;
import az.taxi189.exception.DuplicatePromoException;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;
import az.taxi189.utils.KUtils;

import com.annimon.stream.Stream;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class PromoCodePresenter extends MvpPresenter<PromoCodeView> {

    private final Router router;
    private final MenuManager menuManager;
    private final Context context;
    private final SharedPreferences preferences;
    private final MainInteractor interactor;
    /**
     * Holds every addPromo subscription so onDestroy can cancel any request still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    PromoCodePresenter(Router router,
                       MenuManager menuManager,
                       Context context,
                       SharedPreferences preferences,
                       MainInteractor interactor) {
        this.router = router;
        this.menuManager = menuManager;
        this.context = context;
        this.preferences = preferences;

        this.interactor = interactor;

    }

    /**
     * Chains two requests: list, then add. Example: if the list holds "SPRING" and the input is
     * "SPRING", the filter finds one match and the error handler shows this_promo_added. An input
     * of "SUMMER" reaches addPromocode instead.
     */
    void addPromo(String promoCode) {

        Map<String, Object> promocode = new HashMap<>();
        promocode.put("lang", "en");
        compositeDisposable.add(
                interactor.getPromoCodeList(promocode)
                        .subscribeOn(io())
                        .map(PromoList::getData)
                        .observeOn(mainThread())
                        .flatMap(promoList -> {

                            Timber.tag("PromoCode request").d(" %s", new Gson().toJson(promoList));

                            // Matching uses exact, case-sensitive equals, so "spring" does not
                            // match a listed "SPRING".
                            List<PromoList.Promocode> filterList = Stream.of(promoList)
                                    .filter(item -> item.getPromo_name().equals(promoCode))
                                    .toList();

                            if (filterList.size() != 0) {
                                // Throwing inside flatMap sends the exception to the subscribe
                                // error handler, where it is told apart by type.
                                throw new DuplicatePromoException();
                            }
                            return addPromocode(promoCode);
                        })

                        .doOnSubscribe(disposable -> getViewState().loading(true))
                        .doFinally(() -> getViewState().loading(false))
                        .subscribe(promoADD -> {
                            getViewState().hideKeyboard();

                            // Locale.ROOT makes the stored upper-casing the same on every device
                            // locale.
                            final String promo = promoCode.toUpperCase(Locale.ROOT);
                            preferences.edit().putString("promo code", promo).apply();
                            EventLogger.logChangedPromo(promo);
                            router.replaceScreen(KUtils.createFragment("select_promo_code"));
                            // The event logs the code as entered, not the upper-cased value stored
                            // in preferences.
                            logPromocodeEvent(promoCode);
                        }, throwable -> {
                            Timber.tag("PromoCode request").d(throwable, " %s", throwable.getMessage());

                            // Any error other than a duplicate, including network failures, is
                            // shown as promo_card_not_found.
                            if (throwable instanceof DuplicatePromoException) {
                                getViewState().onShowError(context.getString(R.string.this_promo_added));
                            } else {
                                getViewState().onShowError(context.getString(R.string.promo_card_not_found));
                            }


                        })
        );
    }

    /**
     * Any input other than exactly "off" writes the fixed value "23" to "promo code" and shows the
     * first toast. Example: "on" stores it, while "off" leaves promoCode empty, shows the second
     * toast and leaves preferences unchanged. Both paths then replace the screen with the promo
     * code list.
     */
    void updateDebugMode(final String s) {
        String promoCode = "";
        final String check = "off";

        if (!s.equals(check)) {
            promoCode = "23";
        }
        final String debugAndTestMode = "23";
        if (promoCode.equals(debugAndTestMode)) {
            final String promo = promoCode;
            preferences.edit().putString("promo code", promo).apply();
            KUtils.showToast(context, "Вкл тестовы режим");
        } else {
            KUtils.showToast(context, "ВЫКЛЮЧЕН тестовы режим. (Что бы ВКЛЮЧИТЬ режим ТЕСТ, добавь промо \"on\" )");
        }
        router.replaceScreen(KUtils.createFragment("select_promo_code"));
    }


    /**
     * Builds the add request from lang and promo_name. subscribeOn(io) applies to the whole
     * request, while observeOn(mainThread) delivers the result on the main thread.
     */
    private Single<PromoADD> addPromocode(String promoCode) {
        Map<String, Object> request = new HashMap<>();
        request.put("lang", "en");
        request.put("promo_name", promoCode);
        return interactor.addPromoCode(request)
                .observeOn(mainThread())
                .subscribeOn(io());
    }

    public void showMessage(String msg) {
        KUtils.showToast(context, msg);
    }

    public void goBackToPromocodes() {
        // backTo returns to the list screen already on the stack, whereas a successful add
        // replaces the current screen.
        router.backTo(KUtils.createFragment("select_promo_code"));
    }

    void menuPressed() {
        // The menu is closed before the router leaves the screen.
        menuManager.close();
        router.exit();
    }

    void errorMsg(String error) {
        KUtils.showToast(context, error);
    }

    private void logPromocodeEvent(String promoCode) {
        EventLogger.logPromoAdded(promoCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending subscription and leaves the container reusable.
        compositeDisposable.clear();
    }

}
