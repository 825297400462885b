/*
 * Stand-in for com.woxthebox.draglistview.DragListView (not served): a list whose rows can be
 * dragged to new places. Written from the editor's layer list (LayerListFragment): it holds the
 * RecyclerView `recyclerView` and takes a layout manager and a drag listener; a row of its
 * DragItemAdapter is dragged with an ItemTouchHelper started from the row's handle (see
 * DragItemCallback), and the listener hears the drag's start and its drop (from, to).
 */
package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragListView extends FrameLayout {

    /** drag events: started at a position; dropped, moved from one position to another */
    public interface DragListListener {
        /**
         * The library's listener also hears each drag step (onItemDragging), while here only the
         * start and the drop are reported.
         */
        void onItemDragStarted(int position);

        void onItemDragEnded(int fromPosition, int toPosition);
    }

    public final RecyclerView recyclerView;
    public final ItemTouchHelper touchHelper;
    private DragListListener listener;
    private boolean canDragHorizontally;
    private int from = -1;
    private int to = -1;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                if (canDragHorizontally) {
                    directions |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
                return makeMovementFlags(directions, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press never starts a drag here, so a caller must call
                // touchHelper.startDrag, while the library can start a drag on a long press.
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                                  RecyclerView.ViewHolder target) {
                to = target.getBindingAdapterPosition();
                ((DragItemAdapter<?, ?>) recyclerView.getAdapter()).changeItemPosition(holder.getBindingAdapterPosition(), to);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
                    from = to = holder.getBindingAdapterPosition();
                    if (listener != null) {
                        listener.onItemDragStarted(from);
                    }
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                if (from >= 0 && listener != null) {
                    listener.onItemDragEnded(from, to);
                }
                from = to = -1;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        });
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        this.canDragHorizontally = canDragHorizontally;
    }

    public void setDragListListener(DragListListener listener) {
        this.listener = listener;
    }
}
