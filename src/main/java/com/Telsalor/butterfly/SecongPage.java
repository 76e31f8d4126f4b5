/*
 * Shows a three-column grid of 114 remote image URLs and frames it with a sticky banner ad, a
 * rate-the-app prompt, a link to a developer page in the Play Store app and a link to InfoPage.
 * onCreate wires the edge-to-edge insets, reserves space for the banner, then starts the banner
 * load after the first layout pass so the real container width is known. Interstitial ads use
 * static state kept on MainActivity: a shared click counter, loader and loaded ad.
 * showInterstitial, reloadInterstitialAds and loadInterstitialAd act on those fields, so every
 * screen touching them sees the same counter and ad.
 */
package com.Telsalor.butterfly;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.butterfly.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * Image URLs handed to RecyclerViewAdapter; filled once in onCreate, and each activity
     * instance gets a fresh list, so recreation does not duplicate entries.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    /**
     * Holds the banner once loadBannerAd returns it; stays null until the first global layout,
     * which is why onDestroy and the load callback check it before calling destroy.
     */
    private BannerAdView mediation_banner_yandex = null;
    private ActivitySecongPageBinding mBinding;

    /**
     * The layout id given to the superclass is not what ends up on screen, because onCreate
     * replaces the content view with the binding root.
     */
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Lets the content draw under the status and navigation bars; the insets listener below
        // then pads only the views that must stay clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);

            // Returning the insets unconsumed lets child views still receive them after this
            // listener has applied its padding.
            return windowInsets;
        });

        // The container has width 0 until it is laid out, so the banner is requested only after
        // the first global layout, when getAdSize can read the real width.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Removing the listener first makes the banner load only once; global
                        // layout fires again on every later layout change and would otherwise
                        // create repeated requests.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mediation_banner_yandex = loadBannerAd(getAdSize());

                    }
                });

        // Runs before layout, so getAdSize falls back to the full screen width here; the spacer
        // takes the sticky banner's height so grid content is not hidden behind the ad.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();

        // The rate dialog can appear from the first day of install once the app has been launched
        // three times, with a one-day wait after "later"; monitor() updates the library's stored
        // counts, so each creation of this activity counts toward the threshold.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // The button index is only logged; no action depends on which button was
                        // pressed.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restricting the intent to the Play Store package keeps the link from opening in
                // a browser; if that package is missing, startActivity throws
                // ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                i.setPackage("com.android.vending");
                startActivity(i);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens InfoPage on top of this screen, so going back returns to the grid.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        // Entries are added in order, so position 0 is the first image shown in the grid.
        imgArrylist.add("https://images.example/butterfly/butterfly1.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly2.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly3.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly4.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly5.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly6.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly7.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly8.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly9.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly10.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly11.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly12.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly13.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly14.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly15.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly16.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly17.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly18.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly19.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly20.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly21.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly22.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly23.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly24.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly25.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly26.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly27.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly28.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly29.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly30.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly31.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly32.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly33.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly34.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly35.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly36.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly37.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly38.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly39.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly40.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly41.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly42.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly43.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly44.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly45.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly46.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly47.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly48.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly49.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly50.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly51.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly52.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly53.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly54.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly55.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly56.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly57.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly58.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly59.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly60.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly61.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly62.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly63.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly64.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly65.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly66.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly67.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly68.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly69.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly70.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly71.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly72.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly73.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly74.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly75.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly76.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly77.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly78.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly79.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly80.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly81.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly82.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly83.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly84.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly85.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly86.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly87.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly88.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly89.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly90.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly91.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly92.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly93.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly94.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly95.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly96.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly97.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly98.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly99.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly100.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly101.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly102.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly103.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly104.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly105.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly106.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly107.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly108.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly109.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly110.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly111.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly112.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly113.jpg");
        imgArrylist.add("https://images.example/butterfly/butterfly114.jpg");

        // Three columns mean the 114 entries fill 38 full rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy while the activity's views still exist;
        // the null check covers an activity closed before the first layout pass.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the shared interstitial on every second call and then starts a fresh load, so the same
     * ad object is not reused for the next show.
     */
    public void showInterstitial() {
        MainActivity.clickCounterAd++;
        // The counter is static on MainActivity, so counts from other screens carry over; counting
        // from 0, calls make it 1 (skip), 2 (show), 3 (skip), 4 (show).
        if (MainActivity.clickCounterAd % 2 == 0) {
            // When no ad has loaded yet the show is skipped, but a reload is still requested
            // below.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
            }
            reloadInterstitialAds();
        }
    }

    /**
     * Builds a new loader bound to this activity and replaces the shared one on MainActivity, then
     * asks loadInterstitialAd to request an ad with it.
     */
    public void reloadInterstitialAds() {
        // A destroyed activity is not used as the loader's context; in that case only a log line
        // is written and the shared loader is left as it was.
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The loaded ad goes into the static field that showInterstitial reads, so the
                    // next even-numbered call, from this or another screen, can show it.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds","InterstitialAD is loaded on SecongPage");
                }
                @Override
                public void onAdFailedToLoad(AdRequestError error) {
                    // A failed load leaves MainActivity.mInterstitialAd untouched, so whatever ad
                    // was stored before stays in place.
                    Log.e("CheckAds","Failed to load interstitial ad: " + error.getDescription());
                }
            });
            loadInterstitialAd();
        } else {
            Log.e("CheckAds","SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Sends a load request on the shared loader using the interstitial unit ID from string
     * resources; results arrive through the listener set in reloadInterstitialAds.
     */
    public void loadInterstitialAd() {
        // Nothing is requested if no loader has been created yet.
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(
                    getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    //Yandex Banner Ads
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width in pixels of the banner container; 0 before the view has been laid out.
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to density-independent units; for example, 1080 px at density 2.75 gives
        // 392.7, rounded to 393.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);

        //Sticky
        return BannerAdSize.stickySize(this, adWidth);
    }


    /**
     * Configures the layout's banner view with the size and unit ID, attaches the event listener,
     * then requests an ad; onCreate stores the returned view so onDestroy can release it.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // The container from the layout is itself the banner view, so no new view is created or
        // added.
        final BannerAdView adView = mBinding.adContainerView;

        // Specify the ad size and ad unit ID.
        adView.setAdSize(adSize);
        adView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        adView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() { //Banner Ad Loaded
                // A load can finish after the activity has already been destroyed; the banner is
                // then released here.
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

        // Sent only after size, unit ID and listener are set, so the response uses them.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }


}
