// Stand-in for the Facebook Audience Network SDK's NativeBannerAd: a NativeAdBase without media (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
