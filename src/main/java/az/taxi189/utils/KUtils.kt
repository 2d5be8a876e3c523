/*
 * Gathers app-wide helpers into one class that Java can call as static members of KUtils: Cicerone
 * screen creation, Gson JSON kept in SharedPreferences for the order status and the selected
 * specificity ids, keyboard, view and bitmap helpers, permission and location checks, grouping of
 * order history into dated sections, and small string and parsing utilities. Most functions keep
 * no state of their own and work on the SharedPreferences or views passed in. readOrderStatus and
 * writeOrderStatus share the ORDER_STATUS key, and isThereAnyActiveOrders builds on
 * readOrderStatus.
 */
@file:JvmName("KUtils")

package az.taxi189.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import az.taxi189.R
import az.taxi189.dialog.fragment.AddTimeDialog
import az.taxi189.dialog.fragment.ListDialog
import az.taxi189.dialog.fragment.adressesDialog.AddressesDialog
import az.taxi189.dialog.fragment.notesDialog.NotesDialog
import az.taxi189.dialog.fragment.paymentType.PaymentTypeDialog
import az.taxi189.dialog.fragment.tarifDialog.TariffDialog
import az.taxi189.dialog.fragment.travelTime.TravelTimeDialog
import az.taxi189.dialog.fragment.waitingTime.WaitingTimeDialog
import az.taxi189.entity.CalculateNewOrder
import az.taxi189.entity.Faq
import az.taxi189.entity.History
import az.taxi189.entity.Note
import az.taxi189.entity.PromoList
import az.taxi189.entity.UserRegistration
import az.taxi189.ui.BaseFragment
import az.taxi189.ui.about.AboutFragment
import az.taxi189.ui.aboutList.AboutListFragment
import az.taxi189.ui.account.AccountFragment
import az.taxi189.ui.addDeposit.AddDepositFragment
import az.taxi189.ui.addressSearch.AddressSearchFragment
import az.taxi189.ui.auth.verification.VerificationFragment
import az.taxi189.ui.cancel.CancelFragment
import az.taxi189.ui.contact.ContactFragment
import az.taxi189.ui.corporativeMode.CorporativeFragment
import az.taxi189.ui.depositCodeEnter.DepositCodeEnterFragment
import az.taxi189.ui.faq.FaqFragment
import az.taxi189.ui.faq_info.FaqInfoFragment
import az.taxi189.ui.feedback.FeedbackFragment
import az.taxi189.ui.free_ride.FreeRideFragment
import az.taxi189.ui.invite.InviteFragment
import az.taxi189.ui.launch.LaunchFragment
import az.taxi189.ui.menuDeposit.DepositMenuFragment
import az.taxi189.ui.menuPaymentMethod.PaymentTypeFragment
import az.taxi189.ui.order_history.ItemType
import az.taxi189.ui.order_history.OrderHistoryEntity
import az.taxi189.ui.order_history.OrderHistoryParentFragment
import az.taxi189.ui.order_history_details.OrderHistoryDetailsFragment
import az.taxi189.ui.paymentType.CardFragment
import az.taxi189.ui.paymentTypeSelect.SelectPaymentTypeFragment
import az.taxi189.ui.pricing.PricingFragment
import az.taxi189.ui.promoCode.PromoCodeFragment
import az.taxi189.ui.promoCode.selectPromoCode.SelectPromoCodeFragment
import az.taxi189.ui.promo_details.PromoDetailsFragment
import az.taxi189.ui.root.NewRootFragment
import az.taxi189.ui.root.NewRootPresenter
import az.taxi189.ui.root.OrderStage
import az.taxi189.ui.root.OrderStatus
import az.taxi189.ui.saveAddress.SaveAddressFragment
import az.taxi189.ui.screen1.Screen1Fragment
import az.taxi189.ui.searchDriver.SearchDriverFragment
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.jsoup.Jsoup
import timber.log.Timber

