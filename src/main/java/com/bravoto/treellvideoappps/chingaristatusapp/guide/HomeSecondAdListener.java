package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import com.facebook.ads.Ad;
import com.bravoto.treellvideoappps.R;

/**
 * Fills native_ad_containerbanner of the guide's category screen with its second native ad.
 */
public class HomeSecondAdListener extends GuideNativeAdListener {

    public final TrellVideo_MainHomeActivity activity;

    public HomeSecondAdListener(TrellVideo_MainHomeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (activity.nativeAd2 == null || activity.nativeAd2 != ad) {
            return;
        }
        activity.nativeAdLayout2 = activity.findViewById(R.id.native_ad_containerbanner);
        activity.adView2 = showNativeAd(activity.nativeAd2, activity.nativeAdLayout2, R.layout.treelnative_banner_ad_unitmitron);
    }
}
