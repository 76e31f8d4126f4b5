/*
 * Runs each banner screen through its lifecycle and reads the ad log tag to check when the banner
 * loads and when it is destroyed. The pager screen needs a list extra to be built; two URLs are
 * enough.
 */
package com.Telsalor.butterfly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Banners: the spacer holds the banner's height before layout; the banner loads once after it
 * and is destroyed with its screen. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private static void reservesThenLoadsOnce(ActivityController<? extends Activity> controller, int spacerId) {
        Activity screen = controller.create().get();
        assertEquals(50, screen.findViewById(spacerId).getLayoutParams().height);
        // Nothing logged at create means the load is not issued during create.
        assertEquals(0, ShadowLog.getLogsForTag("AdsStandIn").size());

        controller.start().resume().visible();
        // Forcing a layout pass and draining the main looper runs any load tied to layout.
        screen.findViewById(R.id.adContainerView).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("AdsStandIn").stream()
                .filter(log -> log.msg.equals("banner load demo-banner-yandex 50px")).count());
        // A single entry in all shows the layout pass did not trigger a second load.
        assertEquals(1, ShadowLog.getLogsForTag("AdsStandIn").size());

        controller.pause().stop().destroy();
        // Index 1 is the entry right after the load, so nothing else was logged between them.
        assertEquals("banner destroyed demo-banner-yandex", ShadowLog.getLogsForTag("AdsStandIn").get(1).msg);
    }

    @Test
    public void gridBanner() {
        reservesThenLoadsOnce(Robolectric.buildActivity(SecongPage.class), R.id.SpaceAdsSecondPage);
    }

    @Test
    public void pagerBanner() {
        reservesThenLoadsOnce(Robolectric.buildActivity(WallpaerPagerActivity.class, new Intent()
                .putStringArrayListExtra("list", new ArrayList<>(List.of("a", "b")))),
                R.id.spaceAdFullWallpaper);
    }
}
