/*
 * Builds one square ImageView per drawable resource id in code, with no layout inflation, and
 * forwards taps to an optional listener that is set after construction. The drawables array is
 * fixed at construction, and the position a tap reports indexes into it.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The effect panel's strip of effect thumbnails; a tap reports the position.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final FragmentActivity activity;
    public final int[] drawables;
    /**
     * Optional: while it is null, taps do nothing.
     */
    public OnItemClickListener itemClickListener;

    public EffectAdapter(FragmentActivity activity, int[] drawables) {
        this.activity = activity;
        this.drawables = drawables;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 56 dp converted to pixels, so on a screen with density 2.0 each thumbnail is 112 px
        // square.
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
        // The position is read when the tap happens, not when the item is bound, so it follows any
        // later moves of the item.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView view) {
            super(view);
        }
    }
}
