/* Stand-in for the Yandex Mobile Ads SDK class of this name: no ad network is reached here; only the
 * members that the app calls, answering on the main looper and logging under the tag "AdsStandIn". */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /** A sticky banner spans the given width; the stand-in gives it a fixed height of 50 dp. */
    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
