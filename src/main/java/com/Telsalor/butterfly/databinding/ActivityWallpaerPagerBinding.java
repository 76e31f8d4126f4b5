/*
 * Inflates activity_wallpaer_pager and resolves its seven views once by id; a screen calls
 * inflate, sets getRoot() as content view and then reads the fields. Any id absent from the layout
 * leaves its field null.
 */
package com.Telsalor.butterfly.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Telsalor.butterfly.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding of activity_wallpaer_pager, written by hand as no Gradle build generates it. */
public final class ActivityWallpaerPagerBinding {
    private final LinearLayout rootView;
    public final TextView textMore2;
    public final FrameLayout frame2;
    public final BannerAdView adContainerView;
    /**
     * BannerTest expects a height of 50 here once the screen is created, holding room before the
     * banner loads.
     */
    public final Space spaceAdFullWallpaper;
    public final ViewPager viewPager;
    public final TextView textButton2;
    public final LinearLayout linerImageBack;

    private ActivityWallpaerPagerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        textMore2 = rootView.findViewById(R.id.textMore2);
        frame2 = rootView.findViewById(R.id.frame2);
        // Same id as the banner in the grid layout, so BannerTest finds both through
        // R.id.adContainerView.
        adContainerView = rootView.findViewById(R.id.adContainerView);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        viewPager = rootView.findViewById(R.id.viewPager);
        textButton2 = rootView.findViewById(R.id.textButton2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout attributes are dropped.
        return new ActivityWallpaerPagerBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
