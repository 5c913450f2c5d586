package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoto.treellvideoappps.R;

import app.common.base.shared.helper.PrefsHelper;
import app.video.status.ui.adapters.LanguageVideoAdapter;
import app.videostatus.loader.EndlessScrollListener;
import app.video.status.videos.model.LanguageVideo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Grid of one language's videos passed in by the intent and shuffled, with a go-to-top button and
 * a no-internet screen with retry.
 */
public class TrellVideoLanguageVideoActivity extends AppCompatActivity
{

    // vars
    public ArrayList<LanguageVideo> videos = new ArrayList<>();
    public Activity activity;
    public LanguageVideoAdapter videoAdapter;

    // widgets
    public RecyclerView recyclerView;
    public LinearLayout mainLayout, noInternetLayout, gotoTopLayout;
    public TextView retryText, noInternetText;

    // vars
    public String language;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideoheloactivity_language_video);
        activity = TrellVideoLanguageVideoActivity.this;

        language = getIntent().getStringExtra("language");
        // The intent must carry "list" as an ArrayList of LanguageVideo, since null would fail in
        // shuffle. Each load appends it to videos, the list the adapter shows.
        ArrayList<LanguageVideo> list = (ArrayList<LanguageVideo>) getIntent().getSerializableExtra("list");
        // The order changes every time the screen opens.
        Collections.shuffle(list);

        PrefsHelper.setupToolbar(activity, language, false);

        // init
        recyclerView = findViewById(R.id.recyclarView);
        mainLayout = findViewById(R.id.ll_mainlinear);
        noInternetLayout = findViewById(R.id.ll_nointernet);
        retryText = findViewById(R.id.retry);
        noInternetText = findViewById(R.id.nointernettext);
        gotoTopLayout = findViewById(R.id.ll_gototop);

        // set GridLayoutManager
        GridLayoutManager glm = new GridLayoutManager(getApplicationContext(), 8);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every seventh position (6, 13, 20 and so on) gets 8, the full count passed
                // above, and all others get 4.
                return position % 7 == 6 ? 8 : 4;
            }
        });
        recyclerView.setLayoutManager(glm);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                // Rechecked on every scroll event. The button shows while glm.findFirstVisibleItemPosition() is non-zero and
                // hides at zero.
                if (glm.findFirstVisibleItemPosition() != 0)
                {
                    gotoTopLayout.setVisibility(View.VISIBLE);
                } else
                {
                    gotoTopLayout.setVisibility(View.GONE);
                }
            }
        });

        // setOnScrollListener replaces only the single legacy listener, so the one added above
        // keeps running beside it.
        recyclerView.setOnScrollListener(new EndlessScrollListener(glm) {
            @Override
            public void onLoadMore(int page) {
                loadVideos(list , true );

            }
        });

        // onClickListenerFor the gotoTopLayout
        gotoTopLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        // onClickListener for the retry
        retryText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When PrefsHelper.isNetworkAvailable returns false nothing changes, and the no-internet layout stays up.
                if (PrefsHelper.isNetworkAvailable(getApplicationContext()))
                {
                    mainLayout.setVisibility(View.VISIBLE);
                    noInternetLayout.setVisibility(View.GONE);

                    // set the adapter and videos
                    loadVideos(list , false);
                }
            }
        });

        // Must exist before the first loadVideos, which attaches it when isPaginated is false.
        videoAdapter = new LanguageVideoAdapter(activity, videos, language);
        loadVideos(list , false);
    }

    /**
     * Appends to this.videos. Paginated calls tell the adapter that the list grew, while the first
     * load and retries attach the adapter. When isNetworkAvailable returns false nothing is added,
     * and the no-internet layout replaces the list.
     */
    public void loadVideos(Collection<? extends LanguageVideo> newVideos , boolean isPaginated) {
        if (PrefsHelper.isNetworkAvailable(getApplicationContext()))
        {
            mainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);

            this.videos.addAll(newVideos);

            if (isPaginated) {
                videoAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setAdapter(videoAdapter);
            }
        } else
        {
            mainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }
}
