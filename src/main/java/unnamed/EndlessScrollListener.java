/*
 * Requests the next page from a TemplatesActivity once the list has been scrolled to its last
 * item, and uses the activity's flags to avoid duplicate or pointless requests.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.template.TemplatesActivity;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        // Works only on a PaginationScrollListener; any other subclass throws ClassCastException
        // here.
        TemplatesActivity activity = ((PaginationScrollListener) this).activity;

        // Example: 10 children on screen, first visible at 40 and 50 items in total gives 50 >=
        // 50, so the next page loads. An empty list reports -1 as the first position and is
        // blocked, and lists under 10 items never page.
        if (!activity.loading && !activity.lastPageReached && (visibleItemCount + pastVisibleItems) >= totalItemCount
                && pastVisibleItems >= 0 && totalItemCount >= 10) {

            // loading is set before loadNextPage, so further scroll events cannot trigger another
            // load until the activity clears it.
            activity.loading = true;
            activity.currentPage++;

            activity.loadNextPage();
        }
    }


}
