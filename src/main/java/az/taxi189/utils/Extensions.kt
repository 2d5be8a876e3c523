/*
 * Kotlin extensions. makeLinks turns chosen substrings of a TextView into click targets,
 * encodeToBase64 encodes a string as Base64, and Calendar properties read and write single fields
 * through Calendar.get and Calendar.set.
 */
package az.taxi189.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.widget.TextView
import java.util.Calendar

/**
 * Makes the first occurrence of each link text in this TextView clickable. Texts that do not occur
 * are skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    links.forEach { (linkText, listener) ->
        val start = text.indexOf(linkText)
        if (start < 0) return@forEach
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                listener.onClick(view)
            }
        }
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span does not join
        // the link.
        spannableString.setSpan(clickableSpan, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The spans get no clicks unless the TextView's movement method is LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Base64 of the UTF-8 bytes, on one line.
 */
fun String.encodeToBase64(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

var Calendar.year: Int
    get() = get(Calendar.YEAR)
    set(value) = set(Calendar.YEAR, value)

/**
 * 0-based, as Calendar.MONTH.
 */
var Calendar.month: Int
    get() = get(Calendar.MONTH)
    set(value) = set(Calendar.MONTH, value)

var Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)
    set(value) = set(Calendar.DAY_OF_MONTH, value)

/**
 * HOUR_OF_DAY runs from 0 to 23, unlike the 12-hour Calendar.HOUR field.
 */
var Calendar.hourOfDay: Int
    get() = get(Calendar.HOUR_OF_DAY)
    set(value) = set(Calendar.HOUR_OF_DAY, value)

var Calendar.minute: Int
    get() = get(Calendar.MINUTE)
    set(value) = set(Calendar.MINUTE, value)
