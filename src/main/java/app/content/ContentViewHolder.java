/*
 * Caches a row's title TextView and its constraint layout, looked up once by id when the row view
 * is created, so binding doesn't search the view tree again.
 */
package app.content;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoto.treellvideoappps.R;

public  class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ConstraintLayout itemLayout;
        /**
         * Hides the inherited itemView field of the same name; both refer to the same view.
         */
        public View itemView;
        public ContentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.id_title);
            itemLayout = itemView.findViewById(R.id.id_item_c);
            this.itemView = itemView;

        }
    }
