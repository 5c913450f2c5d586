package app.video.status.ui.adapters;

import android.app.Activity;

import app.video.status.videos.model.LanguageVideo;

import java.util.ArrayList;

/**
 * The language grid: a tap plays the video with its language's list as "languagealltype".
 */
public class LanguageVideoAdapter extends CategoryVideoAdapter {

    public LanguageVideoAdapter(Activity activity, ArrayList<LanguageVideo> videos, String language) {
        super(activity, videos, language);
        checkType = "languagealltype";
    }
}
