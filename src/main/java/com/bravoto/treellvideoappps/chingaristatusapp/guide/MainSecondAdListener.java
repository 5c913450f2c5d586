package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import com.facebook.ads.Ad;
import com.bravoto.treellvideoappps.R;

/**
 * Fills native_ad_containerbanner of the tip list with its bottom native ad.
 */
public class MainSecondAdListener extends GuideNativeAdListener {

    public final TrellVideo_MainActivitynew activity;

    public MainSecondAdListener(TrellVideo_MainActivitynew activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (activity.nativeAdBottom == null || activity.nativeAdBottom != ad) {
            return;
        }
        activity.nativeAdLayout2 = activity.findViewById(R.id.native_ad_containerbanner);
        activity.adViewBottom = showNativeAd(activity.nativeAdBottom, activity.nativeAdLayout2, R.layout.treelnative_banner_ad_unitmitron);
    }
}
