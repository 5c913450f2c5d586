// Stand-in for the Facebook Audience Network SDK's NativeAd: a NativeAdBase with media (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
