/*
 * Name and email pair made Parcelable by Parcelize for passing in Bundles.
 */
package az.taxi189.ui.auth.phone_number

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterNameEmailData(val name: String, val email: String) : Parcelable
