/*
 * Sends the app's analytics events to two back ends, a Facebook AppEventsLogger and
 * FirebaseAnalytics, from one singleton that holds both loggers and a SharedPreferences store.
 * init must run first: until then the loggers and preferences are null, and each log method passes
 * through its safe calls without sending anything. Each event method picks a fixed event name, may
 * build one Bundle of parameters, and hands that same Bundle to both loggers in turn. Some methods
 * also read outside state: a first-run flag in preferences and the start waypoint held by
 * DestinationsHolder.
 */
package az.taxi189

import android.content.SharedPreferences
import android.os.Bundle
import az.taxi189.entity.Calculate
import az.taxi189.entity.FavoriteData
import az.taxi189.entity.User
import az.taxi189.ui.root.DestinationsHolder
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object EventLogger {

    /**
     * These three fields stay null until init runs. Calls made before that are dropped, not
     * queued, because every use goes through ?.
     */
    private var facebookLogger: AppEventsLogger? = null
    private var firebaseLogger: FirebaseAnalytics? = null
    private var preferences: SharedPreferences? = null

    /**
     * Event names and parameter keys are sent to both back ends exactly as written. Renaming one
     * changes the name both of them record.
     */
    private const val AMOUNT = "Amount"
    private const val APP_LAUNCH = "android_app_launch"
    private const val CHANGED_PAYMENT_METHOD = "android_changed_payment_method"
    private const val CHANGED_PROMO = "android_changed_promo"
    private const val CHANGED_TO_CORP_MODE = "android_changed_to_corp_mode"
    private const val CHANGED_TO_STANDARD_MODE = "android_changed_to_standard_mode"
    private const val CLICKED_INVITE_FRIEND = "android_clicked_invite_friend"
    private const val CORP_CODE = "corporate_code"
    private const val FIRST_LAUNCH = "android_first_launch"
    private const val ORDER_COMPLETED = "android_order_completed"
    private const val ORDER_PUBLISH = "android_order_publish"
    private const val PAYMENT_METHOD = "payment_method"
    private const val PROMO = "promo"
    private const val PROMO_ADDED = "android_promo_added"
    private const val USER_REGISTER = "android_user_register"
    private const val USER_INFO = "user_info"
    private const val PHONE_NUMBER = "phone_number"
    private const val VIEWED_ABOUT = "android_viewed_about"
    private const val VIEWED_ADD_PROMO = "android_viewed_add_promo"
    private const val VIEWED_CORP_MODE = "android_viewed_corp_mode"
    private const val VIEWED_FREE_RIDES = "android_viewed_free_rides"
    private const val VIEWED_ORDER_HISTORY = "android_viewed_order_history"
    private const val VIEWED_ORDER_HISTORY_CURRENT = "android_viewed_order_history_current"
    private const val VIEWED_ORDER_HISTORY_SUCCESSFUL = "android_viewed_order_history_successful"
    private const val VIEWED_ORDER_HISTORY_FAILED = "android_viewed_order_history_failed"
    private const val VIEWED_PAYMENT_METHODS = "android_viewed_payment_methods"
    private const val VIEWED_PROFILE = "android_viewed_profile"
    private const val VIEWED_PROMOCODES = "android_viewed_promocodes"
    private const val VIEWED_SUPPORT = "android_viewed_support"

    private const val DATE_TIME = "date_time"
    private const val DEMAND_STATUS = "demand_status"
    private const val HIGH_DEMAND = "High demand"
    private const val NORMAL_DEMAND = "Normal demand"
    private const val START_ADDRESS_NAME = "start_address_name"
    private const val START_ADDRESS_COORDINATES = "start_address_coordinates"
    private const val NEW_ORDER_CALCULATED = "android_new_order_calculated"
    private const val ORDER_WAITING_TIME_UPDATED = "android_order_waiting_time_updated"
    private const val USER_ID = "user_unique_id"
    private const val FAVORITE_ADDED = "android_favorite_added"
    private const val FAVORITE_ADDRESS_NAME = "favorite_address_name"

    // Values for Payment Methods
    private const val CASH = "cash"
    private const val CARD = "card"
    private const val WALLET = "wallet"

    /**
     * Created on first use and then reused for every calculation event. It formats in the device's
     * default locale and SimpleDateFormat's default time zone.
     */
    private val formatter: SimpleDateFormat by lazy {
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    }

    @JvmStatic
    fun init(facebookLogger: AppEventsLogger, firebaseLogger: FirebaseAnalytics, preferences: SharedPreferences) {
        this.facebookLogger = facebookLogger
        this.firebaseLogger = firebaseLogger
        this.preferences = preferences
    }

    @JvmStatic
    fun logFirstLaunch() {
        // The flag defaults to true when it is absent, so only a fresh install logs the event. If
        // preferences is still null, nothing is logged and the flag stays unset, so a later call
        // made after init can still log it.
        preferences?.let {
            if (it.getBoolean("is_first_run", true)) {
                facebookLogger?.logEvent(FIRST_LAUNCH)
                firebaseLogger?.logEvent(FIRST_LAUNCH, null)
                // apply() commits to memory at once and writes to disk in the background. A second
                // call in the same session therefore reads false and logs nothing.
                it.edit().apply {
                    putBoolean("is_first_run", false)
                }.apply()
            }
        }
    }

    @JvmStatic
    fun logAppLaunch() {
        facebookLogger?.logEvent(APP_LAUNCH)
        firebaseLogger?.logEvent(APP_LAUNCH, null)
    }

    @JvmStatic
    fun logOrderPurchase(amount: Double) {
        // The purchase event is sent under ORDER_PUBLISH with the amount as a double under the
        // Amount key. Completion reuses the same key.
        val params = Bundle()
        params.putDouble(AMOUNT, amount)
        facebookLogger?.logEvent(ORDER_PUBLISH, params)
        firebaseLogger?.logEvent(ORDER_PUBLISH, params)
    }

    @JvmStatic
    fun logUserRegister(info: User) {
        val params = Bundle()
        // Name and mail are joined into one string under USER_INFO rather than sent as two
        // separate parameters.
        val userInfoStr = "Name: ${info.name}  Mail: ${info.mail}"
        params.putString(USER_INFO, userInfoStr)
        facebookLogger?.logEvent(USER_REGISTER, params)
        firebaseLogger?.logEvent(USER_REGISTER, params)
    }

    @JvmStatic
    fun logOrderCompletion(amount: Double) {
        // Same shape as logOrderPurchase, but with a different event name, so the two amounts can
        // be told apart only by the event.
        val params = Bundle()
        params.putDouble(AMOUNT, amount)
        facebookLogger?.logEvent(ORDER_COMPLETED, params)
        firebaseLogger?.logEvent(ORDER_COMPLETED, params)
    }

    @JvmStatic
    fun logPromoAdded(promo: String) {
        // Both this event and CHANGED_PROMO put the code under the same promo key.
        val params = Bundle()
        params.putString(PROMO, promo)
        facebookLogger?.logEvent(PROMO_ADDED, params)
        firebaseLogger?.logEvent(PROMO_ADDED, params)
    }

    @JvmStatic
    fun logViewedFreeRides() {
        facebookLogger?.logEvent(VIEWED_FREE_RIDES)
        firebaseLogger?.logEvent(VIEWED_FREE_RIDES, null)
    }

    @JvmStatic
    fun logViewedCorpMode() {
        facebookLogger?.logEvent(VIEWED_CORP_MODE)
        firebaseLogger?.logEvent(VIEWED_CORP_MODE, null)
    }

    @JvmStatic
    fun logChangedToCorpMode(corpCode: String) {
        val params = Bundle()
        // The corporate code is sent as given, with no check on its form.
        params.putString(CORP_CODE, corpCode)
        facebookLogger?.logEvent(CHANGED_TO_CORP_MODE, params)
        firebaseLogger?.logEvent(CHANGED_TO_CORP_MODE, params)
    }

    @JvmStatic
    fun logChangedToStandardMode() {
        facebookLogger?.logEvent(CHANGED_TO_STANDARD_MODE)
        firebaseLogger?.logEvent(CHANGED_TO_STANDARD_MODE, null)
    }

    @JvmStatic
    fun logViewedOrderHistory() {
        facebookLogger?.logEvent(VIEWED_ORDER_HISTORY)
        firebaseLogger?.logEvent(VIEWED_ORDER_HISTORY, null)
    }

    @JvmStatic
    fun logViewedOrderHistoryCurrent() {
        facebookLogger?.logEvent(VIEWED_ORDER_HISTORY_CURRENT)
        firebaseLogger?.logEvent(VIEWED_ORDER_HISTORY_CURRENT, null)
    }

    @JvmStatic
    fun logViewedOrderHistorySuccessful() {
        facebookLogger?.logEvent(VIEWED_ORDER_HISTORY_SUCCESSFUL)
        firebaseLogger?.logEvent(VIEWED_ORDER_HISTORY_SUCCESSFUL, null)
    }

    @JvmStatic
    fun logViewedOrderHistoryUnsuccessful() {
        facebookLogger?.logEvent(VIEWED_ORDER_HISTORY_FAILED)
        firebaseLogger?.logEvent(VIEWED_ORDER_HISTORY_FAILED, null)
    }

    @JvmStatic
    fun logViewedPaymentMethods() {
        facebookLogger?.logEvent(VIEWED_PAYMENT_METHODS)
        firebaseLogger?.logEvent(VIEWED_PAYMENT_METHODS, null)
    }

    @JvmStatic
    fun logChangedPaymentMethod(paymentMethodId: Int) {
        // Only ids 1 and 7 have their own labels. For example, 1 gives "cash", 7 gives "wallet",
        // and any other id, such as 3 or 0, is reported as "card".
        val params = Bundle().apply {
            putString(
                PAYMENT_METHOD,
                when (paymentMethodId) {
                    1 -> CASH
                    7 -> WALLET
                    else -> CARD
                }
            )
        }
        facebookLogger?.logEvent(CHANGED_PAYMENT_METHOD, params)
        firebaseLogger?.logEvent(CHANGED_PAYMENT_METHOD, params)
    }

    @JvmStatic
    fun logViewedPromocodes() {
        facebookLogger?.logEvent(VIEWED_PROMOCODES)
        firebaseLogger?.logEvent(VIEWED_PROMOCODES, null)
    }

    @JvmStatic
    fun logViewedAddPromo() {
        facebookLogger?.logEvent(VIEWED_ADD_PROMO)
        firebaseLogger?.logEvent(VIEWED_ADD_PROMO, null)
    }

    @JvmStatic
    fun logChangedPromo(promo: String) {
        val params = Bundle()
        params.putString(PROMO, promo)
        facebookLogger?.logEvent(CHANGED_PROMO, params)
        firebaseLogger?.logEvent(CHANGED_PROMO, params)
    }

    @JvmStatic
    fun logViewedSupport() {
        facebookLogger?.logEvent(VIEWED_SUPPORT)
        firebaseLogger?.logEvent(VIEWED_SUPPORT, null)
    }

    @JvmStatic
    fun logViewedAbout() {
        facebookLogger?.logEvent(VIEWED_ABOUT)
        firebaseLogger?.logEvent(VIEWED_ABOUT, null)
    }

    @JvmStatic
    fun logViewedProfile() {
        facebookLogger?.logEvent(VIEWED_PROFILE)
        firebaseLogger?.logEvent(VIEWED_PROFILE, null)
    }

    @JvmStatic
    fun logClickedInviteFriend(phoneNumber: String) {
        facebookLogger?.logEvent(CLICKED_INVITE_FRIEND, null)
        firebaseLogger?.logEvent(CLICKED_INVITE_FRIEND, null)
    }

    @JvmStatic
    fun logCalculationCompletedEvent(calculateData: Calculate.CalculateData) {
        val params = Bundle()

        // The time value is read as epoch milliseconds through Date(Long). The key is left out if
        // computation or explicit is null.
        calculateData.computation?.also { computation ->
            computation.explicit?.also {
                val date = Date(it.time.toLong())
                params.putString(DATE_TIME, formatter.format(date))
            }
        }
        // This check runs separately from the date step above. So if explicit exists but results
        // is null, date_time is still sent while demand_status is left out.
        calculateData.computation?.also { computation ->
            computation.explicit?.also { explicitComputation ->
                // High demand when any tariff has an increased amount
                explicitComputation.results?.also { results ->
                    params.putString(DEMAND_STATUS, if (results.any { it.increasedAmount > 0 }) HIGH_DEMAND else NORMAL_DEMAND)
                }
            }
        }
        // The start point is read from shared state at the moment of the call, not from
        // calculateData. If no waypoint is set, both start-address keys are left out.
        DestinationsHolder.fromWaypoint?.also { from ->
            params.putString(START_ADDRESS_NAME, from.textInAz)
            // Coordinates go out as a single "latitude, longitude" string, not as two numeric
            // parameters.
            params.putString(START_ADDRESS_COORDINATES,
                "${from.latitude}, ${from.longitude}")
        }

        facebookLogger?.logEvent(NEW_ORDER_CALCULATED, params)
        firebaseLogger?.logEvent(NEW_ORDER_CALCULATED, params)
    }

    @JvmStatic
    fun logWaitingTimeUpdatedEvent(name: String?, userId: Int) {
        val params = Bundle()
        // The numeric id is sent as a string. The name may be null, and putString accepts a null
        // value for USER_INFO.
        params.putString(USER_ID, "$userId")
        params.putString(USER_INFO, name)
        facebookLogger?.logEvent(ORDER_WAITING_TIME_UPDATED, params)
        firebaseLogger?.logEvent(ORDER_WAITING_TIME_UPDATED, params)
    }

    @JvmStatic
    fun logFavoriteAddedEvent(fav: FavoriteData) {
        val params = Bundle()
        // Each null part becomes an empty string, but the separators stay. For example, a null
        // description with candidate "X" and city "Y" yields ", X, Y".
        params.putString(FAVORITE_ADDRESS_NAME,
                "${fav.descriptionAZ ?: ""}, ${fav.candidateAZ ?: ""}, ${fav.cityAZ ?: ""}")
        facebookLogger?.logEvent(FAVORITE_ADDED, params)
        firebaseLogger?.logEvent(FAVORITE_ADDED, params)
    }
}
