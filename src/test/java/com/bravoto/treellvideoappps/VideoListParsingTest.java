/*
 * Checks how the video list JSON becomes the static per-category lists on the splash class, and
 * when the shared loaded flags are set. It drives the watch and splash screens against the mock
 * server and rewrites the canned bodies held in AppTestBase. Tiles on the watch screen start the
 * status and language loads. Because failing loads never set a flag, a load's end is detected by
 * watching the loading dialog holder in PrefsHelper. Cases cover each key filling its own list, a
 * renamed key, a bad id, a dropped connection, HTTP 500 and an incomplete item.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoWatchVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import app.common.base.shared.helper.PrefsHelper;
import app.videostatus.loader.LoadingDialogHolder;
import app.video.status.videos.model.VideoItem;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The JSON rules of VideoListLoader and VideoListCallback, reached from the screens that use them.
 */
public class VideoListParsingTest extends AppTestBase {

    /**
     * Waiting for the full-screen flag means the grid's first load is over, so later tile clicks
     * start from a known state.
     */
    TrellVideoWatchVideoActivity openWatchScreen() throws Exception {
        TrellVideoWatchVideoActivity activity = Robolectric.buildActivity(TrellVideoWatchVideoActivity.class).setup().get();
        idleUntil(() -> TrellVideoAppController.fullScreenVideosLoaded);
        return activity;
    }

