package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for play-services-wallet's PaymentsClient (Google Pay is a billing service, and its
 * library is not served here). No Google Pay account exists on this device: a well-formed request
 * is answered "not ready to pay", and loading payment data fails, so it never yields a payment.
 * A request that is not a JSON object fails as a developer error.
 */
public class PaymentsClient {

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        ApiException malformed = malformed(request.json);
        return malformed != null ? Tasks.forException(malformed) : Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        ApiException malformed = malformed(request.json);
        return Tasks.forException(malformed != null ? malformed : new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Google Pay is not available on this device (environment " + environment + ")")));
    }

    private static ApiException malformed(String json) {
        try {
            if (json != null) {
                new JSONObject(json);
                return null;
            }
        } catch (JSONException e) {
            // reported below
        }
        return new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Invalid request JSON"));
    }
}
