/*
 * The home screen, where each button handler stores a category number in the static
 * selectedCategory, starts TrellVideo_MainActivitynew, and then shows the interstitial if it has
 * loaded. Both guide screens read that number in their onCreate. On creation it loads one
 * interstitial, with HomeInterstitialAdListener, and two native ads; onDestroy releases all three.
 * This class loads the interstitial only once.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.bravoto.treellvideoappps.R;

public class TrellVideo_MainHomeActivity extends AppCompatActivity {



    public NativeAd nativeAd1,nativeAd2;

    /**
     * Defaults to 0; the handlers here set 0, 1 and 6, and it must be in 0 to 15 for the guide
     * screens to fill their rows.
     */
    public static int selectedCategory;


    public NativeAdLayout nativeAdLayout1,nativeAdLayout2;

    public LinearLayout adView1,adView2;
    public InterstitialAd interstitialAd;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideoheloactivity_main_homemitron);

        // Created before any button can be pressed, so showInterstitialAd can use it without a
        // null check.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inertial_1));
        interstitialAd.setAdListener(new HomeInterstitialAdListener(this));
        interstitialAd.loadAd();

        context = TrellVideo_MainHomeActivity.this;

        nativeAd1 = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAd1.setAdListener(new HomeFirstAdListener(this));
        nativeAd1.loadAd();

        nativeAd2 = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAd2.setAdListener(new HomeSecondAdListener(this));
        nativeAd2.loadAd();


    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd1 != null) {
            nativeAd1.destroy();
        }
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        super.onDestroy();
    }



    /**
     * Shows nothing when the ad has not loaded yet.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * The category is set before startActivity so TrellVideo_MainActivitynew reads it in its
     * onCreate.
     */
    public void btn1(View view) {
        selectedCategory = 0;
        startActivity(new Intent(TrellVideo_MainHomeActivity.this, TrellVideo_MainActivitynew.class));
        showInterstitialAd();
    }

    public void btn2(View view) {
        selectedCategory = 1;
        startActivity(new Intent(TrellVideo_MainHomeActivity.this,TrellVideo_MainActivitynew.class));
        showInterstitialAd();
    }



    /**
     * Button 7 maps to category 6, one of the six-entry groups.
     */
    public void btn7(View view) {
        selectedCategory = 6;
        startActivity(new Intent(TrellVideo_MainHomeActivity.this,TrellVideo_MainActivitynew.class));
        showInterstitialAd();
    }

}
