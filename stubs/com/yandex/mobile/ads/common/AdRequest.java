/* Stand-in for the Yandex Mobile Ads SDK class of this name: no ad network is reached here; only the
 * members that the app calls, answering on the main looper and logging under the tag "AdsStandIn". */
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