/**
 * SharedPreferences key for the order status JSON, shared by readOrderStatus and writeOrderStatus;
 * if it changes, earlier stored status is no longer found and reads fall back to the initial
 * status.
 */
const val ORDER_STATUS = "NewVersionOrderStatus"

/**
 * Used for the log line in writeOrderStatus.
 */
private val gson = Gson()

/**
 * Top-level, nullable and mutable, so it stays null until some code assigns it; the functions here
 * take their SharedPreferences as a parameter instead of reading this field.
 */
var preferences: SharedPreferences? = null

/**
 * Exits the current screen with result for the given [resultKey].
 */
fun exitWithResult(router: Router, resultKey: Any?, result: Any) {
    // sendResult runs before exit so the listener registered under the key gets the result before
    // the screen is left; the key is stringified, so a null key becomes the text "null".
    router.sendResult(resultKey.toString(), result)
    router.exit()
}

@JvmOverloads
fun showToast(context: Context?, message: String, length: Int = Toast.LENGTH_SHORT) {
    // length should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG; @JvmOverloads lets Java callers
    // leave it out.
    Toast.makeText(context, message, length).show()
}

/**
 * Creates a new [FragmentScreen] based on the given [key] and additional [data].
 *
 * This function is used to create fragments only.
 *
 * @throws IllegalArgumentException if key is unknown
 */
@JvmOverloads
fun createFragment(key: String, data: Any? = null): FragmentScreen {
    // The screen key equals the given key, and this block runs when Cicerone asks the screen for
    // its fragment, so the choice of fragment and the IllegalArgumentException for an unknown key
    // both happen then, with data held until that point.
    return FragmentScreen(key) {
        when (key) {
            "promo_details" -> {
                // A safe cast: null or data of another type gives a null promo instead of a
                // ClassCastException.
                val promoObj = data as? PromoList.Promocode
                PromoDetailsFragment(promoObj)
            }
            "verification" -> {
                val user = data as? UserRegistration
                VerificationFragment.instance(user)
            }
            "cancel_order" -> {
                CancelFragment()
            }
            "add_deposit" -> {
                AddDepositFragment()
            }
            "invite" -> {
                InviteFragment()
            }
            "account" -> {
                AccountFragment()
            }
            "dialog_payment" -> {
                PaymentTypeDialog()
            }
            "launch" -> {
                LaunchFragment()
            }
            "search_address" -> {
                AddressSearchFragment()
            }
            "screen" -> {
                Screen1Fragment()
            }
            "payment_type" -> {
                // Missing or non-Boolean data becomes false.
                val noCash = data as? Boolean ?: false
                CardFragment.getInstance(noCash) // data is Boolean
            }
            "free_ride" -> {
                FreeRideFragment()
            }
            "dialog_add_time" -> {
                AddTimeDialog()
            }
            "feedback" -> {
                // Missing or non-Int data becomes order number 0.
                val orderNum = data as? Int ?: 0
                FeedbackFragment.getInstance(orderNum) as BaseFragment // data is Int
            }
            "faq" -> {
                FaqFragment()
            }
            "root" -> {
                NewRootFragment()
            }
            "dialog_list" -> {
                // Only the list type is checked, so any ArrayList passes the unchecked cast below;
                // element types are not verified here, and null data gives an empty list.
                val lst = data as? ArrayList<*> ?: arrayListOf<String>()
                ListDialog.newInstance(lst as ArrayList<String>)
            }
            "dialog_main" -> {
                TariffDialog()
            }
            "dialog_note" -> {
                // Same unchecked list cast as dialog_list, here expecting Note elements.
                val lst = data as? ArrayList<*> ?: arrayListOf<String>()
                NotesDialog.instance(lst as ArrayList<Note>)
            }
            "dialog_time" -> {
                TravelTimeDialog()
            }
            "about" -> {
                AboutFragment()
            }
            "deposit_menu" -> {
                DepositMenuFragment()
            }
            "PRICING" -> {
                PricingFragment()
            }
            "history_details" -> {
                val history = data as? History
                OrderHistoryDetailsFragment(history)
            }
            "gift_card" -> {
                DepositCodeEnterFragment()
            }
            "corporative_mode" -> {
                CorporativeFragment()
            }
            "faq_info" -> {
                val faq = data as? Faq
                FaqInfoFragment.getInstance(faq) as BaseFragment // data is Faq
            }
            "add_payment_method" -> {
                val noCash = data as? Boolean ?: false
                PaymentTypeFragment.getInstance(noCash) // data is Boolean
            }
            "history" -> {
                OrderHistoryParentFragment()
            }
            "contact" -> {
                ContactFragment()
            }
            "search driver" -> {
                SearchDriverFragment()
            }
            "promo_code" -> {
                PromoCodeFragment()
            }
            "add_payment_select" -> {
                SelectPaymentTypeFragment()
            }
            "save_address" -> {
                val orderNum = data as? Int ?: 0
                SaveAddressFragment.newInstance(orderNum) // data is Int
            }
            "dialog_addresses" -> {
                val lst = data as? ArrayList<*> ?: arrayListOf<String>()
                // Same unchecked list cast, here expecting Waypoints elements.
                AddressesDialog.newInstance(lst as ArrayList<CalculateNewOrder.Waypoints>)
            }
            "about_list" -> {
                AboutListFragment()
            }
            "select_promo_code" -> {
                SelectPromoCodeFragment()
            }
            "dialog_waiting_time" -> {
                // Missing or non-Int data becomes 0.
                val min = data as? Int ?: 0
                WaitingTimeDialog.newInstance(min) // data is Int
            }
            else -> throw IllegalArgumentException()
        }
    }
}

