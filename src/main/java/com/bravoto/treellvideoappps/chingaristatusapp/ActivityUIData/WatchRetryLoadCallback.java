/*
 * Loader callback for a retry that had to load status videos. onLoaded shows the retry handler's
 * kept collection as a fresh list, then sets the main layout visible and the offline layout gone.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.view.View;

import app.videostatus.loader.VideoListLoader;

public class WatchRetryLoadCallback
        implements VideoListLoader.VideoLoadListener {

    public final WatchRetryClickListener retryListener;

    public WatchRetryLoadCallback(
            WatchRetryClickListener listener
    ) {
        this.retryListener = listener;
    }

    @Override
    public void onLoaded() {

        retryListener.activity.showVideos(
                retryListener.collection,
                false
        );

        retryListener.activity.mainLayout.setVisibility(View.VISIBLE);
        retryListener.activity.noInternetLayout.setVisibility(View.GONE);
    }
}
