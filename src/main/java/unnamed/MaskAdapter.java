/*
 * Each cell is a plain ImageView, 56 dp square, built in code. A tap maps the drawable's resource
 * entry name to the ShapeType whose drawableName matches. That shape is set both on the activity's
 * bgShape, by enum name, and on the shared sticker view.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.ui.logo.edit.EditingActivity;

/**
 * The shape panel's strip of background shapes; a tap clips the background to that shape (saved
 * with the design).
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
        // On a density-3 screen this is 56 * 3 = 168 px; the cast drops any fraction.
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time so it follows the row's current place; the
            // activity must be an EditingActivity.
            String name = activity.getResources().getResourceEntryName(drawables[holder.getBindingAdapterPosition()]);
            // Every ShapeType is checked; if no drawableName matches, nothing changes.
            for (ShapeType shape : ShapeType.values()) {
                if (shape.drawableName.equals(name)) {
                    ((EditingActivity) activity).bgShape = shape.name();
                    EditingActivity.stickerView.setBgShape(shape);
                }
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
