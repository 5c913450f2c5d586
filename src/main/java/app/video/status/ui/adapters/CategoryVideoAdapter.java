/*
 * Each row's kind comes from getItemViewType, which drives both onCreateViewHolder (which layout
 * to inflate) and onBindViewHolder (whether to bind anything). Ad rows take the place of list
 * entries rather than being inserted: the item count is the list size, so the entry at an ad
 * position is never shown as a tile. Video tiles load their thumbnail with Glide and colour their
 * title strip from cardColors. A tap passes the whole list, the tapped video and checkType to the
 * player. Subclasses change only checkType or the view-type rule.
 */
package app.video.status.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVideoPlayActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.video.status.videos.model.VideoItem;

import java.util.ArrayList;

/**
 * Grid of videos. Positions 6, 13, 20… are ad rows, the others show a thumbnail and a title made
 * from the file name. A tap plays that video, handing the player this list.
 */
public class CategoryVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The wildcard lets subclasses pass lists of VideoItem subtypes; the list goes into the intent
     * as a Serializable extra, which works because ArrayList and VideoItem both implement
     * Serializable.
     */
    public ArrayList<? extends VideoItem> videos;
    public Activity activity;
    public String categoryName;
    /**
     * Sent to the player as "justcheck", which picks the adapter of its related list.
     */
    public String checkType = "categoryalltype";

    public CategoryVideoAdapter(Activity activity, ArrayList<? extends VideoItem> videos, String categoryName) {
        this.activity = activity;
        this.videos = videos;
        this.categoryName = categoryName;
    }

    @Override
    public int getItemCount() {
        // Ad rows are not added on top of the list, so a list of 10 shows 9 tiles and one ad row
        // (position 6).
        return videos.size();
    }

    // 1: ad row, 0: video item
    @Override
    public int getItemViewType(int position) {
        // Repeats every 7 positions: 27 % 7 = 6 gives an ad row, while 7 % 7 = 0 gives a video
        // tile.
        if (position % 7 == 6) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // ViewHolder is abstract, so an empty anonymous subclass is used; onBindViewHolder
            // leaves this holder untouched.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.treelitem_facebook_native_ad, parent, false)) {
            };
        }
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_videoimg, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This must return before the cast below, because the ad holder is not a VideoHolder and
        // the cast would throw ClassCastException.
        if (getItemViewType(position) == 1) {
            return;
        }
        VideoHolder videoHolder = (VideoHolder) holder;
        // Declared final so the click listener below can capture it.
        final VideoItem item = videos.get(position);
        Glide.with(activity)
                .load(item.thumbnailUrl)
                .apply(new RequestOptions().centerCrop())
                .into(videoHolder.thumbnail);

        // Same title rule as the home list, e.g. "a/b/my_clip.mp4" → "my clip".
        String filename = item.videoUrl.substring(item.videoUrl.lastIndexOf('/') + 1);
        filename = filename.replaceAll("_", " ");
        // The name must contain a dot, or lastIndexOf returns -1 and substring throws. Only the
        // last extension is cut: "my_clip.v2.mp4" becomes "my clip.v2".
        filename = filename.substring(0, filename.lastIndexOf("."));
        videoHolder.title.setText(filename);
        // Colours cycle every 6 positions while ads repeat every 7: position 8 uses index 8 % 6 =
        // 2, which is c3.
        videoHolder.title.setBackgroundColor(ContextCompat.getColor(activity, cardColors[position % 6]));

        videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TrellVideoVideoPlayActivity.class);
                // If the player is already in the task, the screens above it are closed instead of
                // another player being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("objclass", videos);
                intent.putExtra("justcheck", checkType);
                intent.putExtra("categoryname", categoryName);
                intent.putExtra("videourl", item.videoUrl);
                intent.putExtra("thumburl", item.thumbnailUrl);
                activity.startActivity(intent);
                // Uses the same slide pair as PrefsHelper.openActivity.
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;

        public VideoHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.videoimg);
            title = (TextView) itemView.findViewById(R.id.videoname);
        }
    }

    /**
     * There are six entries, one for each value of position % 6, so the index stays in range.
     */
    public final int[] cardColors = new int[]{R.color.c1, R.color.c2, R.color.c3, R.color.c4, R.color.c5, R.color.c6};
}
