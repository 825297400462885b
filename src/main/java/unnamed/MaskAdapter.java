package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The shape panel's strip of background shapes.
 */
public class MaskAdapter extends RecyclerView.Adapter<MaskAdapter.Holder> {
    public final FragmentActivity activity;
    public final int[] drawables;

    public MaskAdapter(FragmentActivity activity, int[] drawables) {
        this.activity = activity;
        this.drawables = drawables;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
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
