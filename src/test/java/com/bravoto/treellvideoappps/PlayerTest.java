/*
 * Drives the video player screen with the extras a category or language tile sends, while the mock
 * server serves the related thumbnails and the video bytes. The "justcheck" extra selects the
 * related list's adapter. The countdown after playback credits points in the "UserData"
 * preferences. Downloads go into Downloads/VideoStatus with a progress bar and must leave no file
 * when they fail or are cut off. The share buttons send the file only to an installed app and
 * start a download when no file exists yet. The NAME file is deleted after each test; tests that
 * save under another name delete that file themselves.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVideoPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import app.video.status.ui.adapters.CategoryVideoAdapter;
import app.video.status.ui.adapters.LanguageVideoAdapter;
import app.video.status.videos.model.LanguageVideo;
import app.video.status.videos.model.VideoItem;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public class PlayerTest extends AppTestBase {

    public static final String NAME = "Player_Test_Clip";

    /**
     * Where the player saves a download of a URL whose file name is NAME plus ".mp4", as the
     * download test confirms by reading it back.
     */
    public File videoFile() {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoStatus"), NAME + ".mp4");
    }

    @After
    public void deleteVideo() {
        videoFile().delete();
    }

    /**
     * Generic so the same two URLs can fill plain VideoItem objects or LanguageVideo objects,
     * which are the related lists for the two "justcheck" values.
     */
    public <T extends VideoItem> ArrayList<T> videos(T first, T second) {
        first.videoUrl = server.url("/v/Related_One.mp4").toString();
        second.videoUrl = server.url("/v/Related_Two.mp4").toString();
        first.thumbnailUrl = second.thumbnailUrl = server.url("/v/thumb.png").toString();
        ArrayList<T> list = new ArrayList<>();
        list.add(first);
        list.add(second);
        return list;
    }

    /** Opens the player with the extras a category or language tile sends. */
    public TrellVideoVideoPlayActivity play(String videoUrl, String justcheck, ArrayList<? extends VideoItem> related) {
        // "objclass" carries the related list as a Serializable extra; "videourl" decides the
        // title and the saved file name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrellVideoVideoPlayActivity.class)
                .putExtra("objclass", related)
                .putExtra("justcheck", justcheck)
                .putExtra("categoryname", "Birthday Video")
                .putExtra("videourl", videoUrl)
                .putExtra("thumburl", server.url("/v/thumb.png").toString());
        return Robolectric.buildActivity(TrellVideoVideoPlayActivity.class, intent).setup().get();
    }

    public TrellVideoVideoPlayActivity play(String videoUrl) {
        return play(videoUrl, "categoryalltype", videos(new VideoItem(), new VideoItem()));
    }

    /**
     * Writing the file before play makes the player find it at setup, so it shows the share menu
     * instead of the download button.
     */
    public void writeVideo() throws Exception {
        videoFile().getParentFile().mkdirs();
        Files.write(videoFile().toPath(), VIDEO);
    }

    public void installPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // The app's installed-app check sees the package only after it is registered with the
        // shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void playShowsTitleCategoryListAndCountdownAddsPoints() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserData", Context.MODE_PRIVATE);
        // The points are stored as strings; the expected results below are these values plus the
        // credit.
        prefs.edit().putString("point", "25").putString("tempPoint", "7").putString("videoCount", "3").commit();
        TrellVideoVideoPlayActivity activity = play(server.url("/v/Birthday_Video_One.mp4").toString());

        // The title comes from the URL's file name, with underscores shown as spaces and ".mp4"
        // dropped.
        assertEquals("Birthday Video One", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertSame(CategoryVideoAdapter.class, activity.relatedVideosRecycler.getAdapter().getClass());
        assertEquals(2, activity.relatedVideosRecycler.getAdapter().getItemCount());
        TextView points = activity.findViewById(R.id.tvPointVideoPlay);
        assertEquals("25", points.getText().toString());

        shadowOf(activity.videoView.videoView).setDuration(3500);
        // Robolectric does not play video, so the 3500 ms duration is set and onPrepared is called
        // by hand to start the countdown.
        shadowOf(activity.videoView.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        shadowOf(Looper.getMainLooper()).idle();
        TextView timeCount = activity.findViewById(R.id.tvTimeCount);
        // 3500 ms shows as 00:03, because the partial second is dropped.
        assertEquals("00:03", timeCount.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:02", timeCount.getText().toString());
        // After one second nothing has been credited yet.
        assertEquals("25", prefs.getString("point", null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the countdown ends, point becomes 25 + 10 = 35, tempPoint 7 + 10 = 17 and
        // videoCount 3 + 1 = 4.
        assertEquals("35", prefs.getString("point", null));
        assertEquals("17", prefs.getString("tempPoint", null));
        assertEquals("4", prefs.getString("videoCount", null));
        assertEquals("35", points.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rlTimeCount).getVisibility());
    }

    @Test
    public void languageTypeGetsLanguageRelatedList() {
        ArrayList<LanguageVideo> related = videos(new LanguageVideo(), new LanguageVideo());
        TrellVideoVideoPlayActivity activity = play(server.url("/v/Hindi_One.mp4").toString(), "languagealltype", related);
        assertSame(LanguageVideoAdapter.class, activity.relatedVideosRecycler.getAdapter().getClass());
        assertEquals(2, activity.relatedVideosRecycler.getAdapter().getItemCount());
    }

    @Test
    public void downloadCopiesVideoWithProgressThenShowsShareMenu() throws Exception {
        TrellVideoVideoPlayActivity activity = play(server.url("/v/" + NAME + ".mp4").toString());
        View download = activity.findViewById(R.id.llDownload);
        View shareMenu = activity.findViewById(R.id.fabMenu);
        View progress = activity.findViewById(R.id.ll_downloadprogress);
        assertEquals(View.VISIBLE, download.getVisibility());
        assertEquals(View.GONE, shareMenu.getVisibility());

        download.performClick();
        // Checked without idling, so the click must switch to the progress view synchronously.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, download.getVisibility());

        // The copy runs off the main thread, so the test waits until the share menu appears.
        idleUntil(() -> shareMenu.getVisibility() == View.VISIBLE);
        assertArrayEquals(VIDEO, Files.readAllBytes(videoFile().toPath()));
        assertEquals(100, activity.progressBar.getProgress());
        assertEquals("100%", activity.percentageTextView.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        // A layout pass is needed before the share menu has a measured size.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shareMenu.getWidth() > 0 && shareMenu.getHeight() > 0);
    }

    @Test
    public void failedDownloadStillShowsShareMenuAndKeepsNoFile() throws Exception {
        // The dispatcher answers "/missing/" with 404, so this download fails.
        TrellVideoVideoPlayActivity activity = play(server.url("/missing/" + NAME + ".mp4").toString());
        activity.findViewById(R.id.llDownload).performClick();
        idleUntil(() -> activity.findViewById(R.id.fabMenu).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_downloadprogress).getVisibility());
        assertFalse(videoFile().exists());

        // the connection drops halfway through the video
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // 100000 zero bytes in 1024-byte chunks, with the socket closed partway through
                // the body, so a partial file must be removed.
                return new MockResponse().setChunkedBody(new Buffer().write(new byte[100000]), 1024)
                        .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
            }
        });
        TrellVideoVideoPlayActivity cutOff = play(server.url("/v/" + NAME + ".mp4").toString());
        cutOff.findViewById(R.id.llDownload).performClick();
        idleUntil(() -> cutOff.findViewById(R.id.fabMenu).getVisibility() == View.VISIBLE);
        assertFalse(videoFile().exists());
    }

    @Test
    public void shareFindsTheDownloadOfANameWithSpaces() throws Exception {
        // The string is appended after server.url, so the spaces stay in the URL and in the saved
        // file name.
        TrellVideoVideoPlayActivity activity = play(server.url("/v/") + "Player Test Clip.mp4");
        activity.findViewById(R.id.llDownload).performClick();
        idleUntil(() -> activity.findViewById(R.id.fabMenu).getVisibility() == View.VISIBLE);
        File saved = new File(videoFile().getParentFile(), "Player Test Clip.mp4");
        activity.findViewById(R.id.fabMore).performClick();
        // More wraps the send intent in a chooser; the inner intent is in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // deleteVideo only removes the NAME file, so this file with spaces is deleted here.
        assertTrue(saved.delete());
    }

    @Test
    public void shareButtonsSendFileOnlyToInstalledApp() throws Exception {
        writeVideo();
        TrellVideoVideoPlayActivity activity = play(server.url("/v/" + NAME + ".mp4").toString());
        assertEquals(View.GONE, activity.findViewById(R.id.llDownload).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabMenu).getVisibility());
        ShadowActivity shadow = shadowOf(activity);
        int[] buttons = {R.id.fabWhatsapp, R.id.fabFacebook, R.id.fabInstagram};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // With the app not installed, the button starts nothing.
            assertNull(packages[i], shadow.getNextStartedActivity());

            installPackage(packages[i]);
            activity.findViewById(buttons[i]).performClick();
            Intent share = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // The send intent is aimed at that one app by its package name.
            assertEquals(packages[i], share.getPackage());
            assertEquals(Uri.fromFile(videoFile()), share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void moreSharesFileThroughChooser() throws Exception {
        writeVideo();
        TrellVideoVideoPlayActivity activity = play(server.url("/v/" + NAME + ".mp4").toString());
        activity.findViewById(R.id.fabMore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(videoFile()), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithoutFileDownloadsInstead() throws Exception {
        TrellVideoVideoPlayActivity activity = play(server.url("/v/" + NAME + ".mp4").toString());
        installPackage("com.whatsapp");
        installPackage("com.facebook.katana");
        installPackage("com.instagram.android");
        // The file is deleted after each button, so every button starts from having no file.
        for (int button : new int[]{R.id.fabWhatsapp, R.id.fabFacebook, R.id.fabInstagram}) {
            activity.findViewById(button).performClick();
            // Even with all three apps installed, nothing is started; the click downloads the file
            // instead.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_downloadprogress).getVisibility());
            idleUntil(() -> activity.findViewById(R.id.fabMenu).getVisibility() == View.VISIBLE);
            assertArrayEquals(VIDEO, Files.readAllBytes(videoFile().toPath()));
            assertTrue(videoFile().delete());
        }
    }
}
