/*
 * Maps stored gender strings to display string resources. from falls back to UNKNOWN for null or
 * unmatched input, while getIndexByGender reports a miss as -1.
 */
package az.taxi189.ui.account

import androidx.annotation.StringRes
import az.taxi189.R
import kotlin.jvm.JvmStatic

enum class Gender(@StringRes val strRes: Int, val gender: String) {

    MALE(R.string.male, "male"),
    FEMALE(R.string.famale, "female"),
    UNKNOWN(R.string.other, "other");

    companion object {
        @JvmStatic
        fun from(gender: String?) = Gender.values().find {
            it.gender == gender
        } ?: UNKNOWN

        @JvmStatic
        fun getIndexByGender(gender: String?): Int {
            values().onEach {
                // Returns from the enclosing function at the first match, so "female" gives
                // ordinal 1.
                if (it.gender == gender) return it.ordinal
            }
            return -1
        }
    }

}
