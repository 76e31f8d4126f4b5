/*
 * Checks the grid's adapter, column count and image requests, and how the grid screen applies
 * system-bar insets. Image requests are seen by putting a recording Picasso instance in place of
 * the library's shared one.
 */
package com.Telsalor.butterfly;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Grid: 114 images in 3 columns, each cell requesting its own URL, padded by the system bars. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    @Test
    public void gridShowsEachUrlInThreeColumns() throws Exception {
        List<Uri> requested = new ArrayList<>();
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Picasso.with returns this singleton once set, so each adapter load passes the
        // transformer, which records the URI and returns the request unchanged.
        singleton.set(null, new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(request -> {
                    requested.add(request.uri);
                    return request;
                }).build());

        SecongPage grid = Robolectric.buildActivity(SecongPage.class).setup().get();
        RecyclerView cells = grid.findViewById(R.id.rcvMain);

        assertEquals(114, cells.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
        // Only cells laid out on screen are bound, so requests match the children, not all 114
        // items.
        assertEquals(cells.getChildCount(), requested.size());
        for (int i = 0; i < requested.size(); i++) {
            // Request i is for the image numbered i + 1: the list starts at 1 and cells bind in
            // order.
            assertEquals("https://images.example/butterfly/butterfly" + (i + 1) + ".jpg",
                    requested.get(i).toString());
        }
    }

    @Test
    public void systemBarsPadTopTextAndBottomFrame() {
        SecongPage grid = Robolectric.buildActivity(SecongPage.class).setup().get();
        View root = (View) grid.findViewById(R.id.textMore1).getParent();
        // Insets of 24 at top and 48 at bottom go to the root; the screen is expected to pad the
        // top text and bottom frame with them.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());

        assertEquals(24, grid.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, grid.findViewById(R.id.frame1).getPaddingBottom());
    }
}
