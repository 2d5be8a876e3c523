/*
 * Mutable request body for an order calculation, filled in by setting its vars and then serialized
 * with Gson. Annotated fields use snake_case JSON keys, and the rest keep their property names.
 */
package az.taxi189.entity

import com.google.gson.annotations.SerializedName

/**
 * Unless overwritten, paymentMethodID is sent as 1 and bankCardId as 0, never null.
 */
data class NewOrderCalculationBody(

    @SerializedName(value = "order_id")
    var orderID: String? = null,

    @SerializedName(value = "datetime")
    var dateTime: String? = null,

    @SerializedName(value = "card_name")
    var cardName: String? = null,

    @SerializedName(value = "phone_client")
    var phoneClient: String? = null,

    @SerializedName(value = "paymentmethod_id")
    var paymentMethodID: Int = 1,

    var bankCardId: Long = 0,

    var waypoints: List<NewWaypointsData>? = null,

    var specificitys: List<CalculateNewOrder.Specificitys>? = null,

    @SerializedName(value = "user_id")
    var userID: String? = null,

    var lang: String? = null
)
