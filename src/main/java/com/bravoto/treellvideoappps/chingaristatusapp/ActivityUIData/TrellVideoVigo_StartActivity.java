/*
 * Manages the start screen's ads and navigation. onCreate starts loading one interstitial and two
 * native ads, each with its own listener object. Share and Start each open their screen first,
 * then show the interstitial only if it has already loaded, so a pending or failed load never
 * blocks navigation. onDestroy releases all three ads before the superclass call.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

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
import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_MainHomeActivity;

import app.video.callbacks.VigoBannerAdListener;
import app.video.callbacks.VigoInterstitialListener;
import app.video.callbacks.VigoNativeAdListener;

/**
 * Start screen, opened from the home hub. It loads one interstitial and two native ads, and its
 * Share and Start handlers open the next screens.
 */
public class TrellVideoVigo_StartActivity extends AppCompatActivity  {

    public final String logTag = TrellVideoVigo_StartActivity.class.getSimpleName();


    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public LinearLayout adView;
    public NativeAdLayout nativeAdLayout;
    public Context context;



    public NativeAd secondNativeAd;
    public NativeAdLayout secondNativeAdLayout;
    public LinearLayout secondAdView;

    /**
     * Needs interstitialAd to be set, which onCreate guarantees; the target activity starts even
     * when no ad is shown.
     */
    public void Share(View view)
    {
        Intent intent = new Intent(this, TrellVideo_MainHomeActivity.class);
        startActivity(intent);
        if(interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
        }


    }
    public void Start(View view)
    {
        Intent intent = new Intent(this, TrellVideoWatchVideoActivity.class);
        startActivity(intent);
        if(interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideoheloactivity_startmitron);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inertial_1));

        VigoInterstitialListener interstitialAdListener = new VigoInterstitialListener(this);

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();


        // Assigned after the interstitial is created; the listeners receive the activity directly
        // rather than this field.
        context=this;
        nativeAd = new NativeAd(this, getResources().getString(R.string.Fb_Native));

        VigoNativeAdListener adListener = new VigoNativeAdListener(this);
        nativeAd.setAdListener(adListener);
        nativeAd.loadAd();

        // Uses the same placement id string as the first native ad but a different listener class.
        secondNativeAd = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        VigoBannerAdListener secondAdListener = new VigoBannerAdListener(this);
        secondNativeAd.setAdListener(secondAdListener);
        secondNativeAd.loadAd();
    }
    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before onCreate assigned the fields.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (secondNativeAd != null) {
            secondNativeAd.destroy();
        }
        super.onDestroy();
    }
}
