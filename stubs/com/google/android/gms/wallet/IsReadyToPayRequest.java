package com.google.android.gms.wallet;

/**
 * Stand-in for play-services-wallet's IsReadyToPayRequest (Google Pay is a billing service, and its
 * library is not served here): the request's JSON.
 */
public final class IsReadyToPayRequest {

    final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
