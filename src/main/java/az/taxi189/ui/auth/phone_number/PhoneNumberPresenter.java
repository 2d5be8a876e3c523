/*
 * Drives the phone-number sign-in screen: it keeps the selected country, validates and normalises
 * the entered number with libphonenumber, then registers the user and requests a confirmation code
 * before sending the view to verification. signIn chains addUser into sendCode, so the code
 * request uses the user id returned by the first call. The id from the code response is then
 * stored on the registration handed to the view. Both requests are added to one
 * CompositeDisposable that onDestroy clears. Country is set on first attach or by selectCountry,
 * and signIn relies on it being set.
 */
package az.taxi189.ui.auth.phone_number;

import android.content.Context;
import android.content.SharedPreferences;

import az.taxi189.R;
import az.taxi189.api.services.LoginService;
import az.taxi189.entity.ConfirmCode;
import az.taxi189.entity.Country;
import az.taxi189.entity.UserRegistration;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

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

public class PhoneNumberPresenter extends MvpPresenter<PhoneNumberView> {

    LoginService service;
    Context context;
    SharedPreferences preferences;

    /**
     * Null until onFirstViewAttach or selectCountry sets it, and signIn and parseNumber read it
     * without a null check.
     */
    private Country country;
    private final PhoneNumberUtil phoneNumberUtil;
    private final CompositeDisposable composite;

    @Inject
    public PhoneNumberPresenter(LoginService service, Context context, SharedPreferences preferences) {
        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
        this.composite = new CompositeDisposable();
        this.service = service;
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        if (country == null) {
            country = new Country("AZ", "Azerbaijan", "994", R.drawable.flag_az);
            selectCountry(country);
        }
    }

    void signIn(String phone) {
        // Strip a leading country code or trunk zero for Azerbaijani numbers
        if ("994".equals(country.getDialCode())) {
            if (phone.startsWith("994")) {
                phone = phone.substring(3);
            } else if (phone.startsWith("0")) {
                phone = phone.substring(1);
            }
        }

        UserRegistration registration = new UserRegistration(null, null, phone, country.getDialCode(), null);
        // A number that fails to parse yields null and is treated the same as one libphonenumber
        // rejects, so the view only gets incorrectPhone and no request is made. Example: for dial
        // code 994 the input 0501234567 is trimmed to 501234567 before parsing against the
        // selected country's region.
        Phonenumber.PhoneNumber parsedNumber = parseNumber(registration.getPhone());
        if (parsedNumber == null || !phoneNumberUtil.isValidNumber(parsedNumber)) {
            getViewState().incorrectPhone();
            return;
        }

        // Example: a number whose E.164 form is +994501234567 is sent as 994501234567, because
        // getNumber drops the plus sign.
        String e164Number = getNumber(parsedNumber);

        Map<String, Object> map = new HashMap<>();
        map.put("city_id", 5);
        map.put("phone", e164Number);
        map.put("lang", lang());
        map.put("platform", 0);
        map.put("app_version", "4.0.9");

        // A request that times out is resubscribed while the retry counter is below 3. Any other
        // error goes straight to the error handler, which logs it and hides the loading state.
        composite.add(service.addUser(map)
                .retry((attempt, throwable) -> attempt < 3 && throwable instanceof SocketTimeoutException)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getViewState().showLoading();
                })
                .flatMap(user -> {
                    // Only the first entry of the response data is used, and its user_id feeds the
                    // code request.
                    return sendCode(user.data.get(0).user_id);
                })
                .subscribe(confirmCode -> {

                    registration.setUserId(confirmCode.data.get(0).user_id);
                    getViewState().goToVerificationScreen(registration);

                }, error -> {
                    Timber.e(error);
                    getViewState().hideLoading();
                }));
    }

    private Single<ConfirmCode> sendCode(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", 5);
        map.put("user_id", userId);
        map.put("lang", lang());
        map.put("platform", 0);
        map.put("app_version", "4.0.9");

        // Loading is shown again on subscribe and hidden in doFinally, so on the success path the
        // spinner is hidden here rather than in signIn's handlers.
        return service.sendCode(map)
                .retry((attempt, throwable) -> attempt < 3 && throwable instanceof SocketTimeoutException)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    getViewState().showLoading();
                })
                .doFinally(() -> {
                    getViewState().hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Storing the country here changes both the region used by parseNumber and the dial-code check
     * in signIn, and the view is told so it can update the flag.
     */
    public void selectCountry(Country country) {
        this.country = country;
        getViewState().onCountrySelected(country);
    }

    @Override
    public void onDestroy() {
        // Disposes pending login and code requests so their callbacks stop running once the
        // presenter is destroyed.
        composite.clear();
        super.onDestroy();
    }

    private Phonenumber.PhoneNumber parseNumber(String number) {
        try {
            return phoneNumberUtil.parse(number, country.getIso());
        } catch (NumberParseException e) {
            return null;
        }
    }

    private String getNumber(Phonenumber.PhoneNumber phoneNumber) {
        String s = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        // E.164 output always begins with a plus sign, which this payload omits.
        return s.substring(1);
    }

    private String lang() {
        // Maps the stored index 0, 1 or 2 to en, ru or az. A missing key reads as 0, and any other
        // value also falls back to en.
        switch (preferences.getInt("lang", 0)) {
            case 0: {
                return "en";
            }
            case 1: {
                return "ru";
            }
            case 2: {
                return "az";
            }
        }

        return "en";
    }
}
