/*
 * Resolves the launcher from the manifest, checks it loads an interstitial and starts SecongPage,
 * then lays out and draws that grid at a fixed size into a PNG. Native graphics mode is what lets
 * drawing produce real pixels.
 */
package com.Telsalor.butterfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Start: the manifest's launcher opens the grid with the first interstitial loaded; its screen goes to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void launcherOpensGridWithInterstitialLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, which would fail the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The looper is drained so any queued load result is delivered before mInterstitialAd is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(MainActivity.mInterstitialAd);
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), opened.getComponent().getClassName());

        SecongPage grid = Robolectric.buildActivity(SecongPage.class, opened).setup().get();
        View decor = grid.getWindow().getDecorView();
        // Exact 1080 by 2280 specs give the window a fixed phone-sized layout regardless of the
        // device configuration.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2280);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap screen = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The target directory must already exist, or opening the stream throws; the quality
        // argument is ignored for PNG.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
