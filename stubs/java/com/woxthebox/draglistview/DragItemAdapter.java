/*
 * Stand-in for com.woxthebox.draglistview.DragItemAdapter (not served): the base of an adapter
 * whose rows a DragListView can drag; a drag moves the row's item within itemList.
 */
package com.woxthebox.draglistview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DragItemAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> itemList;

    public void changeItemPosition(int fromPosition, int toPosition) {
        // There is no range check here, so a bad index throws, while the library does nothing in
        // that case.
        itemList.add(toPosition, itemList.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }
}