/**
 * Calls block with each element and its zero-based index, in array order; an empty array never
 * calls it.
 */
fun <T> applyToAll(objects: Array<T>, block: (T, Int) -> Unit) {
    objects.forEachIndexed { index, t -> block(t, index) }
}

/**
 * Same as applyToAll, but with the block first and the elements as varargs so Java callers can
 * list them inline.
 */
fun <T> applyToAllJava(block: (T, Int) -> Unit, vararg objects: T) {
    objects.forEachIndexed { index, t -> block(t, index) }
}

// Helper function to convert a drawable to Bitmap
fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
    // Any exception becomes null, including the null drawable dereference and createBitmap
    // rejecting a non-positive intrinsic size, such as the -1 a ColorDrawable reports.
    return try {
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        // Bounds must match the bitmap before draw; otherwise the drawable paints into whatever
        // bounds it had before.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (e: Exception) {
        null
    }
}

fun isUserLoggedIn(preferences: SharedPreferences): Boolean {
    // The key must exist and hold a non-empty string, so a stored empty string counts as logged
    // out.
    return preferences.contains("user") && preferences.getString("user", "")!!.isNotEmpty()
}

fun readOrderStatus(preferences: SharedPreferences): OrderStatus {
    // A missing key gives NewRootPresenter.INITIAL_STATUS, and so does the JSON text null that
    // writeOrderStatus stores for a null status, because Gson decodes it to null; malformed JSON
    // throws instead of falling back.
    return preferences.getString(ORDER_STATUS, null)
        ?.let { Gson().fromJson(it, OrderStatus::class.java) }
        ?: NewRootPresenter.INITIAL_STATUS
}

fun writeOrderStatus(
    preferences: SharedPreferences,
    orderStatus: OrderStatus?,
    writer: String,
) {
    // writer names the caller so the log shows who changed the status.
    Timber.e("$writer is writing order status: ${gson.toJson(orderStatus)}")
    // commit writes to disk before returning, unlike the apply used in
    // writeSelectedSpecificityIds.
    preferences.edit().apply {
        putString(ORDER_STATUS, Gson().toJson(orderStatus))
    }.commit()
}

fun convertDpToPx(context: Context, dp: Float): Float {
    // Example: 16 dp at a density of 2.0 gives 32 px; the result is not rounded.
    return dp * context.resources.displayMetrics.density
}

