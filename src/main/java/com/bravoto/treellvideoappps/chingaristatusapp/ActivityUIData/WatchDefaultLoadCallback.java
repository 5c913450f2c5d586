/*
 * Loader callback that the retry handler uses when full-screen videos were not loaded. onLoaded
 * shows TrellVideoSplashActivity.fullScreenVideos as a fresh list and ignores the retry's kept
 * collection. It then sets the main layout visible and the offline layout gone.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.view.View;

import app.videostatus.loader.VideoListLoader;

public class WatchDefaultLoadCallback
        implements VideoListLoader.VideoLoadListener {

    public final WatchRetryClickListener retryListener;

    public WatchDefaultLoadCallback(
            WatchRetryClickListener listener
    ) {
        this.retryListener = listener;
    }

    @Override
    public void onLoaded() {

        retryListener.activity.showVideos(
                TrellVideoSplashActivity.fullScreenVideos,
                false
        );

        retryListener.activity.mainLayout.setVisibility(View.VISIBLE);
        retryListener.activity.noInternetLayout.setVisibility(View.GONE);
    }
}
