// Stand-in for the Facebook Audience Network SDK's AdOptionsView: an empty LinearLayout (it takes no room) for the ad's options icon.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
