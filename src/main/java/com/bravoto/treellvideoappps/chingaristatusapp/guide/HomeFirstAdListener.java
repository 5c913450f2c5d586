package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import com.facebook.ads.Ad;
import com.bravoto.treellvideoappps.R;

/**
 * Fills native_ad_container of the guide's category screen with its first native ad.
 */
public class HomeFirstAdListener extends GuideNativeAdListener {

    public final TrellVideo_MainHomeActivity activity;

    public HomeFirstAdListener(TrellVideo_MainHomeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (activity.nativeAd1 == null || activity.nativeAd1 != ad) {
            return;
        }
        activity.nativeAdLayout1 = activity.findViewById(R.id.native_ad_container);
        activity.adView1 = showNativeAd(activity.nativeAd1, activity.nativeAdLayout1, R.layout.treelnativeadsmitron);
    }
}
