/*
 * Writes two small video files into Downloads/VideoStatus before each test and deletes them
 * afterwards. The test checks that the downloaded-videos screen shows one tile per file, titled
 * with the file name with underscores turned to spaces and the extension dropped. Tapping a tile
 * must open the player with the file's absolute path and category "Downloded", and the player's
 * related list must use DownloadedVideoAdapter and hold both files.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoDownloadedVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import app.videolist.adapters.DownloadedVideoAdapter;

public class DownloadedVideoTest extends AppTestBase {

    public File[] files;

    @Before
    public void writeFiles() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoStatus");
        files = new File[]{new File(dir, "Saved_Clip_One.mp4"), new File(dir, "Saved_Clip_Two.mp4")};
        // The folder must exist before Files.write, which does not create parent directories.
        dir.mkdirs();
        for (File file : files) {
            Files.write(file.toPath(), VIDEO);
        }
    }

    @After
    public void deleteFiles() {
        for (File file : files) {
            // Only the two files are removed; any other file left in the folder would change the
            // tile count of 2 checked below.
            file.delete();
        }
    }

    @Test
    public void listsSavedVideosAndTapPlaysOneWithDownloadedList() {
        TrellVideoDownloadedVideoActivity activity = Robolectric.buildActivity(TrellVideoDownloadedVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.videoList.getChildCount());
        // The test does not fix tile order, so the titles are compared as a set and the tapped
        // tile's file is chosen from its title.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            titles.add(((TextView) activity.videoList.getChildAt(i).findViewById(R.id.videoname)).getText().toString());
        }
        assertEquals(Set.of("Saved Clip One", "Saved Clip Two"), titles);

        View tile = activity.videoList.getChildAt(1);
        String title = ((TextView) tile.findViewById(R.id.videoname)).getText().toString();
        tile.findViewById(R.id.ll_videoimg).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrellVideoVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Downloded", intent.getStringExtra("categoryname"));
        File file = title.endsWith("One") ? files[0] : files[1];
        assertEquals(file.getAbsolutePath(), intent.getStringExtra("videourl"));

        TrellVideoVideoPlayActivity player = Robolectric.buildActivity(TrellVideoVideoPlayActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertSame(DownloadedVideoAdapter.class, player.relatedVideosRecycler.getAdapter().getClass());
        assertEquals(2, player.relatedVideosRecycler.getAdapter().getItemCount());
        // The share menu shows because the played file is already on disk.
        assertEquals(View.VISIBLE, player.findViewById(R.id.fabMenu).getVisibility());
    }
}
