package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import com.facebook.ads.Ad;
import com.bravoto.treellvideoappps.R;

/**
 * Fills native_ad_container of the tip list with its top native ad.
 */
public class MainFirstAdListener extends GuideNativeAdListener {

    public final TrellVideo_MainActivitynew activity;

    public MainFirstAdListener(TrellVideo_MainActivitynew activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (activity.nativeAdTop == null || activity.nativeAdTop != ad) {
            return;
        }
        activity.nativeAdLayout1 = activity.findViewById(R.id.native_ad_container);
        activity.adViewTop = showNativeAd(activity.nativeAdTop, activity.nativeAdLayout1, R.layout.treelnativeadsmitron);
    }
}
