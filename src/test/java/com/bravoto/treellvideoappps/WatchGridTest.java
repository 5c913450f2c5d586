/*
 * Exercises the watch screen's grid built by HomeVideoAdapter: the first load of the full-screen
 * list, the header row with its horizontal strip, ad rows, span sizes, endless paging and
 * go-to-top. It also covers category tiles and the offline layout with retry. Each test opens the
 * screen through openWatchGrid and reaches rows through holderAt, which scrolls and idles until a
 * position is laid out. Requests are counted through requestsTo, which drains the mock server into
 * requestPaths so that repeated counts in one test add up. Video lists are compared as sorted URL
 * sets, ignoring order and duplicates.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoWatchVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import app.common.base.shared.helper.PrefsHelper;
import app.video.status.videos.model.VideoItem;
import app.videolist.adapters.HomeVideoAdapter;
import okhttp3.mockwebserver.RecordedRequest;

/** The watch grid: the full-screen list, its rows and paging, the category tiles and the offline layout. */
public class WatchGridTest extends AppTestBase {

    /**
     * takeRequest removes each request from the server, so drained paths are kept here for later
     * counts; JUnit makes a new instance, and so a new list, for each test method.
     */
    private final List<String> requestPaths = new ArrayList<>();

    @Test
    public void watchGridLoadsFullScreenListWithHeaderAdRowAndPoints() throws Exception {
        // The saved points value is expected to appear unchanged in the points text.
        PrefsHelper.saveValue("point", "30");
        // Twenty items give enough rows to reach position 7, the first ad row.
        fullScreenJson = clips(20, "Clip");
        TrellVideoWatchVideoActivity activity = openWatchGrid();

        assertEquals(1, requestsTo(TrellVideoSplashActivity.apiPath));
        assertSame(activity.videoList, activity.adapter.videos);
        // urls returns a set, so a size of 20 also proves all 20 URLs are distinct.
        assertEquals(20, urls(activity.videoList).size());
        assertEquals(urls(TrellVideoSplashActivity.fullScreenVideos), urls(activity.videoList));
        assertEquals("30", activity.pointsText.getText().toString());

        HomeVideoAdapter.CategoryHolder header = (HomeVideoAdapter.CategoryHolder) holderAt(activity.recyclerView, 0);
        assertEquals("Full Screen Video Status", header.categoryNameView.getText().toString());
        // Position 7 is the first ad row: the header is at 0 and videos at 1 to 6. The row should
        // hold one ad view with its placeholder text gone.
        HomeVideoAdapter.NativeAdHolder adRow = (HomeVideoAdapter.NativeAdHolder) holderAt(activity.recyclerView, 7);
        assertEquals(1, adRow.adContainer.getChildCount());
        assertEquals(View.GONE, adRow.adText.getVisibility());
    }

    @Test
    public void scrollingToTheEndPagesMoreAndGoToTopReturnsToTheFirstRow() throws Exception {
        fullScreenJson = clips(20, "Clip");
        TrellVideoWatchVideoActivity activity = openWatchGrid();
        RecyclerView grid = activity.recyclerView;
        assertEquals(View.GONE, activity.goToTopLayout.getVisibility());

        // each page appends the category's list once more
        grid.scrollBy(0, 100000);
        // Two scrolls to the end page twice, so 20 videos become 20 × 3 = 60 from getItemCount.
        grid.scrollBy(0, 100000);
        assertEquals(60, activity.adapter.getItemCount());
        // The go-to-top control shows only once the grid has scrolled away from the first row.
        assertEquals(View.VISIBLE, activity.goToTopLayout.getVisibility());

        activity.goToTopLayout.performClick();
        // The return to the top is animated on the main looper, so 3 seconds of clock are advanced
        // before the first visible position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ((GridLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, activity.goToTopLayout.getVisibility());
    }