    static void clickAndWaitForLoad(TrellVideoWatchVideoActivity activity, int tile) throws Exception {
        // The wait needs a holder other than the one captured before the click, so an earlier,
        // already hidden dialog cannot end it at once; it ends when the new dialog is hidden.
        LoadingDialogHolder before = PrefsHelper.loadingDialog;
        activity.findViewById(tile).performClick();
        idleUntil(() -> PrefsHelper.loadingDialog != before && !PrefsHelper.loadingDialog.dialog.isShowing());
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, so an unfilled category fails with that
     * error rather than an assertion message.
     */
    static String firstUrl(ArrayList<? extends VideoItem> list) {
        return list.get(0).videoUrl;
    }

    @Test
    public void eachKeyFillsItsOwnListInOrder() throws Exception {
        TrellVideoWatchVideoActivity activity = openWatchScreen();
        // One status request fills every category list, so one tile tap is enough to check
        // birthday, sad and wedding together.
        activity.findViewById(R.id.llFunny).performClick();
        idleUntil(() -> TrellVideoAppController.statusVideosLoaded);
        activity.findViewById(R.id.imgHindi).performClick();
        // Likewise one language request fills Bengali, Punjabi and Urdu together.
        idleUntil(() -> TrellVideoAppController.languageVideosLoaded);

        assertTrue(firstUrl(TrellVideoSplashActivity.birthdayCategoryVideos).contains("/Birthday_Video_One"));
        assertTrue(firstUrl(TrellVideoSplashActivity.sadCategoryVideos).contains("/Sad_Full_Screen_One"));
        assertTrue(firstUrl(TrellVideoSplashActivity.weddingCategoryVideos).contains("/Wedding_Video_Status_One"));
        assertTrue(firstUrl(TrellVideoSplashActivity.bengaliLanguageVideos).contains("/Bengali_One"));
        assertTrue(firstUrl(TrellVideoSplashActivity.punjabiLanguageVideos).contains("/Panjabi_One"));
        assertTrue(firstUrl(TrellVideoSplashActivity.urduLanguageVideos).contains("/Urdu_One"));
        assertEquals(2, TrellVideoSplashActivity.urduLanguageVideos.size());
        // Checking the second wedding item shows that fields are read past the first entry.
        assertEquals(server.url("/v/thumb.png").toString(), TrellVideoSplashActivity.weddingCategoryVideos.get(1).thumbnailUrl);
        assertFalse(PrefsHelper.loadingDialog.dialog.isShowing());
    }

    @Test
    public void missingKeyOrBadIdKeepsEarlierListsAndLeavesFlagUnset() throws Exception {
        TrellVideoWatchVideoActivity activity = openWatchScreen();
        // With the key renamed to "Funny", no "Funny Video Status" array is found, and the asserts
        // expect emotional to keep its 2 items while funny and trending stay empty.
        statusJson = statusJson.replace("\"Funny Video Status\"", "\"Funny\"");
        // The first Kannada item gets id "x" and loses its URL prefix; the asserts expect Hindi to
        // keep 2 items, Kannada to stay empty and the language flag to stay unset.
        languageJson = languageJson.replaceFirst("\"id\": \"1\", \"videourl\": \"[^\"]*Kanada_One", "\"id\": \"x\", \"videourl\": \"Kanada_One");

        // The flags never flip in this test, so waiting on them would time out; the dialog-based
        // wait is used instead.
        clickAndWaitForLoad(activity, R.id.llTrending);
        clickAndWaitForLoad(activity, R.id.imgKanada);

        assertEquals(2, TrellVideoSplashActivity.emotionalCategoryVideos.size());
        assertEquals(0, TrellVideoSplashActivity.funnyCategoryVideos.size());
        assertEquals(0, TrellVideoSplashActivity.trendingCategoryVideos.size());
        assertFalse(TrellVideoAppController.statusVideosLoaded);
        assertEquals(2, TrellVideoSplashActivity.hindiLanguageVideos.size());
        assertEquals(0, TrellVideoSplashActivity.kannadaLanguageVideos.size());
        assertFalse(TrellVideoAppController.languageVideosLoaded);
        // onLoaded never ran: the grid still shows the full-screen list and nothing was opened
        for (VideoItem video : activity.videoList) {
            assertTrue(video.videoUrl.contains("/Full_Screen_"));
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedCallHidesLoadingAndLeavesListsEmpty() throws Exception {
        // A QueueDispatcher replaces the canned-body dispatcher so the queued disconnect answers
        // the first request and the call fails with an I/O error.
        server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher());
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        TrellVideoWatchVideoActivity activity = Robolectric.buildActivity(TrellVideoWatchVideoActivity.class).setup().get();
        // Only the hidden dialog marks the end of the failed call, since the flag is never set.
        idleUntil(() -> !PrefsHelper.loadingDialog.dialog.isShowing());
        assertFalse(TrellVideoAppController.fullScreenVideosLoaded);
        assertEquals(0, TrellVideoSplashActivity.fullScreenVideos.size());
        assertEquals(0, activity.videoList.size());
    }

    @Test
    public void errorStatusHidesLoadingAndLeavesListsEmpty() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher());
        // Two 500 responses: one for the watch screen and one for the splash screen built below.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        TrellVideoWatchVideoActivity activity = Robolectric.buildActivity(TrellVideoWatchVideoActivity.class).setup().get();
        idleUntil(() -> !PrefsHelper.loadingDialog.dialog.isShowing());
        assertEquals(0, activity.videoList.size());

        Robolectric.buildActivity(TrellVideoSplashActivity.class).setup();
        // Seeing the second request does not mean its response was handled, so a short sleep and a
        // looper idle let any posted callback run before asserting nothing was stored.
        idleUntil(() -> server.getRequestCount() == 2);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, TrellVideoSplashActivity.fullScreenVideos.size());
        assertFalse(TrellVideoAppController.fullScreenVideosLoaded);
    }

    @Test
    public void splashListStopsAtAnIncompleteItemOrMissingData() throws Exception {
        // The middle item has only an id, so the asserts expect item 1 to be kept, item 3 never
        // read and the flag left false.
        fullScreenJson = "{\"data\": [" + item(1, "Kept_Video") + ", {\"id\": \"2\"}, " + item(3, "Never_Read") + "]}";
        Robolectric.buildActivity(TrellVideoSplashActivity.class).setup();
        idleUntil(() -> TrellVideoSplashActivity.fullScreenVideos.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(firstUrl(TrellVideoSplashActivity.fullScreenVideos).endsWith("/Kept_Video.mp4"));
        assertFalse(TrellVideoAppController.fullScreenVideosLoaded);

        // The static list outlives the activity, so it is cleared or the item kept above would
        // mask the next case.
        TrellVideoSplashActivity.fullScreenVideos.clear();
        // The array sits under "videos" instead of "data", so nothing is read.
        fullScreenJson = "{\"videos\": [" + item(1, "Kept_Video") + "]}";
        Robolectric.buildActivity(TrellVideoSplashActivity.class).setup();
        // The count of 2 includes the request from the first splash above.
        idleUntil(() -> server.getRequestCount() == 2);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, TrellVideoSplashActivity.fullScreenVideos.size());
        assertFalse(TrellVideoAppController.fullScreenVideosLoaded);
    }
}
