/*
 * Lists every entry of the VideoStatus folder under the public Downloads directory and shows them
 * through DownloadedVideoAdapter in a grid. onCreate creates the folder when it is absent, refills
 * videoPaths from its listing and hands that same list to the adapter. It then sets a layout in
 * which every seventh item spans the full width.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoto.treellvideoappps.R;

import app.videolist.adapters.DownloadedVideoAdapter;

import app.common.base.shared.helper.PrefsHelper;

import java.io.File;
import java.util.ArrayList;

public class TrellVideoDownloadedVideoActivity extends AppCompatActivity
{

    public Activity activity;
    public LinearLayout mainLayout;
    public RecyclerView videoList;
    public ArrayList<String> videoPaths = new ArrayList<>();
    public DownloadedVideoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideoheloactivity_downloaded_video);
        activity = TrellVideoDownloadedVideoActivity.this;

        PrefsHelper.setupToolbar(TrellVideoDownloadedVideoActivity.this, "My Videos", false);

        mainLayout = findViewById(R.id.ll_mainlinear);
        videoList = findViewById(R.id.recyclarView);

        File videoDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoStatus");

        // Creating the folder lets the first run list an empty directory instead of a missing one.
        if (!videoDirectory.exists())
        {
            videoDirectory.mkdirs();
        }

        videoPaths.clear();

        // here we read all the videos that
        // we have stored in the video status folder
        File[] files = videoDirectory.listFiles();
        // listFiles() returns null when the path is not a readable directory, which leaves
        // videoPaths empty. Its order is not defined, and subfolders are added along with files.
        if (files != null)
        {
            for (File f : files)
            {
                videoPaths.add(f.getAbsolutePath());
            }
        }
        videoList.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.VISIBLE);

        adapter = new DownloadedVideoAdapter(activity, videoPaths);

        // There are eight spans per row. Positions where position % 7 == 6 (6, 13, 20, ...) take
        // all 8 and the rest take 4. So items 0 to 5 fill three rows of two, item 6 fills a row
        // alone, and the pattern repeats.
        GridLayoutManager glm = new GridLayoutManager(activity, 8);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position % 7 == 6 ? 8 : 4;
            }
        });
        videoList.setLayoutManager(glm);
        videoList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The transition is set after super.onBackPressed() finishes this screen, so it applies to its exit.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