    @Test
    public void gridRowsAreHeaderThenAdEverySeventhWithFullWidthOnAdsAndHeader() throws Exception {
        TrellVideoWatchVideoActivity activity = openWatchGrid();
        HomeVideoAdapter adapter = activity.adapter;
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanSizeLookup();

        // Expected layout on 8 spans: header at 0 is type 3 across all 8, videos are type 0 taking
        // 4 (two per row), and ads are type 1 across 8 at 7 and 14.
        int[] positions = {0, 1, 6, 7, 8, 13, 14};
        int[] types = {3, 0, 0, 1, 0, 0, 1};
        int[] spanSizes = {8, 4, 4, 8, 4, 4, 8};
        for (int i = 0; i < positions.length; i++) {
            assertEquals("view type at " + positions[i], types[i], adapter.getItemViewType(positions[i]));
            assertEquals("span at " + positions[i], spanSizes[i], spans.getSpanSize(positions[i]));
        }
    }

    @Test
    public void tileTitleIsTheFileNameWithSpacesAndNoExtension() throws Exception {
        // Two copies of one name give a header plus a tile; "Happy_Birthday_Wishes" should show as
        // "Happy Birthday Wishes", with underscores turned to spaces and the extension dropped.
        fullScreenJson = "{\"data\": [" + item(1, "Happy_Birthday_Wishes") + "," + item(2, "Happy_Birthday_Wishes") + "]}";
        TrellVideoWatchVideoActivity activity = openWatchGrid();

        HomeVideoAdapter.VideoHolder tile = (HomeVideoAdapter.VideoHolder) holderAt(activity.recyclerView, 1);
        assertEquals("Happy Birthday Wishes", tile.title.getText().toString());
        HomeVideoAdapter.CategoryHolder header = (HomeVideoAdapter.CategoryHolder) holderAt(activity.recyclerView, 0);
        // The header's horizontal strip is expected to apply the same title rule to its own tiles.
        View stripTile = holderAt(header.horizontalList, 0).itemView;
        assertEquals("Happy Birthday Wishes", ((TextView) stripTile.findViewById(R.id.videoname)).getText().toString());
    }

    @Test
    public void headerStripPagesMoreWithoutReorderingTheGrid() throws Exception {
        fullScreenJson = clips(20, "Clip");
        TrellVideoWatchVideoActivity activity = openWatchGrid();
        // A copy is taken so the later equality compares content and order, not the same list
        // object.
        List<VideoItem> before = new ArrayList<>(activity.videoList);
        RecyclerView strip = ((HomeVideoAdapter.CategoryHolder) holderAt(activity.recyclerView, 0)).horizontalList;
        int shown = strip.getAdapter().getItemCount();

        // Scrolling the strip far right makes it page on its own, while the grid's list must stay
        // equal in content and order.
        strip.scrollBy(100000, 0);
        assertTrue(strip.getAdapter().getItemCount() > shown);
        assertEquals(before, activity.videoList);
    }

    @Test
    public void categoryTileLoadsStatusListOnceAndRefillsGridUnderItsTitle() throws Exception {
        TrellVideoWatchVideoActivity activity = openWatchGrid();

        activity.trendingLayout.performClick();
        // The status flag flips after the single vertical-video request, which fills every
        // category list at once.
        idleUntil(() -> TrellVideoAppController.statusVideosLoaded);

        assertEquals(1, requestsTo(TrellVideoSplashActivity.verticalVideoApiPath));
        assertEquals(Set.of(server.url("/v/Trending_Video_Status_One.mp4").toString(),
                server.url("/v/Trending_Video_Status_Two.mp4").toString()), urls(activity.videoList));
        // The same adapter instance stays on the grid; it is refilled, not replaced.
        assertSame(activity.adapter, activity.recyclerView.getAdapter());
        HomeVideoAdapter.CategoryHolder header = (HomeVideoAdapter.CategoryHolder) holderAt(activity.recyclerView, 0);
        assertEquals("Trending Video Status", header.categoryNameView.getText().toString());
    }

    @Test
    public void secondCategoryTapAfterLoadRefillsAtOnceWithoutRequest() throws Exception {
        TrellVideoWatchVideoActivity activity = openWatchGrid();
        activity.trendingLayout.performClick();
        idleUntil(() -> TrellVideoAppController.statusVideosLoaded);

        // With the status list already loaded, the romantic tap refills the grid at once; the
        // asserts below run before any idling.
        activity.romanticLayout.performClick();

        assertEquals(Set.of(server.url("/v/Romantic_Video_Status_One.mp4").toString(),
                server.url("/v/Romantic_Video_Status_Two.mp4").toString()), urls(activity.videoList));
        assertEquals("Romantic Video Status", activity.adapter.categoryName);
        // The looper is idled before counting so that a request posted late by the tap would still
        // be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requestsTo(TrellVideoSplashActivity.verticalVideoApiPath));
    }

