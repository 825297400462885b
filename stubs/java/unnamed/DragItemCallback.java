/*
 * Stand-in for the drag list library's bridge from an adapter to its DragListView (not served):
 * a row's handle asks it to start dragging that row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;

public class DragItemCallback {
    public final DragListView dragListView;

    public DragItemCallback(DragListView dragListView) {
        this.dragListView = dragListView;
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        dragListView.touchHelper.startDrag(holder);
    }
}
