/*
 * A single publish-check result read by Gson; the JSON keys Language and order_id map to camelCase
 * properties, and the other keys match their property names.
 */
package az.taxi189.entity

import com.google.gson.annotations.SerializedName

data class CheckPublishResult(
    @SerializedName("Language")
    val language: String? = null,
    @SerializedName("order_id")
    val orderId: Long? = null,
    val amount: Double? = null,
    val distantion: Long? = null,
    val time: Long? = null,
    val checksum: Long? = null
)
