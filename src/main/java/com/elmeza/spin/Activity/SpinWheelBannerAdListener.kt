/*
 * Logs banner ad load failures, including the error message, and successful loads under the tag
 * "advt", after running the base AdListener handlers.
 */
package com.elmeza.spin.Activity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.elmeza.spin.Extensions.showLogE

internal class SpinWheelBannerAdListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        showLogE("advt", "bannerAd failed " + adError.message)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        showLogE("advt", "bannerAd loaded")
    }

}
