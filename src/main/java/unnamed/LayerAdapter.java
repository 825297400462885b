/*
 * A DragItemAdapter over (id, Sticker) pairs. Rows are inflated from itemLayout. Binding sets the
 * row's label, makes a press on the handle start a drag through dragCallback, and reports a row
 * click's current position to selectionListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.logo.maker.creator.R;

/**
 * The rows of the editor's layer list, top layer first: each names its item (the text, or
 * "Image"); a row is dragged by its handle to a new place in the stack.
 */
public class LayerAdapter extends DragItemAdapter<Pair<Long, Sticker>, LayerAdapter.Holder> {

    public interface SelectionListener {
        void onSelectionChanged(int position);
    }

    public interface LayersListener {
        void onLayersChanged();
    }

    public static int mode;
    public static int position;
    public static final Set<Integer> pending = new HashSet<>();

    public final FragmentActivity activity;
    public final int itemLayout;
    public final int grabHandleId;
    public final boolean dragOnLongPress;
    public final SelectionListener selectionListener;
    public LayersListener listener;
    public DragItemCallback dragCallback;

    public LayerAdapter(FragmentActivity activity, ArrayList<Pair<Long, Sticker>> list, int itemLayout,
                        int grabHandleId, boolean dragOnLongPress, SelectionListener selectionListener) {
        this.activity = activity;
        // The caller's list object itself becomes itemList, so the adapter and the caller see each
        // other's changes.
        this.itemList = list;
        this.itemLayout = itemLayout;
        this.grabHandleId = grabHandleId;
        this.dragOnLongPress = dragOnLongPress;
        this.selectionListener = selectionListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout's own LayoutParams and
        // leaves attaching to the RecyclerView.
        return new Holder(LayoutInflater.from(activity).inflate(itemLayout, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Sticker item = itemList.get(position).second;
        TextView name = holder.itemView.findViewById(R.id.layerName);
        // Only a TextSticker shows its own text; every other sticker kind gets the fixed label.
        name.setText(item instanceof TextSticker ? ((TextSticker) item).text : "Image");
        // Set anew on every bind, replacing the previous item's listener. It starts a drag only on
        // the first finger down, and does nothing while dragCallback is unset. It returns false,
        // so the touch is not consumed.
        holder.itemView.findViewById(grabHandleId).setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragCallback != null) {
                dragCallback.startDrag(holder);
            }
            return false;
        });
        // The position is read at click time, so after a drag reorders the rows it is the row's
        // current place; during a removal it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> selectionListener.onSelectionChanged(holder.getBindingAdapterPosition()));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
