/*
 * Builds Google Pay API 2.0 requests as JSON and runs them through a PaymentsClient set to the
 * test environment. fetchCanUseGooglePay sends a readiness request with the card method alone.
 * getLoadPaymentDataTask adds gateway tokenization and a final AZN price, and returns the Task the
 * caller listens to for PaymentData. Both requests start from baseRequest and
 * baseCardPaymentMethod, so a change to the card networks or auth methods affects both. The
 * JvmName annotation lets Java code call these functions as static methods of GPayUtils.
 */
@file:JvmName("GPayUtils")

package az.taxi189.utils

import android.content.Context
import az.taxi189.entity.PaymentType
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The payment method id the server and the app use for Google Pay.
 */
const val GOOGLE_PAY_PAYMENT_METHOD_ID = 8

// The gateway values are placeholders, valid only in the test environment.
private const val GATEWAY = "example"
private const val GATEWAY_MERCHANT_ID = "exampleGatewayMerchantId"

fun createPaymentsClient(context: Context): PaymentsClient {
    // The client is set to WalletConstants.ENVIRONMENT_TEST, and each call creates a new client.
    val walletOptions = Wallet.WalletOptions.Builder()
        .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
        .build()
    return Wallet.getPaymentsClient(context, walletOptions)
}

/**
 * Asks whether Google Pay can be used with the allowed cards. A failed request counts as false.
 */
fun fetchCanUseGooglePay(paymentsClient: PaymentsClient, onResult: (Boolean) -> Unit) {
    // The request is built with org.json and then parsed into the Wallet type by fromJson.
    val request = IsReadyToPayRequest.fromJson(isReadyToPayRequest().toString())
    paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // task.result is a nullable Boolean, and comparing it with true turns null into false.
            onResult(task.result == true)
        } else {
            Timber.e(task.exception)
            // A failure is reported as false, so onResult is called once on each path.
            onResult(false)
        }
    }
}

/**
 * The id 8 comes from GOOGLE_PAY_PAYMENT_METHOD_ID, so this entry matches the method id sent to
 * the server.
 */
fun getGooglePayPaymentMethod(): PaymentType = PaymentType(GOOGLE_PAY_PAYMENT_METHOD_ID, "Google Pay")

/**
 * Starts Google Pay for price, a decimal in AZN such as "12.50". Null when the request cannot be
 * built.
 */
fun getLoadPaymentDataTask(context: Context, price: String): Task<PaymentData>? {
    // Only a JSONException is caught and turned into null. The Task is returned without waiting,
    // and the caller handles its result.
    return try {
        val request = PaymentDataRequest.fromJson(paymentDataRequest(price).toString())
        createPaymentsClient(context).loadPaymentData(request)
    } catch (e: JSONException) {
        Timber.e(e)
        null
    }
}

/**
 * Both requests share this header, which asks for API version 2.0.
 */
private fun baseRequest(): JSONObject = JSONObject()
    .put("apiVersion", 2)
    .put("apiVersionMinor", 0)

/**
 * Allows Mastercard and Visa cards, either as a plain card number (PAN_ONLY) or as a 3-D Secure
 * cryptogram.
 */
private fun baseCardPaymentMethod(): JSONObject = JSONObject()
    .put("type", "CARD")
    .put(
        "parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(listOf("MASTERCARD", "VISA")))
    )

/**
 * The readiness check sends the card method without tokenization and without any price.
 */
private fun isReadyToPayRequest(): JSONObject = baseRequest()
    .put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))

private fun paymentDataRequest(price: String): JSONObject {
    // baseCardPaymentMethod returns a new object on each call, so adding tokenization here does
    // not change the one used by the readiness request.
    val cardPaymentMethod = baseCardPaymentMethod().put(
        "tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put(
                "parameters", JSONObject()
                    .put("gateway", GATEWAY)
                    .put("gatewayMerchantId", GATEWAY_MERCHANT_ID)
            )
    )
    // The price string is passed through as it is, for example "12.50". With a FINAL status, the
    // amount shown in the sheet is the amount to be charged.
    return baseRequest()
        .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
        .put(
            "transactionInfo", JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", "AZ")
                .put("currencyCode", "AZN")
        )
}
