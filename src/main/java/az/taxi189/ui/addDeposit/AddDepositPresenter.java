/*
 * Drives the deposit card screen. It holds the chosen country, sends the card request map built by
 * the fragment to MainInteractor, and handles back navigation. View calls go through getViewState,
 * so country, example number and loading state reach the fragment even if it attaches later.
 * Subscriptions are collected in composite and disposed in onDestroy.
 */
package az.taxi189.ui.addDeposit;

import android.content.Context;

import az.taxi189.R;
import az.taxi189.entity.Country;
import az.taxi189.interactors.MainInteractor;
import az.taxi189.managers.MenuManager;
import az.taxi189.utils.KUtils;

import com.github.terrakok.cicerone.Router;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import moxy.MvpPresenter;

import timber.log.Timber;

public class AddDepositPresenter extends MvpPresenter<AddDepositView> {

    private final Context context;
    private final Router router;
    private final MainInteractor interactor;
    private final MenuManager menuManager;
    private final PhoneNumberUtil phoneNumberUtil;

    /**
     * Null until onFirstViewAttach sets the Azerbaijan default or updateCountry stores the user's
     * pick.
     */
    private Country country;

    private final CompositeDisposable composite = new CompositeDisposable();

    @Inject
    AddDepositPresenter(Context context,
                        Router router,
                        MainInteractor interactor,
                        MenuManager menuManager) {
        this.context = context;
        this.router = router;
        this.interactor = interactor;
        this.menuManager = menuManager;
        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
    }

    @Override
    protected void onFirstViewAttach() {
        // The default is set only if no country has been set yet.
        if (country == null) {
            country = new Country("AZ", "Azerbaijan", "994", R.drawable.flag_az);
            // Looks up the example mobile number for the country's ISO code and formats it in
            // national style for the view.
            Phonenumber.PhoneNumber exampleNumber = phoneNumberUtil.getExampleNumberForType(country.getIso(), PhoneNumberUtil.PhoneNumberType.MOBILE);
            getViewState().showExampleNumber(phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
            getViewState().getCountry(country);
        }
    }

    void createCard(Map<String, Object> request) {
        composite.add(interactor.depositCard(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> getViewState().showLoading())
            .doFinally(() -> getViewState().hideLoading())
            .subscribe(addDepositeRequest -> {
                KUtils.showToast(context, context.getString(R.string.deposit_card_add_success));
                router.exit();
            }, error -> {
                // Errors are logged and shown as a toast. hideLoading brings the button back.
                Timber.e(error);
                // getMessage may return null, and then the throwable's toString is shown instead.
                String message = error.getMessage();
                KUtils.showToast(context, message != null ? message : error.toString());
            }));
    }

    void goToBack() {
        // The menu is closed before the screen exits.
        menuManager.close();
        router.exit();
    }

    @Override
    public void onDestroy() {
        // Disposing cancels a pending depositCard call, so its callbacks do not run after the
        // presenter is destroyed.
        composite.dispose();
        super.onDestroy();
    }

    public void updateCountry(Country selectedCountry) {
        this.country = selectedCountry;
        // selectedCountry must not be null, since getIso is called on it right away.
        Phonenumber.PhoneNumber exampleNumber = phoneNumberUtil.getExampleNumberForType(selectedCountry.getIso(), PhoneNumberUtil.PhoneNumberType.MOBILE);
        getViewState().showExampleNumber(phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        getViewState().getCountry(selectedCountry);
    }
}
