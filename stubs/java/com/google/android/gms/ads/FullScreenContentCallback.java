// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a shown full-screen ad
// (all do nothing unless overridden).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
