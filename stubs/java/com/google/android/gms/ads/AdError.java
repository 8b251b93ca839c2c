package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (play-services-ads 19.x) AdError: an error code, message and
 * domain, as the SDK reports them.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
