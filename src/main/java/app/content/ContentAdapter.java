/*
 * Shows a list of ContentItem rows in a RecyclerView, each row displaying only its title and
 * carrying an ItemClickListener for its position. The adapter also holds the state of the click
 * flow: ItemClickListener stores a new progress dialog and interstitial ad in its public fields,
 * and InterstitialListener reads those, with context and items, to close the dialog, open the
 * reader and show the ad.
 */
package app.content;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.bravoto.treellvideoappps.R;

import java.util.ArrayList;

public class ContentAdapter extends RecyclerView.Adapter {

    public Context context;
    public ProgressDialog progressDialog;

    public ArrayList<ContentItem> items = new ArrayList<>();

    public ContentAdapter(ArrayList<ContentItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.treelvideohelotitem, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder itemHolder = (ContentViewHolder) holder;
        itemHolder.titleView.setText(items.get(position).title);
        // A new listener is made on every bind, so a recycled holder always gets the position it
        // is bound to now.
        itemHolder.itemView.setOnClickListener(new ItemClickListener(this,position));
    }



    public InterstitialAd interstitialAd;

}
