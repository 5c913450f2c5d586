package app.videostatus.loader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Reusable Endless Scroll Listener
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Pages start at 1, and loading starts true, so nothing is requested until the first batch of
     * items arrives.
     */
    public int currentPage = 1;
    public boolean loading = true;
    public int previousTotal = 0;
    public int visibleThreshold = 1; // Adjust this threshold
    public LinearLayoutManager layoutManager;
    public int visibleItemCount, totalItemCount, firstVisibleItem;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // An empty list resets the counters, so refilling it re-arms paging.
        if (visibleItemCount == 0) { // Reset if no items are visible
            previousTotal = 0;
            loading = true;
        }

        // Paging re-arms once the item count grows past the last recorded total. A load that adds
        // nothing leaves further loads blocked.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Example: 20 items, 5 visible, first visible at 14, threshold 1 gives 15 <= 15, so the
        // next page is requested.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // This is a pre-increment, so the first call receives page 2.
            onLoadMore(++currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
