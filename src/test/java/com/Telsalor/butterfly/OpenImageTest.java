/*
 * Opens the pager through a real tap on a fresh grid and checks the intent, the starting page, the
 * page count, a swipe to the next page and the back row. Each tapCell call builds its own grid
 * screen.
 */
package com.Telsalor.butterfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Open an image and the pager: a tapped cell opens the pager at that image; swipe and back row. */
@RunWith(RobolectricTestRunner.class)
public class OpenImageTest {
    private Intent tapCell(int position) {
        SecongPage grid = Robolectric.buildActivity(SecongPage.class).setup().get();
        RecyclerView cells = grid.findViewById(R.id.rcvMain);
        // The cell must be laid out, or findViewHolderForAdapterPosition returns null; positions 2
        // and 4 lie in the first two rows.
        cells.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(grid).getNextStartedActivity();
    }

    @Test
    public void tapOpensPagerAtThatImage() {
        Intent opened = tapCell(4);

        assertEquals(WallpaerPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("pos", -1));
        assertEquals(114, opened.getStringArrayListExtra("list").size());
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, opened).setup().get();
        ViewPager pages = pager.findViewById(R.id.viewPager);
        assertEquals(4, pages.getCurrentItem());
        assertEquals(114, pages.getAdapter().getCount());
    }

    @Test
    public void swipeMovesToNextImageAndBackRowReturns() {
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, tapCell(2))
                .setup().get();
        ViewPager pages = pager.findViewById(R.id.viewPager);
        pages.beginFakeDrag();
        // A leftward drag of 60% of the page width settles on the next page, so item 2 becomes 3.
        pages.fakeDragBy(-pages.getWidth() * 0.6f);
        pages.endFakeDrag();
        assertEquals(3, pages.getCurrentItem());

        // Clicking the back row finishes the pager screen.
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }
}
