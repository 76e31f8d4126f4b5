/*
 * Full-screen pager that opens at a chosen image from a URL list passed in the launching Intent,
 * with a sticky banner ad at the bottom. onCreate first sets up edge-to-edge insets and the banner
 * container, then reads the "pos" and "list" extras into PagerAdapter and jumps to the chosen
 * page. The banner follows the same steps as the grid screen: reserve spacer height up front, load
 * once after the first layout, and release it in onDestroy or in a load callback that arrives
 * late.
 */
package com.Telsalor.butterfly;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.butterfly.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    /**
     * Index of the page to open first; 0 when the Intent carries no "pos" extra.
     */
    int pos;
    ArrayList<String> allImageList = new ArrayList<>();
    private BannerAdView mediation_banner_yandex = null;
    private ActivityWallpaerPagerBinding mBinding;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Content draws under the system bars; the listener pads the top text and the bottom frame
        // instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);

            return windowInsets;
        });

        // Waits for the first layout so the banner size uses the container's real width, and
        // removes itself so only one load request is made.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mediation_banner_yandex = loadBannerAd(getAdSize());

                    }
                });

        // Computed before layout, so the width falls back to the full screen; the spacer takes the
        // banner's height to keep pages clear of it.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();


        pos = getIntent().getIntExtra("pos", 0);
        // Replaces the empty list created at field initialisation with the list sent by the
        // caller.
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter = new PagerAdapter(WallpaerPagerActivity.this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Called after setAdapter because the pager needs its adapter's pages before it can move
        // to an index.
        mBinding.viewPager.setCurrentItem(pos);


        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                i.setPackage("com.android.vending");
                // Restricted to the Play Store package, so startActivity throws
                // ActivityNotFoundException where that app is missing.
                startActivity(i);
            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the system back button and returns to the screen that started this
                // one.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; null when the activity closes before the first layout
        // pass.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    //Yandex Banner Ads
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Reads 0 until laid out, in which case the screen width is used; the result is then
        // turned into density-independent units.
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);

        //Sticky
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Sets size and unit ID on the layout's own banner view, attaches the listener, then loads;
     * the view is returned so onCreate can keep it for onDestroy.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        final BannerAdView adView = mBinding.adContainerView;

        // Specify the ad size and ad unit ID.
        adView.setAdSize(adSize);
        adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        adView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() { //Banner Ad Loaded
                // Releases a banner whose load completes after this activity has already been
                // destroyed.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }
        });

        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

}
