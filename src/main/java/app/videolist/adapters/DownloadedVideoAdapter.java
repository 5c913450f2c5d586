/*
 * Shows downloaded video files, given as path strings, in a RecyclerView where most rows show a
 * thumbnail of the local file and a title made from its file name, and every seventh row is an ad
 * slot. getItemViewType picks the row kind by position alone, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it, so all three must agree on the codes 0 (video)
 * and 1 (ad). Tapping a video row opens the player screen with the whole path list and the tapped
 * path.
 */
package app.videolist.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVideoPlayActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class DownloadedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Paths of local video files. The constructor keeps this same list object, and the whole list
     * is sent as the player's playlist on every tap.
     */
    public ArrayList<String> filePaths;
    public Activity activity;

    public DownloadedVideoAdapter(Activity activity, ArrayList<String> filePaths){
        this.filePaths =filePaths;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Positions 6, 13, 20, ... give type 1 (ad row); every other position gives type 0 (video
        // row).
        if ( position % 7 == 6 ){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        if (type == 0 ){
            final DownloadedVideoHolder videoHolder = (DownloadedVideoHolder)holder;
            RequestManager requestManager = Glide.with(activity);
            // Glide loads an image from the local video file through its file Uri; centerCrop
            // fills the thumbnail view and cuts off whichever side overflows.
            Uri uri = Uri.fromFile(new File(filePaths.get(position)));
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
            // use the local file Uri as the request's model
            requestBuilder = requestBuilder.load(uri);
            requestBuilder
                    .apply(new RequestOptions().centerCrop())
                    .into(videoHolder.thumbnail);

            // Title from the path: "/x/My_Clip.mp4" gives "My_Clip.mp4", then "My Clip.mp4", then
            // "My Clip". A name without a dot makes substring(0, -1) throw.
            String filename = filePaths.get(position).substring(filePaths.get(position).lastIndexOf('/') + 1);
            filename=filename.replaceAll("_"," ");
            filename = filename.substring(0,filename.lastIndexOf("."));
            videoHolder.title.setText(filename);
            // Title colors cycle through the six cardColors, so position 8 uses c3.
            videoHolder.title.setBackgroundColor(ContextCompat.getColor(activity,cardColors[position%6]));

            videoHolder.thumbLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not taken from bind time, so a
                    // row that has moved since binding still opens the path now at that position.
                    int clickedPosition=videoHolder.getAdapterPosition();
                    Intent intent=new Intent(activity,TrellVideoVideoPlayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("objclass", filePaths);
                    intent.putExtra("justcheck","Justcheck");
                    intent.putExtra("categoryname","Downloded");
                    // The video and thumbnail extras both carry the same local file path.
                    intent.putExtra("videourl",filePaths.get(clickedPosition));
                    intent.putExtra("thumburl",filePaths.get(clickedPosition));
                    activity.startActivity(intent);
                }
            });
        }else if(type == 1){
            try{
                final DownloadedAdHolder adHolder = (DownloadedAdHolder)holder;
            }catch (Exception e){

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0){
            return new DownloadedVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_downloaded,parent,false));

        } else if(viewType == 1){
            return new DownloadedAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.treelitem_facebook_native_ad,parent,false));
        }
        // Any view type other than 0 or 1 gets null; getItemViewType yields only those two.
        return null;
    }

    public class DownloadedVideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail,loadingGif;
        public TextView title;
        public LinearLayout thumbLayout;
        public LinearLayout thumbContainerMain;
        public CardView cardView;
        public final int itemWidth;
        public final int itemHeight;

        public DownloadedVideoHolder(View itemView){
            super(itemView);
            thumbContainerMain  = (LinearLayout) itemView.findViewById(R.id.ll_main_lay);
            thumbnail = (ImageView)itemView.findViewById(R.id.videoimg);
            thumbLayout = (LinearLayout) itemView.findViewById(R.id.ll_videoimg);
            title = (TextView)itemView.findViewById(R.id.videoname);
            loadingGif = (ImageView)itemView.findViewById(R.id.loadinggifview);
            cardView = (CardView)itemView.findViewById(R.id.mycardview);

            // Example: a 1080x1920 screen with layoutpadding 16px gives padding 32, itemWidth 524,
            // itemHeight 944, diffHeight 140, so the thumbnail box is 524 wide and 804 tall.
            int screenwidth = itemView.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = itemView.getResources().getDisplayMetrics().heightPixels;
            int padding = itemView.getResources().getDimensionPixelSize(R.dimen.layoutpadding)*2;
            this.itemWidth = (screenwidth-padding)/2;
            this.itemHeight = (screenHeight-padding)/2;

            int diffHeight = (itemHeight - itemWidth)/3;
            int viewHeight = itemHeight - diffHeight;

            ViewGroup.LayoutParams params= thumbLayout.getLayoutParams();
            params.height = viewHeight;
            params.width = itemWidth;
            thumbLayout.setLayoutParams(params);
        }
    }

    public class DownloadedAdHolder extends RecyclerView.ViewHolder {
        public TextView adText;

        public DownloadedAdHolder(View itemView){
            super(itemView);
            adText = (TextView) itemView.findViewById(R.id.txtAdvertiseLibrary);
        }
    }
    /**
     * Six color resources, chosen by position % 6 for a row's title background.
     */
    public final int[] cardColors = new int[]{R.color.c1, R.color.c2,R.color.c3,R.color.c4, R.color.c5,R.color.c6};
}
