/*
 * String keys naming the app's screens, grouped into main menu, deposit, dialog and ordering-flow
 * areas. AboutPresenter, for one, passes ROOT to KUtils.createFragment to build the root screen.
 * The class holds only constants and cannot be instantiated. Some values differ from their
 * constant names in spelling, case or spacing, so code that matches on a key must use its value,
 * not its name.
 */
package az.taxi189.ui;

public final class Screens {

    private Screens() {}

    //MAIN
    public static final String ROOT = "root";
    public static final String HISTORY = "history";
    public static final String HISTORY_DETAILS = "history_details";
    public static final String ACCOUNT = "account";
    public static final String PROMO_CODE = "promo_code";
    public static final String PROMO_DETAILS = "promo_details";
    public static final String GIFT_CARD = "gift_card";
    public static final String VERIFICATION = "verification";
    public static final String FREE_RIDE = "free_ride";
    public static final String INVITE = "invite";
    public static final String CORPORATIVE_MODE = "corporative_mode";
    public static final String FEEDBACK = "feedback";

    public static final String ABOUT = "about";
    public static final String ABOUT_LIST = "about_list";

    public static final String FAQ = "faq";
    public static final String FAQ_INFO = "faq_info";
    public static final String CONTACT = "contact";

    //DEPOSIT
    public static final String DEPOSIT_MENU = "deposit_menu";
    /**
     * The value is "payment_type", unlike the name; PAYMENT_TYPE below holds a different value,
     * "add_payment_method".
     */
    public static final String ADD_BANK_CART = "payment_type";
    public static final String ADD_DEPOSIT = "add_deposit";

    //DIALOGS
    public static final String DIALOG_MAIN = "dialog_main";
    public static final String DIALOG_LIST = "dialog_list";
    public static final String DIALOG_TIME = "dialog_time";
    public static final String DIALOG_NOTE = "dialog_note";
    public static final String DIALOG_PAYMENT = "dialog_payment";
    public static final String DIALOG_WAITING_TIME = "dialog_waiting_time";

    public static final String DIALOG_ADDRESSES = "dialog_addresses";
    public static final String DIALOG_ADD_TIME = "dialog_add_time";

    public static final String CANCEL_ORDER = "cancel_order";
    public static final String SELECT_PROMO_CODE = "select_promo_code";

    public static final String REGISTRATION = "registration";
    public static final String LAUNCH = "launch";
    /**
     * The value is just "screen", with no digit.
     */
    public static final String SCREEN1 = "screen";
    public static final String COUNTRY_CODE = "country_code";
    /**
     * This is the only upper-case value among these keys.
     */
    public static final String PRICING = "PRICING";


    /**
     * This key and SEARCH_DRIVER use a space where the others use an underscore.
     */
    public static final String DRIVER_FOUND = "driver found";
    public static final String SEARCH_DRIVER = "search driver";
    public static final String SAVE_ADDRESS = "save_address";
    public static final String SEARCH_ADDRESS = "search_address";

    public static final String PAYMENT_TYPE = "add_payment_method";
    public static final String PAYMENT_SELECT = "add_payment_select";
}
