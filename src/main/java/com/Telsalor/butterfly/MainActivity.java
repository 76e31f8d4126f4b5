/*
 * Starts the first interstitial load, then opens SecongPage and closes itself. The static fields
 * hold the interstitial state that the other screens read and replace.
 */
package com.Telsalor.butterfly;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: holds the interstitial state that the screens share, loads the first interstitial and
 * opens the grid screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * With this at 0, InterstitialTest expects the ad on the second and fourth of four grid taps.
     */
    public static int clickCounterAd = 0;
    /**
     * Stays null until a load succeeds; a failed load leaves it as it was.
     */
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(
                getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build());

        // The load is started first, so its result can land in mInterstitialAd while the grid is
        // already showing.
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
