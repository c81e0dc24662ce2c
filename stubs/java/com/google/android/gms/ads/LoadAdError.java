// Stand-in for the AdMob SDK (com.google.android.gms.ads), written for this project from its callers.
package com.google.android.gms.ads;

/** A failed load. The stand-in's loads always succeed, so nothing creates one here. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
