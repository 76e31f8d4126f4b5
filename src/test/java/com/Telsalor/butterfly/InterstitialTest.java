/*
 * Drives taps on grid cells and direct calls on SecongPage, watching the shared static fields of
 * MainActivity and the ad log entries. MainActivity is set up first so a loader and a first ad
 * exist before the taps.
 */
package com.Telsalor.butterfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Interstitial: shown on even taps only, each even tap reloading it through a loader bound to the grid. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private static long logged(String text) {
        return ShadowLog.getLogsForTag("AdsStandIn").stream().filter(log -> log.msg.startsWith(text)).count();
    }

    @Test
    public void evenTapsShowTheAdAndReloadIt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        SecongPage grid = Robolectric.buildActivity(SecongPage.class).setup().get();
        // Reset after both setups so the count starts from zero for the first tap.
        MainActivity.clickCounterAd = 0;
        RecyclerView cells = grid.findViewById(R.id.rcvMain);
        long[] shown = new long[4];
        for (int tap = 0; tap < 4; tap++) {
            InterstitialAd before = MainActivity.mInterstitialAd;
            cells.findViewHolderForAdapterPosition(tap).itemView.performClick();
            // Draining the main looper delivers any load result into mInterstitialAd before it is
            // compared.
            shadowOf(Looper.getMainLooper()).idle();
            shown[tap] = logged("interstitial shown");
            // Taps at index 0 and 2 keep the ad; taps 1 and 3 show and replace it, giving
            // cumulative show counts of 0, 1, 1, 2.
            if (tap % 2 == 0) {
                assertSame(before, MainActivity.mInterstitialAd);
            } else {
                assertNotSame(before, MainActivity.mInterstitialAd);
            }
        }

        assertEquals("[0, 1, 1, 2]", Arrays.toString(shown));
        assertEquals(2, logged("interstitial load demo-interstitial-yandex for SecongPage"));
    }

    @Test
    public void reloadRunsWithoutAnAdButNotOnceTheGridIsGone() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        MainActivity.clickCounterAd = 1;
        MainActivity.mInterstitialAd = null;
        // With the counter at 1 the call reaches the show step; a null ad is not shown but a
        // reload still runs.
        controller.get().showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, logged("interstitial shown"));
        assertEquals(1, logged("interstitial load"));

        InterstitialAdLoader loader = MainActivity.mInterstitialAdLoader;
        controller.pause().stop().destroy();
        // Once the grid is destroyed the reload must leave the loader untouched.
        controller.get().reloadInterstitialAds();
        assertSame(loader, MainActivity.mInterstitialAdLoader);
    }
}
