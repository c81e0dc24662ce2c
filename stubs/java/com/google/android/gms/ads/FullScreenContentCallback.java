// Stand-in for the AdMob SDK (com.google.android.gms.ads), written for this project from its callers.
package com.google.android.gms.ads;

/** Events of a full-screen ad; callers override what they need. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
