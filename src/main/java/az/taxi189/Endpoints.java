/*
 * Server base URLs and relative API paths used to build requests. The base hosts are computed
 * once, when the class loads, from the system property taxi189.server when it is set, or otherwise
 * from a built-in default. The property must therefore be set before this class is first touched.
 * The paths have no leading slash and the hosts end in "/", so appending a path to a base URL
 * gives a full request URL.
 */
package az.taxi189;

public class Endpoints {
    public static final String SCHEMA = "http";
    /**
     * With the default, HOST ends in ":6899/", and HOST_NEW prepends SCHEMA and "://" to form an
     * http base URL.
     */
    public static final String HOST = System.getProperty("taxi189.server", "203.0.113.10:6899") + "/";
    public static final String HOST_NEW = SCHEMA+"://"+HOST;
    /**
     * Reads the same property as HOST but defaults to port 5001; when the property is set, both
     * hosts resolve to the same server and port.
     */
    public static final String ROUTS_HOST = "http://" + System.getProperty("taxi189.server", "203.0.113.10:5001") + "/";
    public static final String SEND_CODE = "passenger/v10/get/confirm/code?debug=true";
    public static final String REGISTRATION = "passenger/v10/login?debug";
    public static final String ACCOUNT = "passenger/v3/user/data";
    public static final String ACCOUNT_UPDATE = "passenger/v3/user/data/update?debug";
    public static final String FAVORITE_DELETE = "passenger/v3/favorite/address/del";
    public static final String FAVORITE_GET_ALL = "passenger/v3/favorite/address/all/get";
    public static final String CASH_BACK = "passenger/v9/get/cashback/balance";
    public static final String DEPOSIT_ACTIVATE = "passenger/v3/deposit/card/activation?debug";
    public static final String CHANGE_MODE = "passenger/v3/change/mode";
    public static final String DRIVERS_LIST = "passenger/v9/drivers/positions?debug";

    public static final String AUTOCOMPLETE = "passenger/v12/autocomplete?debug=true";
    public static final String GET_ROUTES = "passenger/v9/get/route?debug";
    public static final String CALCULATE = "passenger/v12/order/calculate?debug";
    public static final String GET_MARKER_POSITION = "passenger/v12/reverseGeocoding?debug=true";
    public static final String DEPOSITE_CARD = "passenger/v3/deposit/card/request?debug";
    public static final String DELETE_ACCOUNT = "passenger/v9/user/delete";
    /**
     * PUBLISH_ORDER, REJECT_ORDER, CHECK_PUBLISH, ORDER_DETAIL and OCTOPUS_FIND end in "debug="
     * with no value, so the parameter stays empty unless text is appended. Other paths fix
     * "debug=true" or a bare "debug" in the path itself.
     */
    public static final String PUBLISH_ORDER = "passenger/v12/publish?debug=";
    public static final String REJECT_REASONS = "passenger/v3/get/rejection/reasons";
    public static final String REJECT_ORDER = "passenger/v11/reject/order?debug=";
    public static final String FEEDBACK = "passenger/v3/opinion/order/update";
    public static final String HISTORY = "passenger/v9/orders";
    public static final String PROMO_CODE_DELETE = "passenger/v9/promocodes/user/del";
    public static final String PROMOCODE = "passenger/v9/promocodes/user/get";
    public static final String BANK_REG = "passenger/v11/card/reg";
    public static final String SAVE_TOKEN_FB = "passenger/v3/push/id/set";
    public static final String CHECK_PUBLISH = "passenger/v11/publish/check?debug=";
    public static final String PROMOCODE_ADD = "passenger/v9/promocodes/user/add";
    public static final String ORDER_DETAIL = "passenger/v11/current/orders/detail?debug=";
    public static final String FIND_ADDRESS = "passenger/v3/find/address?debug=true";
    public static final String FAVORITE_ADD = "passenger/v3/favorite/address/add";
    public static final String FAVORITE_GET = "passenger/v3/favorite/address/get?debug";
    /**
     * Unlike the other paths, this one has no "passenger/" prefix and carries its own query
     * string.
     */
    public static final String ROUTS = "viaroute?compression=false";
    public static final String OCTOPUS_FIND = "passenger/v3/octopus/find?debug=";
    public static final String DELETE_BANK = "passenger/v11/yigimbinding/delete";
    public static final String ADD_USER = "passenger/v10/add/user?debug=true";
    public static final String ORDER_NOTES = "passenger/v3/features/get";
    public static final String PAYMENT_METHOD = "passenger/v11/allowed/payments/for/order";

    /**
     * These v9 favorites paths cover the same actions as the v3 FAVORITE_* paths above; both sets
     * stay defined.
     */
    public static final String FAVORITES_ALL_NEW = "passenger/v9/favorite/address/get";
    public static final String FAVORITES_ADD_NEW = "passenger/v9/favorite/address/add";
    public static final String FAVORITES_REMOVE_NEW = "passenger/v9/favorite/address/del";

}
