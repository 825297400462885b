/*
 * Mirrors the stickers of the editing screen's shared StickerView as a reorderable layer list.
 * refreshLayers rebuilds the entry lists in reverse sticker order and installs a fresh
 * LayerAdapter on the DragListView. The drag listener set in onViewCreated maps list positions
 * back to sticker indices and moves stickers inside StickerView. Views are found through a
 * per-fragment id cache that is emptied when the view is destroyed. The adapter's static mode and
 * position fields carry the selection across adapter instances.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.edit.EditingActivity;

import com.woxthebox.draglistview.DragListView;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the stickers of the editor as a draggable list of layers.
 */
public final class LayerListFragment extends Fragment implements LayerAdapter.SelectionListener, LayerAdapter.LayersListener {
    /**
     * Maps view ids to found views; findCachedViewById creates it lazily and onDestroyView clears
     * it.
     */
    public HashMap viewCache;

    public LayerAdapter layerAdapter;
    /**
     * Stickers in list order, topmost first, rebuilt by refreshLayers.
     */
    public final ArrayList<Sticker> stickers;
    /**
     * Entries handed to the adapter, each pairing the sticker's index in StickerView as a Long
     * with the sticker.
     */
    public final ArrayList<Pair<Long, Sticker>> layerEntries;

    @Override
    public void onSelectionChanged(int position) {
        // Selection is applied only once an adapter exists and mode is 1; otherwise the call does
        // nothing.
        if (layerAdapter != null) {
            if (LayerAdapter.mode == 1) {
                // position is static on LayerAdapter, so a full refresh redraws every row against
                // the new selection.
                LayerAdapter.position = position;
                layerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLayersChanged() {
        // The whole list and adapter are rebuilt rather than updated in place.
        refreshLayers();
    }

    public LayerListFragment() {
        stickers = new ArrayList();
        layerEntries = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(app.logo.maker.creator.R.layout.list_layout, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindDragListener();
        // Taps on the frame go to the shared listener that slides the layer list out and hides it.
        findCachedViewById(ViewIds.lay_frame).setOnClickListener(ContainerClickListener.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            // Cached views belong to the old layout, and clearing them forces fresh lookups when
            // the view is recreated.
            viewCache.clear();
        }
    }

    public final void refreshLayers() {
        // Both lists are cleared first so repeated refreshes don't duplicate entries.
        stickers.clear();
        layerEntries.clear();
        // With no stickers the empty-state view is shown and both lists stay empty, so the adapter
        // gets no rows.
        if (EditingActivity.stickerView.getStickers().size() == 0) {
            this.findCachedViewById(ViewIds.lay_text).setVisibility(View.VISIBLE);
        } else {
            this.findCachedViewById(ViewIds.lay_text).setVisibility(View.GONE);
            int length = EditingActivity.stickerView.getStickers().size();
            // the topmost sticker comes first in the list
            if (length > 0) {
                int index;
                do {
                    // Walks from the last sticker down to index 0, so three stickers give the
                    // entries (2, s2), (1, s1), (0, s0).
                    index = --length;
                    layerEntries.add(new Pair(Long.valueOf((long) length), EditingActivity.stickerView.getStickers().get(index)));
                    stickers.add(EditingActivity.stickerView.getStickers().get(index));
                } while (index > 0);
            }
        }
        DragListView dragListView = (DragListView) this.findCachedViewById(ViewIds.drag_list_view);
        dragListView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // A new adapter replaces any earlier one on each refresh, so the drag callback and
        // listener are attached again below.
        layerAdapter = new LayerAdapter(requireActivity(), layerEntries, app.logo.maker.creator.R.layout.item_layer, app.logo.maker.creator.R.id.layer, false, this);
        dragListView.recyclerView.setHasFixedSize(true);
        dragListView.recyclerView.setAdapter(layerAdapter);
        layerAdapter.dragCallback = new DragItemCallback(dragListView);

        dragListView.setCanDragHorizontally(false);
        layerAdapter.listener = this;
    }

    public View findCachedViewById(int id) {
        // The cache map is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but get then returns null and the lookup repeats next
            // time.
            viewCache.put(id, view);
        }
        return view;
    }

    private void bindDragListener() {
        DragListView dragListView = (DragListView) this.findCachedViewById(ViewIds.drag_list_view);
        dragListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        DividerItemDecoration itemDivider = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dragListView.getRecyclerView().addItemDecoration(itemDivider);

        ((DragListView) this.findCachedViewById(ViewIds.drag_list_view)).setDragListListener(new DragListView.DragListListener() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // A drop in place leaves the stickers and the selection untouched.
                if (fromPosition != toPosition) {
                    StickerView stickerView = EditingActivity.stickerView;
                    // list positions count from the end of the sticker list
                    if (stickerView.stickers.size() >= fromPosition && stickerView.stickers.size() >= toPosition) {
                        // With five stickers, a drag from position 0 takes the sticker at index 5
                        // - 0 - 1 = 4.
                        Sticker sticker_from = stickerView.stickers.get(stickerView.stickers.size() - fromPosition - 1);
                        stickerView.stickers.remove(stickerView.stickers.size() - fromPosition - 1);
                        // Insertion uses the size after removal: for toPosition 2 that is 4 - 2 =
                        // 2, which in the regrown list of five is list position 5 - 2 - 1 = 2.
                        stickerView.stickers.add(stickerView.stickers.size() - toPosition, sticker_from);
                        stickerView.invalidate();
                    }

                    EditingActivity.stickerView.requestLayout();
                    EditingActivity.stickerView.postInvalidate();
                    if (layerAdapter != null) {
                        // Mode 1 lets later selection changes through onSelectionChanged, and the
                        // static pending collection is emptied before the redraw.
                        LayerAdapter.mode = 1;
                        LayerAdapter.pending.clear();
                        layerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }
}
