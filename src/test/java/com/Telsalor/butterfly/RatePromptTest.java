/*
 * Launches the grid three times and expects the rate dialog only on the third, then clicks its
 * neutral button and reads what the grid logs.
 */
package com.Telsalor.butterfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Rate prompt: no dialog on the first two grid launches, the dialog on the third; its click is logged. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    @Test
    public void thirdLaunchShowsRateDialog() throws Exception {
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Clearing the library's private static instance makes the grid's setup start from a new
        // one instead of one left by an earlier test.
        singleton.set(null, null);

        for (int launch = 1; launch <= 2; launch++) {
            Robolectric.buildActivity(SecongPage.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        Robolectric.buildActivity(SecongPage.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The grid logs the clicked button's constant under its class name as tag, so the first
        // entry is that constant as text.
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEUTRAL),
                ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }
}
