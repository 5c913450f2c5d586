/*
 * Lays out one category's videos in a RecyclerView with three row kinds chosen by position: a
 * header at position 0, a native ad row at every later multiple of 7, and a video card elsewhere.
 * Video cards load thumbnails with Glide and, on tap, open the player with a playlist of at most
 * 20 items. Ad rows request a fresh native ad on each bind and build its layout once it loads. The
 * header shows the category name and a horizontal strip backed by the shared accumulatedVideos
 * list, which grows with shuffled copies as the strip reaches its end.
 */
package app.videolist.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVideoPlayActivity;

import app.videostatus.loader.EndlessScrollListener;

import app.util.AdViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.video.status.videos.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<VideoItem> videos;
    public Activity activity;
    public String categoryName;

    /**
     * Highest position animated so far. It starts at -1 so position 0 animates on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Layout of the most recently loaded ad. Each load in any ad row overwrites it.
     */
    public LinearLayout adLayout;

    public  HomeVideoAdapter(Activity activity, ArrayList<VideoItem> videos,String categoryName){
        this.videos=videos;
        this.activity = activity;
        this.categoryName = categoryName;

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    // 3: category header row, 1: native ad slot, 0: video item
    @Override
    public int getItemViewType(int position) {
        // Examples: 0 gives 3, 7 and 14 give 1, and 8 gives 0.
        if ( position == 0 ){
            return 3;
        }else if(position % 7 == 0){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0 ){
            final VideoHolder videoHolder = (VideoHolder)holder;
            final VideoItem item = videos.get(position);
            // CenterCrop runs first, then RoundedCorners rounds the cropped image with a radius of
            // 1 pixel.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(1));

            // The loader drawable is loaded into loadingGif on each bind, as a request separate
            // from the thumbnail's.
            Glide.with(activity)
                    .load(R.drawable.treelstylish_loader)
                    .into(videoHolder.loadingGif);

            Glide.with(activity)
                    .load(item.thumbnailUrl)
                    .apply(requestOptions)
                    .into(videoHolder.thumbnail);

            // Title from the video URL: ".../funny_cat.mp4" gives "funny_cat.mp4", then "funny
            // cat.mp4", then "funny cat". A URL whose last segment has no dot makes substring(0,
            // -1) throw here, outside any try.
            String filename = item.videoUrl.substring(item.videoUrl.lastIndexOf('/') + 1);
            filename = filename.replaceAll("_"," ");
            filename = filename.substring(0,filename.lastIndexOf("."));

            videoHolder.title.setText(filename);
            // Title colors cycle through the six cardColors, so position 8 uses c3.
            videoHolder.title.setBackgroundColor(ContextCompat.getColor(activity,cardColors[position%6]));

            videoHolder.thumbContainerMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<VideoItem> playlist = new ArrayList<>();

                    int clickedPosition=videoHolder.getAdapterPosition();
                    // With 25 videos and a tap at 22, the playlist is items 22, 23, 24 and then 0
                    // through 16, which is 20 items. With fewer than 20 videos, the list is copied
                    // whole and in order.
                    if ( videos.size() < 20 ){
                        playlist.addAll(videos);
                    }else {
                        // take up to 20 items starting at the clicked one, wrapping around
                        for ( int i=0;i<20;i++){
                            playlist.add(videos.get(clickedPosition));
                            clickedPosition++;
                            if ( clickedPosition == videos.size() )
                                clickedPosition=0;
                        }
                    }

                    Intent intent = new Intent(activity, TrellVideoVideoPlayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The playlist goes in as a Serializable ArrayList, so each VideoItem in it
                    // must be serializable for the intent to be delivered.
                    intent.putExtra("objclass", playlist);
                    intent.putExtra("justcheck", "categoryalltype");
                    intent.putExtra("categoryname",categoryName);
                    // item is the VideoItem captured when the row was bound, while clickedPosition
                    // is read at tap time. The two can differ if the list changed in between.
                    intent.putExtra("videourl", item.videoUrl);
                    intent.putExtra("thumburl", item.thumbnailUrl);
                    activity.startActivity(intent);
                    // The slide animations apply only because this call comes right after
                    // startActivity.
                    activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });
        }else if(type == 1){
            try {
                final NativeAdHolder adHolder = (NativeAdHolder) holder;

                // Clearing the container removes the previous ad's layout, so a reused row never
                // shows a stale ad while the new one loads.
                if ( adHolder.adContainer != null )
                    adHolder.adContainer.removeAllViews();

                // A new ad request is made on every bind of an ad row, including rebinds after
                // scrolling back. The row's earlier ad is destroyed, so its late load cannot fill
                // this row.
                if (adHolder.adContainer.getTag() != null)
                    ((NativeAd) adHolder.adContainer.getTag()).destroy();
                // The placement id comes from a string resource.
                final NativeAd nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.Fb_Native));
                // The tag links the container to its current ad, so the next bind of this holder
                // can destroy it.
                adHolder.adContainer.setTag(nativeAd);
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // A callback for any ad other than this row's current one is ignored.
                        if (nativeAd == null || nativeAd != ad) {
                            return;
                        }

                        // The container is shown and the placeholder text hidden only once an ad
                        // has loaded.
                        adHolder.adContainer.setVisibility(View.VISIBLE);
                        adHolder.adText.setVisibility(View.GONE);

                        Activity activity = HomeVideoAdapter.this.activity;
                        LinearLayout container = adHolder.adContainer;


                        // Any earlier registration is dropped before the freshly inflated layout
                        // is registered below.
                        nativeAd.unregisterView();
                        adLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.treelnative_ad_layout_fb, container, false);
                        container.addView(adLayout);

                        LinearLayout adChoicesContainer = (LinearLayout) adLayout.findViewById(R.id.ad_choices_container);
                        // Old AdChoices content is cleared so that exactly one AdChoices view sits
                        // at index 0.
                        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
                        adChoicesContainer.removeAllViews();
                        adChoicesContainer.addView(adChoicesView, 0);

                        AdIconView nativeAdIcon = (AdIconView) adLayout.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
                        MediaView nativeAdMedia = (MediaView) adLayout.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = (TextView) adLayout.findViewById(R.id.native_ad_social_context);
                        TextView sponsoredLabel = (TextView) adLayout.findViewById(R.id.sponsored_label);
                        Button nativeAdCallToAction = (Button) adLayout.findViewById(R.id.native_ad_call_to_action);

                        // The call-to-action is VISIBLE when the ad has a call to action. Otherwise
                        // it is INVISIBLE, which still keeps its space.
                        ArrayList<View> clickableViews = AdViewUtils.buildClickableViews(nativeAdCallToAction, AdViewUtils.bindAdTexts(nativeAd, nativeAdTitle, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
                        // The call-to-action button is added to whatever list buildClickableViews
                        // returned, so it always takes clicks.
                        clickableViews.add(nativeAdCallToAction);

                        // Ties the ad's clicks and impressions to adLayout, using the given media
                        // view, icon and clickable views.
                        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
                    }

                    // A failed load changes nothing, so the row stays as it was left before the
                    // request, with the container emptied.
                    @Override
                    public void onError(Ad ad, AdError error) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }
                });

                // Loading runs asynchronously, and the listener above fills the row only when it
                // finishes.
                nativeAd.loadAd();
            }catch (Exception e){
                // Any exception in ad binding is printed, and the row is left as it is.
                System.out.println(e.toString());
            }
        }else if ( type == 3 ){
            // Header row: the category name and the horizontal strip
            try {

                CategoryHolder  categoryHolder = ((CategoryHolder)holder);

                categoryHolder.categoryNameView.setText(categoryName);

                // Each bind of the header starts the strip again from the videos, reversed.
                accumulatedVideos.clear();
                accumulatedVideos.addAll(videos);
                Collections.reverse(accumulatedVideos);
                // A new horizontal adapter and layout manager are made on each header bind, so the
                // strip restarts from its first item.
                final HorizontalVideoAdapter horizontalAdapter = new HorizontalVideoAdapter(activity,accumulatedVideos,categoryName);
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                categoryHolder.horizontalList.setLayoutManager(manager);
                categoryHolder.horizontalList.setAdapter(horizontalAdapter);

                // setOnScrollListener replaces the previous listener, so a rebound header holds
                // only one endless-scroll listener.
                categoryHolder.horizontalList.setOnScrollListener(new EndlessScrollListener(manager)
                {
                    @Override
                    public void onLoadMore(int page) {
                        // Appends a shuffled copy of the videos, so this adapter's own rows keep
                        // their order.
                        ArrayList<VideoItem> shuffled = new ArrayList<>(videos);
                        // Seeding with nanoTime gives each appended page a different order.
                        Collections.shuffle(shuffled, new Random(System.nanoTime()));
                        accumulatedVideos.addAll(shuffled);
                        // A full refresh is used, though only rows at the end were added.
                        horizontalAdapter.notifyDataSetChanged();
                    }
                });

            }catch (Exception e){
                System.out.println("HHH..." + e.toString());
            }
        }



        View view = holder.itemView;
        // Rows animate only when they pass the highest position seen so far. After binding 0 to 5,
        // a rebind of 3 does not animate, but 6 does.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.popup_in));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0){
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_videoimg,parent,false));
        } else if(viewType == 1){
            return new NativeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.treelitem_facebook_native_ad,parent,false));
        }else if (viewType == 3 ){
            return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.treelvideoheloanother_recyclarview,parent,false));
        }
        // Any view type other than 0, 1 or 3 gets null; getItemViewType yields only those three.
        return null;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail,loadingGif;
        public TextView title;
        public LinearLayout thumbLayout;
        public LinearLayout thumbContainerMain;
        public CardView cardView;
        public final int itemWidth;
        public final int itemHeight;

        public VideoHolder(View itemView){
            super(itemView);
            thumbContainerMain  = (LinearLayout) itemView.findViewById(R.id.ll_main_lay);
            thumbnail = (ImageView)itemView.findViewById(R.id.videoimg);
            thumbLayout = (LinearLayout) itemView.findViewById(R.id.ll_videoimg);
            title = (TextView)itemView.findViewById(R.id.videoname);
            loadingGif = (ImageView)itemView.findViewById(R.id.loadinggifview);
            cardView = (CardView)itemView.findViewById(R.id.mycardview);

            // Example: a 1080x1920 screen with layoutpadding 16px gives itemWidth 524 and
            // itemHeight 944 - 130 = 814, so diffHeight is 96 and the thumbnail box is 524 wide
            // and 718 tall.
            int screenwidth = itemView.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = itemView.getResources().getDisplayMetrics().heightPixels;
            int padding = itemView.getResources().getDimensionPixelSize(R.dimen.layoutpadding)*2;
            this.itemWidth = (screenwidth-padding)/2;
            this.itemHeight = (screenHeight-padding)/2-130;

            int diffHeight = (itemHeight - itemWidth)/3;
            int viewHeight = itemHeight - diffHeight;

            ViewGroup.LayoutParams params= thumbLayout.getLayoutParams();
            params.height = viewHeight;
            params.width = itemWidth;
            thumbLayout.setLayoutParams(params);
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {
        public TextView adText;
        public LinearLayout adContainer;

        public NativeAdHolder(View itemView){
            super(itemView);
         // adText is the placeholder shown until an ad loads, and adContainer receives the
         // inflated ad layout.
         adText = (TextView) itemView.findViewById(R.id.txtAdvertiseLibrary);
            adContainer = (LinearLayout) itemView.findViewById(R.id.llFacebookNative);
        }
    }


    /**
     * Six color resources, chosen by position % 6 for a video card's title background.
     */
    public final int[] cardColors = new int[]{R.color.c1, R.color.c2,R.color.c3,R.color.c4, R.color.c5,R.color.c6};
    /**
     * One list per adapter, shared by every header bind. Each bind clears and refills it, and each
     * strip page-load appends to it.
     */
    public ArrayList<VideoItem> accumulatedVideos =new ArrayList<>();

    public class CategoryHolder extends RecyclerView.ViewHolder{
        public RecyclerView horizontalList;
        public TextView categoryNameView;
        public CategoryHolder(View itemView){
            super(itemView);
            horizontalList=(RecyclerView) itemView.findViewById(R.id.recyclarViewhorizontal);
            categoryNameView =(TextView)itemView.findViewById(R.id.tvCategoryName);
        }
    }
}
