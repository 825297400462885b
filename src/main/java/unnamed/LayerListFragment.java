package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.edit.EditingActivity;

import com.woxthebox.draglistview.DragListView;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/**
 * Shows the stickers of the editor as a draggable list of layers.
 */
public final class LayerListFragment extends Fragment implements LayerAdapter.SelectionListener, LayerAdapter.LayersListener {
    public HashMap _$_findViewCache;

    public LayerAdapter layerAdapter;
    public final ArrayList<Sticker> stickers;
    public final ArrayList<Pair<Long, Sticker>> layerEntries;

    @Override
    public void onSelectionChanged(int position) {
        LayerAdapter adapter = layerAdapter;
        if (adapter != null) {
            if (LayerAdapter.mode == 1) {
                LayerAdapter.position = position;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLayersChanged() {
        refreshLayers();
    }

    public LayerListFragment() {
        stickers = new ArrayList();
        layerEntries = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View inflate = inflater.inflate(app.logo.maker.creator.R.layout.list_layout, group, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindDragListener();
        RelativeLayout frame = (RelativeLayout) _$_findCachedViewById(ViewIds.lay_frame);
        frame.setOnClickListener(ContainerClickListener.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = _$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final Unit refreshLayers() {
        stickers.clear();
        layerEntries.clear();
        StickerView stickerView = EditingActivity.stickerView;
        if (stickerView.getStickers().size() == 0) {
            RelativeLayout relativeLayout = (RelativeLayout) this._$_findCachedViewById(ViewIds.lay_text);
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout relativeLayout = (RelativeLayout) this._$_findCachedViewById(ViewIds.lay_text);
            relativeLayout.setVisibility(View.GONE);
            StickerView stickerView_ = EditingActivity.stickerView;
            int length = stickerView_.getStickers().size();
            // the topmost sticker comes first in the list
            if (length > 0) {
                int index;
                do {
                    index = --length;
                    layerEntries.add(new Pair(Long.valueOf((long) length), EditingActivity.stickerView.getStickers().get(index)));
                    stickers.add(EditingActivity.stickerView.getStickers().get(index));
                } while (index > 0);
            }
        }
        DragListView dragListView = (DragListView) this._$_findCachedViewById(ViewIds.drag_list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        dragListView.setLayoutManager(linearLayoutManager);
        FragmentActivity activity = requireActivity();
        ArrayList layers = layerEntries;
        int layer = app.logo.maker.creator.R.layout.item_layer;
        layerAdapter = new LayerAdapter(activity, layers, layer, app.logo.maker.creator.R.id.layer, false, this);
        DragListView dragListView_ = (DragListView) _$_findCachedViewById(ViewIds.drag_list_view);
        LayerAdapter layers_ = layerAdapter;
        dragListView_.recyclerView.setHasFixedSize(true);
        dragListView_.recyclerView.setAdapter(layers_);
        layers_.dragCallback = new DragItemCallback(dragListView_);

        DragListView dragListView__ = (DragListView) _$_findCachedViewById(ViewIds.drag_list_view);
        boolean arbitrary = false;
        boolean horizontal = arbitrary;
        dragListView__.setCanDragHorizontally(horizontal);
        layerAdapter.listener = this;
        return Unit.INSTANCE;
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View view_ = getView();
            if (view_ == null) {
                return (View) null;
            }
            view_ = view_.findViewById(id);
            view = view_;
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    private void bindDragListener() {
        DragListView view_ = (DragListView) this._$_findCachedViewById(ViewIds.drag_list_view);
        RecyclerView recyclerView = view_.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(true);
        DividerItemDecoration itemDivider = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        DragListView se = (DragListView) this._$_findCachedViewById(ViewIds.drag_list_view);
        se.getRecyclerView().addItemDecoration(itemDivider);

        ((DragListView) this._$_findCachedViewById(ViewIds.drag_list_view)).setDragListListener(new DragListView.DragListListener() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                if (fromPosition != toPosition) {
                    StickerView stickerView = EditingActivity.stickerView;
                    // list positions count from the end of the sticker list
                    if (stickerView.stickers.size() >= fromPosition && stickerView.stickers.size() >= toPosition) {
                        Sticker sticker_from = stickerView.stickers.get(stickerView.stickers.size() - fromPosition - 1);
                        stickerView.stickers.remove(stickerView.stickers.size() - fromPosition - 1);
                        stickerView.stickers.add(stickerView.stickers.size() - toPosition, sticker_from);
                        stickerView.invalidate();
                    }

                    EditingActivity.stickerView.requestLayout();
                    EditingActivity.stickerView.postInvalidate();
                    RecyclerView.Adapter it = layerAdapter;
                    if (it != null) {
                        LayerAdapter.mode = 1;
                        LayerAdapter.pending.clear();
                        it.notifyDataSetChanged();
                    }
                }
            }
        });

    }
}
