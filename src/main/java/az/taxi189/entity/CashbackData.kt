/*
 * A single cashback entry; Gson fills paymentMethodId from the JSON key paymentmethod_id.
 */
package az.taxi189.entity

import com.google.gson.annotations.SerializedName

data class CashbackData(
    @SerializedName("paymentmethod_id")
    val paymentMethodId: Long? = null,
    val balance: String? = null,
    val active: Long? = null
)