/**
 * Checks for null or blank String
 */
fun isBlank(str: String?): Boolean {
    // Whitespace-only text such as "  " also counts as blank.
    return str == null || str.isBlank()
}

/**
 * Shows keyboard for the given [EditText] view
 */
fun showKeyboard(editText: EditText?) {
    // Focus and the soft keyboard come from a faked tap: a DOWN then an UP event at the view's
    // top-left corner go through the view's normal touch handling.
    editText?.apply {
        dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN,
                0f,
                0f,
                0
            )
        )
        dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP,
                0f,
                0f,
                0
            )
        )
        // Posted so it runs after the tap has been handled, since the tap can place the cursor
        // near the 0,0 touch point; the cursor then moves to the end of the text.
        post { setSelection(length()) }
    }
}

/**
 * Force-hides keyboard for the given [EditText] view
 */
fun hideKeyboard(editText: EditText?) {
    // Flag 0 hides the keyboard however it was shown, which makes this a forced hide; clearFocus
    // then takes focus away from the field.
    editText?.let {
        (
            it.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
            ).hideSoftInputFromWindow(it.windowToken, 0)
        it.clearFocus()
    }
}

/**
 * Sets margins for the given [view], whose layout params must be [ConstraintLayout.LayoutParams].
 * Omitted margins keep their current values (0 if the view has no margin layout params).
 */
@JvmOverloads
fun updateConstraintLayoutMargins(
    view: View,
    topMargin: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    bottomMargin: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
    startMargin: Int = view.marginStart,
    endMargin: Int = view.marginEnd
) {
    // The defaults above are read from the same params before this cast; a view whose params are
    // not ConstraintLayout.LayoutParams throws ClassCastException here.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.setMargins(
        startMargin,
        topMargin,
        endMargin,
        bottomMargin
    )
    // Reassigning layoutParams requests a new layout so the new margins take effect.
    view.layoutParams = params
}

fun toUpperCase(obj: Any?): String {
    // Null becomes an empty string; Locale.ROOT keeps the result the same on every device
    // language, so "i" becomes "I" even under a Turkish locale.
    return (obj?.toString() ?: "").uppercase(Locale.ROOT)
}

/**
 * Replaces every occurrence of given [substring] by [replaceWith]
 */
@JvmOverloads
fun replaceSubstring(string: String, substring: String, replaceWith: String, ignoreCase: Boolean = false): String {
    // Matches literal text, not a regular expression.
    return string.replace(substring, replaceWith, ignoreCase)
}

/**
 * Removes every occurrence of [' '] char (whitespace) from [string]
 */
fun removeWhitespace(string: String): String {
    // Only the space character is removed; tabs and line breaks stay.
    return replaceSubstring(string, " ", "")
}

fun toStringOrDefault(obj: Any?, default: String): String {
    // A non-null object always uses its toString, even when that is empty.
    return obj?.toString() ?: default
}

fun toStringOrEmpty(obj: Any?): String {
    return toStringOrDefault(obj, "")
}

fun createDrawableFromView(context: Context?, view: View): Bitmap? {
    // Raw pixel counts passed as measure specs carry mode UNSPECIFIED, so the view takes its
    // wanted size and the bitmap matches it; a view that measures to zero width or height makes
    // createBitmap throw.
    if (context == null) return null
    return context.resources.displayMetrics.let {
        view.measure(it.widthPixels, it.heightPixels)
        view.layout(0, 0, it.widthPixels, it.heightPixels)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // This return exits the whole function from inside let.
        return bitmap
    }
}

fun joinNonBlanksToString(separator: String, vararg objects: Any?): String {
    // Each item is stringified first, so nulls and blank strings are dropped: separator ", " with
    // "A", null, " ", 5 gives "A, 5".
    return objects.filter { !isBlank(it?.toString()) }.joinToString(separator)
}

