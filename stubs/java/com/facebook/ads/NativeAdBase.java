// Stand-in for the Facebook Audience Network SDK's NativeAdBase: a native ad that "loads" with no
// content; onAdLoaded is posted to the main looper, nothing is fetched; a destroyed ad reports nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAdBase implements Ad {
    public final Context context;
    public final String placementId;
    public NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }

    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }
}
