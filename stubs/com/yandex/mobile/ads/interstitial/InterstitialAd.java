/* Stand-in for the Yandex Mobile Ads SDK class of this name: no ad network is reached here; only the
 * members that the app calls, answering on the main looper and logging under the tag "AdsStandIn". */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("AdsStandIn", "interstitial shown " + adUnitId + " on " + activity.getClass().getSimpleName());
    }
}