    @Test
    public void openedOfflineShowsNoInternetLayoutAndRetryOnlineLoadsTheList() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved before going offline so it can be restored for the
        // retry.
        NetworkInfo online = manager.getActiveNetworkInfo();
        goOffline();
        TrellVideoWatchVideoActivity activity = Robolectric.buildActivity(TrellVideoWatchVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());

        // A retry while still offline keeps the offline layout and sends nothing.
        activity.retryText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.noInternetLayout.getVisibility());
        assertEquals(0, server.getRequestCount());

        // After connectivity is restored, the same retry loads the full-screen list once and swaps
        // the layouts.
        shadowOf(manager).setActiveNetworkInfo(online);
        activity.retryText.performClick();
        idleUntil(() -> activity.recyclerView.getAdapter() == activity.adapter);
        assertEquals(1, requestsTo(TrellVideoSplashActivity.apiPath));
        assertEquals(Set.of(server.url("/v/Full_Screen_City_Lights.mp4").toString(),
                server.url("/v/Full_Screen_Ocean_Waves.mp4").toString()), urls(activity.videoList));
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
    }

    @Test
    public void tileTappedOfflineOnlyShowsToast() throws Exception {
        TrellVideoWatchVideoActivity activity = openWatchGrid();
        Set<String> shown = urls(activity.videoList);
        goOffline();

        activity.trendingLayout.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The language tile also only toasts while offline, so two toasts have been shown in all.
        activity.hindiImage.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        // Idling lets any posted work run before checking that nothing was requested, started or
        // changed.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, requestsTo(TrellVideoSplashActivity.verticalVideoApiPath) + requestsTo(TrellVideoSplashActivity.languageApiPath));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(shown, urls(activity.videoList));
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
    }

    /** Opens the watch screen online and waits until the full-screen list is in the grid. */
    private TrellVideoWatchVideoActivity openWatchGrid() throws InterruptedException {
        TrellVideoWatchVideoActivity activity = Robolectric.buildActivity(TrellVideoWatchVideoActivity.class).setup().get();
        // A child count above zero shows the grid has been laid out, not just given its adapter.
        idleUntil(() -> activity.recyclerView.getAdapter() == activity.adapter && activity.recyclerView.getChildCount() > 0);
        return activity;
    }

    /** Scrolls the position into view and returns its holder once laid out (a page loaded meanwhile relays the grid). */
    static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) throws InterruptedException {
        // scrollToPosition only requests a layout, so the holder exists only after the looper runs
        // the layout pass.
        list.scrollToPosition(position);
        idleUntil(() -> {
            // Advancing 20 ms of clock on each poll lets posted layout and paging callbacks run
            // before the holder is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A full-screen list body with the given number of distinct videos. */
    private String clips(int count, String name) {
        StringBuilder json = new StringBuilder("{\"data\": [");
        for (int i = 1; i <= count; i++) {
            // A comma goes before every item but the first, and the suffixes _1 to _count keep the
            // URLs distinct.
            json.append(i > 1 ? "," : "").append(item(i, name + "_" + i));
        }
        return json.append("]}").toString();
    }

    static Set<String> urls(Collection<? extends VideoItem> videos) {
        // A TreeSet sorts and drops duplicates, so two lists compare equal when they hold the same
        // URLs in any order.
        Set<String> urls = new TreeSet<>();
        for (VideoItem video : videos) {
            urls.add(video.videoUrl);
        }
        return urls;
    }

    /** How many requests so far went to the path (thumbnail requests from Glide are ignored). */
    private int requestsTo(String path) throws InterruptedException {
        RecordedRequest request;
        // A zero timeout makes takeRequest return null at once when nothing is queued, so the loop
        // drains without blocking.
        while ((request = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null) {
            requestPaths.add(request.getPath());
        }
        // Only exact path matches are counted, so thumbnail paths never add to the result.
        return Collections.frequency(requestPaths, path);
    }
}
