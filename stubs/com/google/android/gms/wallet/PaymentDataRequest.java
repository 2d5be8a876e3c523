package com.google.android.gms.wallet;

/**
 * Stand-in for play-services-wallet's PaymentDataRequest (Google Pay is a billing service, and its
 * library is not served here): the request's JSON.
 */
public final class PaymentDataRequest {

    final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
