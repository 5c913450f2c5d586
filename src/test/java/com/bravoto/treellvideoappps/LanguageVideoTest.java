/*
 * Covers the language tiles on the watch screen and the language grid screen they open. Tapping
 * the Hindi tile must request the language list exactly once and open the language screen with the
 * Hindi videos from the mock server. The language screen must show the list it was given and open
 * the player from a tile. It must also append more items on scroll, give ad tiles a wider span,
 * and switch between its no-internet layout and the grid. holderAt and urls come from
 * WatchGridTest, and videos builds Hindi_Song_1 to Hindi_Song_n items on the mock server.
 */
package com.bravoto.treellvideoappps;

import static com.bravoto.treellvideoappps.WatchGridTest.holderAt;
import static com.bravoto.treellvideoappps.WatchGridTest.urls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoLanguageVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVideoPlayActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoWatchVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.video.status.ui.adapters.LanguageVideoAdapter;
import app.video.status.videos.model.LanguageVideo;
import okhttp3.mockwebserver.RecordedRequest;

/** Language tiles on the watch screen and the language grid they open. */
public class LanguageVideoTest extends AppTestBase {

    @Test
    public void languageTileLoadsLanguageListAndOpensLanguageScreenWithIt() throws Exception {
        TrellVideoWatchVideoActivity watch = Robolectric.buildActivity(TrellVideoWatchVideoActivity.class).setup().get();
        // Waiting for the full-screen list first keeps that load apart from the language request
        // the tile makes.
        idleUntil(() -> TrellVideoAppController.fullScreenVideosLoaded);

        watch.hindiImage.performClick();
        idleUntil(() -> TrellVideoAppController.languageVideosLoaded);

        List<String> paths = new ArrayList<>();
        // With a zero timeout, takeRequest returns at once and gives null when none is left, so
        // this drains every request the server recorded.
        for (RecordedRequest request; (request = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) {
            paths.add(request.getPath());
        }
        // Exactly one request, so the tap must not fetch the language list twice.
        assertEquals(1, Collections.frequency(paths, TrellVideoSplashActivity.languageApiPath));
        Intent intent = shadowOf(watch).getNextStartedActivity();
        assertEquals(TrellVideoLanguageVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hindi", intent.getStringExtra("language"));
        // Compared as sets of URLs, so the order is ignored, but only the Hindi key's two videos
        // may be present.
        assertEquals(Set.of(server.url("/v/Hindi_One.mp4").toString(), server.url("/v/Hindi_Two.mp4").toString()),
                urls((ArrayList<LanguageVideo>) intent.getSerializableExtra("list")));
    }

    @Test
    public void languageScreenShowsItsVideosTileOpensPlayerAndScrollPagesMore() throws Exception {
        TrellVideoLanguageVideoActivity activity = openLanguageScreen(videos(20));
        assertTrue(activity.recyclerView.getAdapter() instanceof LanguageVideoAdapter);
        // The adapter must share the activity's list instance, so items appended to one show up in
        // the other.
        assertSame(activity.videos, activity.videoAdapter.videos);
        assertEquals(urls(videos(20)), urls(activity.videos));
        assertEquals(20, activity.videos.size());

        holderAt(activity.recyclerView, 0).itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrellVideoVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("languagealltype", play.getStringExtra("justcheck"));
        assertEquals("Hindi", play.getStringExtra("categoryname"));
        assertEquals(activity.videos.get(0).videoUrl, play.getStringExtra("videourl"));

        // each page appends the language's list once more
        activity.recyclerView.scrollBy(0, 100000);
        activity.recyclerView.scrollBy(0, 100000);
        // 60 is the first 20 plus one more copy of the 20 for each of the two scrolls to the
        // bottom.
        assertEquals(60, activity.videoAdapter.getItemCount());
    }

    @Test
    public void languageGridGivesTheFullRowToTheAdTileAtEverySeventhFromTheSixth() throws Exception {
        TrellVideoLanguageVideoActivity activity = openLanguageScreen(videos(2));
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanSizeLookup();

        // Ad tiles (type 1) sit at 6, 13, 20 and so on, the sixth position and every seventh after
        // it; the ad tile takes span 8 and a video tile span 4. Positions past the two-item list
        // are checked too, since the type and span depend only on position.
        int[] positions = {0, 5, 6, 7, 12, 13};
        int[] types = {0, 0, 1, 0, 0, 1};
        int[] spanSizes = {4, 4, 8, 4, 4, 8};
        for (int i = 0; i < positions.length; i++) {
            assertEquals("view type at " + positions[i], types[i], activity.videoAdapter.getItemViewType(positions[i]));
            assertEquals("span at " + positions[i], spanSizes[i], spans.getSpanSize(positions[i]));
        }
    }

    @Test
    public void languageScreenOpenedOfflineShowsNoInternetAndRetryOnlineRestoresGrid() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network info can be restored before the retry.
        NetworkInfo online = manager.getActiveNetworkInfo();
        goOffline();
        TrellVideoLanguageVideoActivity activity = Robolectric.buildActivity(TrellVideoLanguageVideoActivity.class, intent(videos(2))).setup().get();
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        // While offline the grid is never given an adapter.
        assertNull(activity.recyclerView.getAdapter());

        shadowOf(manager).setActiveNetworkInfo(online);
        // The checks follow without idling, so the retry must re-check the network and attach the
        // adapter within the click itself.
        activity.retryText.performClick();
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
        assertSame(activity.videoAdapter, activity.recyclerView.getAdapter());
        assertEquals(urls(videos(2)), urls(activity.videos));
        assertEquals(2, activity.videos.size());
    }

    private TrellVideoLanguageVideoActivity openLanguageScreen(ArrayList<LanguageVideo> list) throws InterruptedException {
        TrellVideoLanguageVideoActivity activity = Robolectric.buildActivity(TrellVideoLanguageVideoActivity.class, intent(list)).setup().get();
        // The grid only gets children after the main looper has run its layout.
        idleUntil(() -> activity.recyclerView.getChildCount() > 0);
        return activity;
    }

    /** What a Hindi tile on the watch screen sends. */
    private Intent intent(ArrayList<LanguageVideo> list) {
        return new Intent(RuntimeEnvironment.getApplication(), TrellVideoLanguageVideoActivity.class)
                .putExtra("list", list)
                .putExtra("language", "Hindi");
    }

    private ArrayList<LanguageVideo> videos(int count) {
        ArrayList<LanguageVideo> videos = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            LanguageVideo video = new LanguageVideo();
            // Each call makes new objects with the same URLs, so tests compare them through urls
            // and not by identity.
            video.videoUrl = server.url("/v/Hindi_Song_" + i + ".mp4").toString();
            video.thumbnailUrl = server.url("/v/thumb.png").toString();
            videos.add(video);
        }
        return videos;
    }
}
