/*
 * Retry button handler that setupVideoList attaches together with the collection it was given. A
 * click does nothing when offline, with no toast. Otherwise it takes the first missing step: load
 * full-screen videos and show them through WatchDefaultLoadCallback, or load status videos and
 * show the kept collection through WatchRetryLoadCallback. When both flags are set, it shows the
 * kept collection at once as a fresh list. The activity and collection fields are public so the
 * callbacks can reach them.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.view.View;

import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import app.common.base.shared.helper.PrefsHelper;
import app.videostatus.loader.VideoListLoader;

import java.util.Collection;

public class WatchRetryClickListener implements View.OnClickListener {

    public final TrellVideoWatchVideoActivity activity;
    public final Collection collection;

    public WatchRetryClickListener(
            TrellVideoWatchVideoActivity activity,
            Collection collection
    ) {
        this.activity = activity;
        this.collection = collection;
    }

    @Override
    public void onClick(View v) {

        if (!PrefsHelper.isNetworkAvailable(activity.getApplicationContext()))
            return;

        if (!TrellVideoAppController.fullScreenVideosLoaded) {

            VideoListLoader videoListLoader = new VideoListLoader(
                    activity,
                    new WatchDefaultLoadCallback(this)
            );

            videoListLoader.loadFullScreenVideos();

        } else if (!TrellVideoAppController.statusVideosLoaded) {

            VideoListLoader videoListLoader = new VideoListLoader(
                    activity,
                    new WatchRetryLoadCallback(this)
            );

            videoListLoader.loadStatusVideos();

        } else {

            activity.mainLayout.setVisibility(View.VISIBLE);
            activity.noInternetLayout.setVisibility(View.GONE);

            activity.showVideos(collection, false);
        }
    }
}