fun openUrl(context: Context?, url: String?) {
    // Null context or url does nothing; any exception, such as no app being able to open the URI,
    // is swallowed, and the caller is not told.
    if (context != null && url != null) {
        try {
            val urlIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )

            context.startActivity(urlIntent)
        } catch (e: Exception) { }
    }
}

/**
 * Returns screen width and height as a [Pair].
 * Invoked like so:
 * val (screenWidth, screenHeight) = getScreenWidthAndHeight(activity)
 */
fun getScreenWidthAndHeight(activity: Activity?): Pair<Int, Int> {
    // With a null activity nothing fills the metrics, so the pair is (0, 0).
    val metrics = DisplayMetrics()
    activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
    return metrics.widthPixels to metrics.heightPixels
}

fun getLanguageTagFromPreferences(preferences: SharedPreferences): String {
    // Stored values 0, 1 and 2 give the English, Russian and Azerbaijani tags; a missing key or
    // any other value gives "en-US".
    return when (preferences.getInt("lang", 0)) {
        0 -> "en-US"
        1 -> "ru-RU"
        2 -> "az-AZ"
        else -> "en-US"
    }
}

/**
 * Adds one day and asks whether the result falls today, so any time yesterday counts; Calendar.add
 * rolls over month and year ends.
 */
private fun isYesterday(date: Date): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.add(Calendar.DATE, 1)
    return DateUtils.isToday(calendar.timeInMillis)
}

fun mapHistoryToOrderHistoryEntity(
    history: List<History>,
    historyType: Int,
    preferences: SharedPreferences,
    context: Context
): List<OrderHistoryEntity> {
    // Parsing and grouping keys use a fixed az-AZ locale, so grouping does not depend on the
    // device language; only the section titles use the language from preferences.
    val localeAz = Locale.forLanguageTag("az-AZ")

    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", localeAz)
    val keyFormat = SimpleDateFormat("yyyy-MM-dd", localeAz)

    // groupBy keeps the first-appearance order of days and of entries within each day, so sections
    // follow the input order and are not sorted; an arrived_time that cannot be parsed throws
    // ParseException and stops the whole mapping.
    val groupedHistory = history.groupBy {
        val date = inputFormat.parse(it.arrived_time)
        // A null date gives a null key, and such a group is skipped below.
        date?.let { keyFormat.format(date) }
    }

    val finalList: MutableList<OrderHistoryEntity> = ArrayList()

    // EEEE prints the full weekday name, used for days before yesterday.
    val displayFormatForSectionName = SimpleDateFormat(
        "EEEE", Locale.forLanguageTag(getLanguageTagFromPreferences(preferences))
    )

    // Each day adds one HEADER item followed by its ENTRY items, so the result is one flat list
    // with headers between the groups.
    groupedHistory.keys.forEach { key ->
        key?.let {
            val date = keyFormat.parse(key)

            date?.let {
                val sectionTitle: String = when {
                    // Today is checked before yesterday; any other day shows only its weekday
                    // name, even if it is more than a week old.
                    DateUtils.isToday(date.time) -> context.getString(R.string.today)
                    isYesterday(date) -> context.getString(R.string.msg_yesterday)
                    else -> displayFormatForSectionName.format(date)
                }
                finalList.add(OrderHistoryEntity(ItemType.HEADER, null, sectionTitle, historyType))
            }

            groupedHistory[key]?.let { entries ->
                entries.forEach { entry ->
                    finalList.add(OrderHistoryEntity(ItemType.ENTRY, entry, null, historyType))
                }
            }
        }
    }
    return finalList
}

/**
 * True if fine or coarse location is granted; a null context gives false.
 */
