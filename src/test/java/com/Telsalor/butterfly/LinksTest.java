/*
 * Clicks the more-apps text on both screens and the privacy text on the grid, checking the intent
 * each click starts.
 */
package com.Telsalor.butterfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** More apps from each screen, and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private static void assertOpensDeveloperPage(Activity screen, int textId) {
        screen.findViewById(textId).performClick();
        // getNextStartedActivity returns the intent recorded by the click, or null if none was
        // started.
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", sent.getDataString());
        // The package restricts the view intent to the store app rather than any browser.
        assertEquals("com.android.vending", sent.getPackage());
    }

    @Test
    public void moreAppsOnEachScreenOpensDeveloperPage() {
        assertOpensDeveloperPage(Robolectric.buildActivity(SecongPage.class).setup().get(),
                R.id.textGoMarketSecondPage);
        // The pager screen reads this list extra to build its pages, so it cannot be set up
        // without it.
        Intent pager = new Intent().putStringArrayListExtra("list", new ArrayList<>(List.of("a")));
        assertOpensDeveloperPage(Robolectric.buildActivity(WallpaerPagerActivity.class, pager).setup().get(),
                R.id.textButton2);
    }

    @Test
    public void privacyOpensInfoPageWithItsText() {
        SecongPage grid = Robolectric.buildActivity(SecongPage.class).setup().get();
        grid.findViewById(R.id.PrivacyClick).performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), opened.getComponent().getClassName());

        InfoPage info = Robolectric.buildActivity(InfoPage.class, opened).setup().get();
        // InfoPage has no onCreate; the layout given to its constructor is inflated into the
        // content frame, whose first child holds the privacy text.
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
        // Back with no other callback registered finishes the activity.
        info.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(info.isFinishing());
    }
}
