package app.videolist.adapters;

import android.app.Activity;

import app.video.status.ui.adapters.CategoryVideoAdapter;
import app.video.status.videos.model.VideoItem;

import java.util.ArrayList;

/**
 * The horizontal strip in the home list's header row: video tiles only, no ad rows; a tap plays
 * the video like a grid tile does.
 */
public class HorizontalVideoAdapter extends CategoryVideoAdapter {

    public HorizontalVideoAdapter(Activity activity, ArrayList<VideoItem> videos, String categoryName) {
        super(activity, videos, categoryName);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