fun hasLocationPermission(context: Context?) =
    context?.let {
        (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    } ?: false

/**
 * @return true if the [LocationManager.GPS_PROVIDER] is enabled
 */
fun isLocationEnabled(context: Context?): Boolean {
    return context?.let {
        // Only the GPS provider is checked, so location from the network provider alone counts as
        // off.
        it.getSystemService(LocationManager::class.java)!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } ?: false
}

/**
 * @return true if [Manifest.permission.READ_CONTACTS] is granted, false otherwise
 */
fun hasReadContactsPermission(context: Context?): Boolean {
    return context?.let {
        ActivityCompat.checkSelfPermission(it, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    } ?: false
}

/**
 * Returns the number of days left from NOW and given date string
 * @param dateString date string in the format specified by [format]
 * @param format date format String
 *
 * @return remaining days as Long
 */
@JvmOverloads
@Throws(ParseException::class)
fun calculateHowManyDaysLeftFromNow(
    dateString: String?,
    format: String = "yyyy-MM-dd HH:mm:ss"
): Long {
    // Parses with the device locale; text that does not match format throws ParseException, and a
    // null dateString gives 0.
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    dateString?.let {
        simpleDateFormat.parse(it)?.let { date ->
            val diff = date.time - Calendar.getInstance().timeInMillis
            // toDays truncates toward zero: 36 hours ahead gives 1, 36 hours past gives -1, and
            // anything within 24 hours either way gives 0.
            return TimeUnit.MILLISECONDS.toDays(diff)
        }
    }
    return 0
}

fun readSelectedSpecificityIds(preferences: SharedPreferences): List<Int> {
    // A missing key reads as "[]", an empty list; the parameterized element type makes Gson
    // produce Integer values instead of doubles.
    return Gson().fromJson(
        preferences.getString("SELECTED_SPECIFICITIES", "[]")!!,
        TypeToken.getParameterized(List::class.java, Int::class.javaObjectType).type
    )
}

fun writeSelectedSpecificityIds(preferences: SharedPreferences, specificities: List<Int>) {
    // apply updates the in-memory value at once, so a following readSelectedSpecificityIds sees
    // it, and writes to disk in the background.
    preferences.edit().apply {
        putString("SELECTED_SPECIFICITIES", Gson().toJson(specificities))
        apply()
    }
}

fun readAndCreateSpecificitiesList(preferences: SharedPreferences): List<CalculateNewOrder.Specificitys> {
    // Each stored id becomes one Specificitys, in stored order.
    return readSelectedSpecificityIds(preferences).map {
        CalculateNewOrder.Specificitys(it)
    }
}

fun isThereAnyActiveOrders(preferences: SharedPreferences): Boolean {
    val orderStatus = readOrderStatus(preferences)
    // Active when the stage has left INITIAL or details are non-empty, so an INITIAL stage with
    // details left over still counts as active.
    return orderStatus.stage != OrderStage.INITIAL || !orderStatus.details.isEmpty
}

/**
 * Tries to parse the part of the given [Uri] string between ':' and '?'
 * as comma separated [LatLng].
 *
 * If an error occurs during parsing, null is returned.
 *
 * @return [LatLng] on successful parse, null otherwise
 */
fun tryParseGeoUriForLatLng(uri: Uri?): LatLng? {
    uri?.let {
        // Example: "geo:12.5,34.25?z=10" gives parts "12.5" and "34.25"; extra parts are ignored,
        // and fewer than two parts or non-numeric text throws inside try and gives null.
        val parts = it.toString()
            .substringAfter(":")
            .substringBefore("?")
            .split(",")
        return try {
            LatLng(parts[0].toDouble(), parts[1].toDouble())
        } catch (e: Exception) {
            null
        }
    }
    return null
}

/**
 * Removes comma separated city name from address.
 *
 * Example:
 * input: "Address Lorem Ipsum, City"
 * output: "Address Lorem Ipsum"
 */
fun removeCityNameFromAddressText(addressText: String): String {
    // Text without ", " comes back unchanged.
    return addressText.substringBeforeLast(", ")
}

/**
 * Returns comma separated city name from address.
 *
 * Example:
 * input: "Address Lorem Ipsum, City"
 * output: "City"
 */
fun getCityNameFromAddressText(addressText: String): String {
    // Text without ", " is returned whole, so an address with no city part is its own city.
    return addressText.substringAfterLast(", ")
}

/**
 * Tries to parse the string form of [any] as int. Returns 0 if failed
 *
 * @return [Int] on successful parse, 0 otherwise
 */
fun toIntOrZero(any: Any?): Int {
    // null turns into the text "null" and gives 0, as does "12.5", because only whole numbers
    // parse.
    return any.toString().toIntOrNull() ?: 0
}

fun normalizePhoneNumber(phone: String): String? {
    return when {
        // Example: "+994501234567" (13 chars) loses its first four chars to give "501234567";
        // "0501234567" (10 chars) loses its zero to give the same nine digits; any other shape
        // gives null.
        phone.startsWith("+994") && phone.length == 13 -> {
            phone.drop(4)
        }
        phone.startsWith("0") && phone.length == 10 -> {
            phone.drop(1)
        }
        else -> null
    }
}

fun createCarInfoText(context: Context?, driver: History.HistoryDriver?): String? {
    return context?.let {
        val model = driver?.model
        val carColor = driver?.color
        val carNumber = driver?.number
        // Model, color and number must all be non-blank, or the single no-info string is returned;
        // a null driver counts as missing, a null context gives null, and only the model is
        // trimmed.
        if (model.isNullOrBlank() || carColor.isNullOrBlank() || carNumber.isNullOrBlank()) {
            context.getString(R.string.msg_no_car_info)
        } else {
            context.getString(
                R.string.template_car_info,
                model.trim(),
                carColor,
                carNumber
            )
        }
    }
}

fun getPaymentErrorMessageFromUrl(url: String, onParseCompleted: (String?) -> Unit) {
    // Jsoup.connect().get() blocks, so the fetch runs on a new thread, and the result is posted to
    // the main looper so onParseCompleted runs on the main thread.
    Thread {
        val html = try { Jsoup.connect(url).get() } catch (e: Exception) { null }
        Timber.tag("PAYMENT").e(html.toString())
        val tagElements = html?.getElementsByTag("b")
        // Picks the first bold element whose text has no digit at all; a failed fetch or no such
        // element delivers null.
        val errorMessage = tagElements?.firstOrNull {
            it.text().none { c -> c.isDigit() }
        }
        val errorTextOrNull = errorMessage?.text()
        Handler(Looper.getMainLooper()).post {
            onParseCompleted(errorTextOrNull)
        }
    }.start()
}

/**
 * Applies the given [onEach] on every child of the given [parent]
 * Uses [ViewGroup.children] for iterating over every child
 */
fun forEachChild(parent: ViewGroup, onEach: (View) -> Unit) {
    parent.children.forEach { onEach(it) }
}

fun doAfterTextChanged(textView: TextView, afterChanged: (s: Editable) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        // Only afterTextChanged does anything; the returned watcher lets the caller take it off
        // later with removeTextChangedListener.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                afterChanged(s)
            }
        }
    }
    textView.addTextChangedListener(watcher)
    return watcher
}

fun getPaymentMethodDrawableById(id: Int): Int {
    // Ids 1, 2, 7 and 8 have their own icons; every other id falls back to ic_visa.
    return when (id) {
        1 -> R.drawable.ic_cash
        2 -> R.drawable.ic_hand_shake
        7 -> R.drawable.ic_wallet
        8 -> R.drawable.ic_gpay
        else -> R.drawable.ic_visa
    }
}

@DrawableRes
fun getTariffDrawableResourceById(id: Int): Int {
    // Ids 12 and 19 share one illustration; every unlisted id falls back to illustration_car.
    return when (id) {
        3 -> R.drawable.illustration_comfort
        12,19 -> R.drawable.illustration_business
        10 -> R.drawable.illustration_london_cab
        5 -> R.drawable.illustration_courier
        4 -> R.drawable.illustration_miniven
        25 -> R.drawable.illustration_comfort_lite
        26 -> R.drawable.illustration_own_driver
        else -> R.drawable.illustration_car
    }
}
