/*
 * Plays one remote video passed in the launching Intent, shows a grid of related videos, and lets
 * the user save the video under Downloads/VideoStatus and share the saved file. onCreate reads the
 * extras, sizes and starts the player, and picks an adapter from the "justcheck" and
 * "categoryname" extras. It also checks whether the file is already saved, which decides whether
 * the download button or the share menu shows first. DownloadVideoTask copies the file and swaps
 * the progress layout in and out, while downloadReceiver hides that layout when DownloadManager
 * reports the enqueued id as finished. The receiver is registered at the end of onCreate and
 * unregistered in onDestroy, so the two calls must stay paired.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.bravoto.treellvideoappps.R;

import app.common.base.shared.helper.PrefsHelper;
import app.video.callbacks.VideoPlayTimer;
import app.video.status.ui.adapters.CategoryVideoAdapter;
import app.videolist.adapters.DownloadedVideoAdapter;
import app.video.status.ui.adapters.LanguageVideoAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class TrellVideoVideoPlayActivity extends AppCompatActivity {

    public Activity activity;
    public FloatingActionButton facebookButton;
    public FloatingActionButton instagramButton;
    public FloatingActionMenu shareMenu;
    public FloatingActionButton whatsappButton;
    public LinearLayout videoPlayLayout;
    /**
     * Assigned by VideoPlayCallback once the player is prepared; this class only keeps the
     * reference.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set in onCreate from the last path segment of the raw URL and overwritten with videoFileName
     * by each share handler; both come from the same substring, so they hold the same name.
     */
    public String downloadFileName;
    public RecyclerView relatedVideosRecycler;
    public boolean isDownloading;
    /**
     * Percentage from 0 to 100, written on the background thread by DownloadVideoTask and read on
     * the main thread by onProgressUpdate.
     */
    public int downloadProgress;
    public RelativeLayout downloadProgressContainer;
    public ProgressBar progressBar;
    public TextView percentageTextView;
    public LinearLayout downloadProgressLayout;


    /**
     * Id returned by DownloadManager.enqueue; downloadReceiver reacts only to a completion
     * carrying this id.
     */
    public long downloadId;

    public LinearLayout downloadButtonLayout;
    public FloatingActionButton moreButton;


    public CategoryVideoAdapter categoryAdapter ;

    /**
     * Escaped form of the URL, used for playback and downloading; file names come from the
     * unescaped extra instead.
     */
    public String videoUrl;
    public LanguageVideoAdapter languageAdapter;

    public String videoFileName;
    public DownloadedVideoAdapter downloadedAdapter;

    public TextView pointsTextView;
    public TextView relatedTextView;
    public ProgressBar loadingBar;
    public RelativeLayout timeCountContainer;
    public TextView timeCountTextView;
    public boolean timerStarted;
    public VideoView videoView;
    public String categoryName;
    public String checkType;

    /**
     * overridePendingTransition is called right after finish so the slide-right animation applies
     * to this activity closing.
     */
    @Override
    public void onBackPressed() {
        videoView.b(false);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            //check if the broadcast message is for our enqueued download
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The id check ignores completions of any other download; the -1 default covers a
            // broadcast without the extra.
            if (downloadId == referenceId) {
                Toast.makeText(TrellVideoVideoPlayActivity.this, "Download Completed !!!", Toast.LENGTH_SHORT).show();
                // Leaves the same views as onPostExecute, so the screen ends up the same whichever
                // of the two runs first.
                downloadProgressLayout.setVisibility(View.GONE);
                shareMenu.setVisibility(View.VISIBLE);
            }


        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole screen before the layout is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.treelvideoheloactivity_video_play);
        activity = this;
        // Must run before PrefsHelper.getPoints and shouldShowRelatedVideos below read from the
        // "UserData" preferences.
        PrefsHelper.initPreferences("UserData");
        Intent intent = getIntent();
        this.categoryName = intent.getStringExtra("categoryname");
        String videoUrlExtra = intent.getStringExtra("videourl");
        // Spaces are escaped only for the URL; "…/my clip.mp4" plays as "…/my%20clip.mp4" but is
        // saved as "my clip.mp4".
        this.videoUrl = videoUrlExtra.replaceAll(" ", "%20");
        String thumbImg = intent.getStringExtra("thumburl");
        thumbImg = thumbImg.replaceAll(" ", "%20");
        this.checkType = intent.getStringExtra("justcheck");


        System.out.println("url....."+videoUrl);

        videoFileName=videoUrlExtra.substring(videoUrlExtra.lastIndexOf('/') + 1);


        videoPlayLayout = (LinearLayout) findViewById(R.id.ll_videoplay);
        shareMenu = (FloatingActionMenu) findViewById(R.id.fabMenu);
        whatsappButton = (FloatingActionButton) findViewById(R.id.fabWhatsapp);
        facebookButton = (FloatingActionButton) findViewById(R.id.fabFacebook);
        instagramButton = (FloatingActionButton) findViewById(R.id.fabInstagram);
        moreButton = (FloatingActionButton) findViewById(R.id.fabMore);
        downloadButtonLayout = (LinearLayout) findViewById(R.id.llDownload);
        relatedVideosRecycler = (RecyclerView) findViewById(R.id.recyclarViewrelatedvideo);
        // Drops the extension and turns underscores into spaces, so "funny_cat.mp4" becomes the
        // title "funny cat"; the file name must contain a dot, or substring gets an end index of
        // -1 and throws.
        String videoTitle = videoFileName.substring(0, videoFileName.lastIndexOf(".")).replaceAll("_", " ");

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView textView = (TextView) toolbar.findViewById(R.id.tvTitle);
        pointsTextView = (TextView) toolbar.findViewById(R.id.tvPointVideoPlay);
        textView.setText(videoTitle);
        // Shows the stored points total in the toolbar next to the title.
        pointsTextView.setText(PrefsHelper.getPoints());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 8);
        // every seventh item fills the whole row, the others take half of it
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Worked through positions 0 to 13: positions 0–5 take 4 of the 8 spans (two per
                // row) and position 6 takes all 8, so rows run 2, 2, 2, 1 and then repeat from 7.
                if (i % 7 == 6) {
                    return 8;
                }
                return 4;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        this.relatedVideosRecycler.setLayoutManager(gridLayoutManager);
        // Turns off the list's own nested scrolling inside its parent layout.
        this.relatedVideosRecycler.setNestedScrollingEnabled(false);
        this.relatedTextView = (TextView) findViewById(R.id.textViewrelated);
        // The related list is filled only when the preference allows it; otherwise the grid stays
        // without an adapter.
        if (PrefsHelper.shouldShowRelatedVideos(getApplicationContext())) {
            // checkType comes from the "justcheck" extra, which must be present here or equals is
            // called on null.
            if (this.checkType.equals("categoryalltype")) {

                final ArrayList relatedVideos = (ArrayList) intent.getSerializableExtra("objclass");


                // Shuffles the deserialized list in place with a nanoTime seed, so the related
                // order differs on each opening.
                Collections.shuffle(relatedVideos, new Random(System.nanoTime()));


                categoryAdapter = new CategoryVideoAdapter(activity, relatedVideos, categoryName);
                relatedVideosRecycler.setAdapter(categoryAdapter);

            }


            if (this.checkType.equals("languagealltype")) {

                final ArrayList relatedVideos = (ArrayList) intent.getSerializableExtra("objclass");


                Collections.shuffle(relatedVideos, new Random(System.nanoTime()));


                languageAdapter = new LanguageVideoAdapter(activity, relatedVideos, categoryName);
                relatedVideosRecycler.setAdapter(languageAdapter);


            }

            // The three checks are independent; if more than one matches, the last setAdapter call
            // decides the adapter shown. Downloaded videos keep their order unshuffled.
            if (this.categoryName.equals("Downloded")) {

                final ArrayList relatedVideos = (ArrayList) intent.getSerializableExtra("objclass");


                downloadedAdapter = new DownloadedVideoAdapter(activity, relatedVideos);
                relatedVideosRecycler.setAdapter(downloadedAdapter);


            }
        }
        // Integer division runs first: a 1920-pixel screen gives 1920 / 6 = 320, then × 5 = 1600;
        // a 1000-pixel screen gives 166 × 5 = 830.
        int height = (getResources().getDisplayMetrics().heightPixels / 6) * 5;
        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = videoPlayLayout.getLayoutParams();
        params.height = height;
        params.width = width;
        videoPlayLayout.setLayoutParams(params);
        this.videoView = (VideoView) findViewById(R.id.video_view);
        if (this.videoView.a()) {
            this.videoView.b(false);
        }
        timeCountContainer = (RelativeLayout) findViewById(R.id.rlTimeCount);
        timeCountTextView = (TextView) findViewById(R.id.tvTimeCount);

        this.videoView.d(true);
        this.videoView.setVideoURI(null);
        this.videoView.setScaleType(ScaleType.FIT_XY);
        this.videoView.setVideoURI(Uri.parse(this.videoUrl));
        this.videoView.setRepeatMode(2);
        this.videoView.setMeasureBasedOnAspectRatioEnabled(true);

        // The prepared callback starts the countdown; see VideoPlayCallback.
        this.videoView.setOnPreparedListener(new VideoPlayCallback(this));

        this.videoView.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
            }

        });

        this.downloadProgressContainer = (RelativeLayout) findViewById(R.id.relative_downloadprogress);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar);
        this.percentageTextView = (TextView) findViewById(R.id.tvpercentage);
        this.downloadProgressLayout = (LinearLayout) findViewById(R.id.ll_downloadprogress);

        // This directory is built once and read by the WhatsApp, Facebook and Instagram handlers
        // below; the more button builds its own.
        File videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoStatus");

        if (!videoDir.exists()) videoDir.mkdirs();
        this.downloadFileName = videoUrlExtra.substring(videoUrlExtra.lastIndexOf("/") + 1);
        File videoFile = new File(videoDir + "/" + this.downloadFileName);
        // An existing file means the video was saved earlier, so sharing is offered at once and
        // downloading is hidden.
        if (videoFile.exists()) {
            this.downloadButtonLayout.setVisibility(View.GONE);
            this.shareMenu.setVisibility(View.VISIBLE);
        } else {
            this.downloadButtonLayout.setVisibility(View.VISIBLE);
            this.shareMenu.setVisibility(View.GONE);


        }
        // Each click starts a new task; onPreExecute hides this layout, so it cannot be clicked
        // again while the copy runs.
        this.downloadButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(TrellVideoVideoPlayActivity.this.getApplicationContext(), "Downloading started.", Toast.LENGTH_LONG).show();

                new DownloadVideoTask().execute();


            }
        });


        this.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrellVideoVideoPlayActivity.this.downloadFileName = TrellVideoVideoPlayActivity.this.videoFileName;
                File videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoStatus");
                if (!videoDir.exists()) videoDir.mkdirs();
                // Scans the directory for an entry whose name equals the video's file name; if
                // none matches, the click does nothing.
                File[] files = videoDir.listFiles();
                for (int j = 0; j < files.length; j++) {
                    if (TrellVideoVideoPlayActivity.this.downloadFileName.equals(files[j].getName())) {
                        Uri uri = Uri.fromFile(new File(files[j].getAbsolutePath()));
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("video/*");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                "Earn Money Online  (1 Video - RS.10) :- India's Number #01 Pay App  which gives you the highest amount of money, just watching video And get Rupee (1 Video - Rs.10). Download the app now from below link...\n" +
                                        "https://play.google.com/store/apps/details?id=com.example.statusvideos");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, files[j].getName());
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Opens the system chooser, so the user picks the target app, unlike the
                        // three buttons below, which each fix a package.
                        TrellVideoVideoPlayActivity.this.startActivity(Intent.createChooser(sharingIntent, "Share Video"));
                    }
                }


            }
        });

        // The three platform buttons share one shape: with no saved file they start a download
        // instead, with the target app missing they do nothing, and otherwise they send the file
        // straight to that package.
        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrellVideoVideoPlayActivity.this.downloadFileName = TrellVideoVideoPlayActivity.this.videoFileName;
                File videoFile = new File(videoDir + "/" + TrellVideoVideoPlayActivity.this.downloadFileName);
                 if (!videoFile.exists()) {
                    Toast.makeText(TrellVideoVideoPlayActivity.this.getApplicationContext(), "Video Download to Share Video", Toast.LENGTH_LONG).show();
                    new DownloadVideoTask().execute();
                } else if (TrellVideoVideoPlayActivity.this.isPackageInstalled("com.whatsapp")) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    Uri uri = Uri.fromFile(new File(videoFile.getAbsolutePath()));
                    shareIntent.setType("video/*");
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Videos for WhatsApp status");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,"Earn Money Online  (1 Video - RS.10) :- India's Number #01 Pay App  which gives you the highest amount of money, just watching video And get Rupee (1 Video - Rs.10). Download the app now from below link...\n" +
                            "https://play.google.com/store/apps/details?id=com.example.statusvideos");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // setPackage above sends the intent straight to that app, bypassing any
                    // chooser.
                    startActivity(shareIntent);
                }


            }
        });


        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrellVideoVideoPlayActivity.this.downloadFileName = TrellVideoVideoPlayActivity.this.videoFileName;
                File videoFile = new File(videoDir + "/" + TrellVideoVideoPlayActivity.this.downloadFileName);
                if (!videoFile.exists()) {
                    Toast.makeText(TrellVideoVideoPlayActivity.this.getApplicationContext(), "Video Download to Share Video", Toast.LENGTH_LONG).show();
                    new DownloadVideoTask().execute();
                } else if (TrellVideoVideoPlayActivity.this.isPackageInstalled("com.facebook.katana")) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    Uri uri = Uri.fromFile(new File(videoFile.getAbsolutePath()));
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Videos for WhatsApp status");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,"Earn Money Online  (1 Video - RS.10) :- India's Number #01 Pay App  which gives you the highest amount of money, just watching video And get Rupee (1 Video - Rs.10). Download the app now from below link...\n" +
                            "https://play.google.com/store/apps/details?id=com.example.statusvideos");
                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                }


            }
        });

        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrellVideoVideoPlayActivity.this.downloadFileName = TrellVideoVideoPlayActivity.this.videoFileName;
                File videoFile = new File(videoDir + "/" + TrellVideoVideoPlayActivity.this.downloadFileName);
                if (!videoFile.exists()) {
                    Toast.makeText(TrellVideoVideoPlayActivity.this.getApplicationContext(), "Video Download to Share Video", Toast.LENGTH_LONG).show();
                    new DownloadVideoTask().execute();
                } else if (TrellVideoVideoPlayActivity.this.isPackageInstalled("com.instagram.android")) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    Uri uri = Uri.fromFile(new File(videoFile.getAbsolutePath()));
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Videos for WhatsApp status");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,"Earn Money Online  (1 Video - RS.10) :- India's Number #01 Pay App  which gives you the highest amount of money, just watching video And get Rupee (1 Video - Rs.10). Download the app now from below link...\n" +
                            "https://play.google.com/store/apps/details?id=com.example.statusvideos");
                    shareIntent.setPackage("com.instagram.android");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                }


            }
        });


        // Listens for every DownloadManager completion; downloadReceiver filters them by
        // downloadId.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registerReceiver call at the end of onCreate.
        unregisterReceiver(downloadReceiver);
    }

    /**
     * Returns true when the package manager can look up the package; a NameNotFoundException for
     * an absent package maps to false.
     */
    public boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);


            return true;
        } catch (PackageManager.NameNotFoundException e) {


            return false;
        }
    }

    /**
     * Once the video is prepared, counts down its length second by second in rlTimeCount; the
     * finished count adds the video's points.
     */
    public static class VideoPlayCallback implements OnPreparedListener {
        public final TrellVideoVideoPlayActivity activity;

        public VideoPlayCallback(TrellVideoVideoPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPrepared() {
            // getDuration gives the video length in milliseconds, and 1000 sets one tick per
            // second; the started timer is stored on the activity.
            activity.countDownTimer = new VideoPlayTimer(this, activity.videoView.getDuration(), 1000).start();
        }
    }

    // Copies the video into Downloads/VideoStatus and also hands the URL to DownloadManager.
    public class DownloadVideoTask extends AsyncTask<String, Integer, Integer> {
        /**
         * Copies the URL into Downloads/VideoStatus/videoFileName in 1 KB reads, while
         * DownloadManager fetches the same URL on its own. The enqueue id goes to downloadId for
         * downloadReceiver. Each read stores the percentage in downloadProgress and publishes it
         * to onProgressUpdate. Any exception is printed and removes the partial file, and the method
         * still returns downloadProgress.
         */
        @Override
        public Integer doInBackground(String... params) {
            FileOutputStream fileOutput = null;
            InputStream inputStream = null;
            File videoFile = null;

            DownloadManager downloadManager = (DownloadManager) TrellVideoVideoPlayActivity.this.getSystemService(Context.DOWNLOAD_SERVICE);

            String link = TrellVideoVideoPlayActivity.this.videoUrl;
            String filename = TrellVideoVideoPlayActivity.this.videoFileName;
            try {
                URL url = new URL(link);
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();
                // getContentLength returns -1 when the server sends no length; it is used only as
                // the divisor for the percentage.
                int fileSize = urlConnection.getContentLength();
                // The bytes come from a new stream opened by url.openStream, separate from the
                // connection used above for the length.
                inputStream = new BufferedInputStream(url.openStream(), 8192);
                File videoDir =new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoStatus");

                if (!videoDir.exists()) {
                    videoDir.mkdir();
                }
                videoFile = new File(videoDir, filename);
                fileOutput = new FileOutputStream(videoFile);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                request.setVisibleInDownloadsUi(true);
                // Written on the background thread and read by downloadReceiver on the main
                // thread.
                downloadId = downloadManager.enqueue(request);
                byte[] data = new byte[1024];



                long totalBytesRead = 0;
                while (true) {
                    int bytesRead = inputStream.read(data);
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (bytesRead <= 0) {
                        break;
                    }
                    fileOutput.write(data, 0, bytesRead);
                    totalBytesRead += bytesRead;
                    try {
                        // Long arithmetic keeps totalBytesRead × 100 from overflowing on large
                        // files. For example, 1024 of 2048 bytes gives 1024 × 100 / 2048 = 50. A
                        // zero length throws ArithmeticException, which the inner catch absorbs,
                        // so the copy still goes on.
                        long percent = totalBytesRead * 100 / fileSize;
                        downloadProgress = (int) percent;
                        publishProgress(downloadProgress);
                    } catch (Exception e) {
                        System.out.println("HHH..." + e.toString());
                    }
                }
                fileOutput.flush();
                fileOutput.close();
                inputStream.close();
            } catch (Exception e) {
                System.out.println("HHH..." + e.toString());
                // A failed copy is closed and removed, so no partial file counts as downloaded.
                try {
                    if (fileOutput != null) fileOutput.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
                if (videoFile != null) videoFile.delete();
            }
            // onPostExecute ignores this value and only resets the views.
            return downloadProgress;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Hides both the share menu and the download button, so neither can start another copy
            // while this one runs.
            TrellVideoVideoPlayActivity.this.shareMenu.setVisibility(View.GONE);
            TrellVideoVideoPlayActivity.this.downloadButtonLayout.setVisibility(View.GONE);
            TrellVideoVideoPlayActivity.this.downloadProgressLayout.setVisibility(View.VISIBLE);
            Drawable progressDrawable = TrellVideoVideoPlayActivity.this.getResources().getDrawable(R.drawable.treeldprogress);
            TrellVideoVideoPlayActivity.this.progressBar.setProgress(0);
            // The secondary progress fills the whole track as a background, and max 100 matches
            // the percentage scale of downloadProgress.
            TrellVideoVideoPlayActivity.this.progressBar.setSecondaryProgress(100);
            TrellVideoVideoPlayActivity.this.progressBar.setMax(100);
            TrellVideoVideoPlayActivity.this.progressBar.setProgressDrawable(progressDrawable);
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // Reads the shared field rather than values[0]; both carry the number that was just
            // published.
            TrellVideoVideoPlayActivity.this.progressBar.setProgress(TrellVideoVideoPlayActivity.this.downloadProgress);
            TrellVideoVideoPlayActivity.this.percentageTextView.setText(TrellVideoVideoPlayActivity.this.downloadProgress + "%");
        }

        @Override
        public void onPostExecute(Integer num) {
            // Runs after a failed copy too, because doInBackground catches its exceptions; the
            // share handlers check again that the file exists before sending it.
            TrellVideoVideoPlayActivity.this.downloadProgressLayout.setVisibility(View.GONE);
            TrellVideoVideoPlayActivity.this.shareMenu.setVisibility(View.VISIBLE);
        }
    }
}
