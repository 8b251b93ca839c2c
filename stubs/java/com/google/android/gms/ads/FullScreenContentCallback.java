package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (play-services-ads 19.x) FullScreenContentCallback: events of a
 * shown full-screen ad. No ad ever shows here, so none of them fires.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
