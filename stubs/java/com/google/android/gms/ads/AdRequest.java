package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (play-services-ads 19.x) AdRequest. No ad network is reachable
 * here, so every request ends in ERROR_CODE_NO_FILL.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
