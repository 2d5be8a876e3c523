/*
 * Shared keys and fixed values: SharedPreferences keys such as CARD_SELECTED and
 * IS_GOOGLE_PAY_AVAILABLE, which App reads and writes, together with site links, language and city
 * settings, payment method ids, a remote config parameter name and migration keys.
 */
package az.taxi189;

public class Constant {

    public static final String WEBSITE = "https://www.rideservice.example/";

    public static final String PHONE = "phone";
    /**
     * Holds a payment method id such as PAYMENT_METHOD_ID_CASH; App resets it to cash when Google
     * Pay is reported unavailable.
     */
    public static final String CARD_SELECTED = "card_selected";
    public static final String CARD_ID_SELECTED = "card_id_selected";
    public static final String CORP = "corp";
    public static final String CORP_CODE = "corp_code";
    public static final String IS_FIRST_RUN = "is_first_run";
    /**
     * App writes this boolean after every Google Pay availability check, whether the answer is
     * true or false.
     */
    public static final String IS_GOOGLE_PAY_AVAILABLE = "IS_GOOGLE_PAY_AVAILABLE";

    public static final String USER = "user";
    public static final String PROMO_CODE = "promo code";
    public static final String SMS_TIMER = "sms timer";
    public static final String CARD_ACTION = "card_action";
    public static final String CUSTOM_TRAVEL_TIME = "custom travel time";
    public static final String PRE_ORDER_TIME = "pre order time";
    public static final String PRE_ORDER_ID = "pre order id";
    public static final String ARRAY = "array";
    public static final String FIREBASE_TOKEN = "firebase token";
    public static final String STATUS_MESSAGE_PUBLISHED = "published";
    public static final String PROMOCODE_DEBUG_MODE = "promo debug mode";
    public static final String SAVED_OTP = "SAVED_OTP";

    public static final String URL_TERMS = "https://rideservice.example/az/terms.html";
    public static final String URL_PRIVACY = "https://rideservice.example/az/policy.html";
    public static final String LANG = "az";
    public static final int CITY_ID = 5;
    public static final int DAYS_UPDATE_STALENESS = 2;
    /**
     * A date pattern with seven fractional-second digits, named for the promo code API.
     */
    public static final String DATE_FORMAT_PROMO_CODES_API = "yyyy-MM-dd HH:mm:ss.SSSSSSS";

    /**
     * These ids are stored under CARD_SELECTED, and cash (1) is also the default App reads when
     * nothing is stored yet.
     */
    public static final int PAYMENT_METHOD_ID_CASH = 1;
    public static final int PAYMENT_METHOD_ID_BANK_CARD = 5;

    //REMOTE CONFIG PARAMS
    public static final String REMOTE_CONFIG_FORCE_LOGIN = "force_login";

    //migrations
    public static final String MIGRATED_VERSION_CODES = "MIGRATED_VERSION_CODES";
    public static final String SELECTED_SPECIFICITIES = "SELECTED_SPECIFICITIES";

    public static final String COMPLETED_ORDERS = "COMPLETED_ORDERS";

    public static final String EXTRA_PHONE_NUMBER = "extra phone number";
}
