/*
 * Backed by the File array given at construction; Glide loads each file into its cell. Taps read
 * the row's position at tap time and are ignored while no itemClickListener is set, so the
 * listener can be attached after the adapter.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.logo.maker.creator.R;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The saved images as a two-column grid of square cells (half of itemWidth each); a tap on an image
 * or on its delete button reports the position to itemClickListener.
 */
public final class SavedImageAdapter extends RecyclerView.Adapter<SavedImageAdapter.ViewHolder> {
    /** Told which image was tapped, or whose delete button. */
    public interface ItemClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    public final Activity activity;
    public final File[] files;
    public final int itemWidth;
    public ItemClickListener itemClickListener;

    public SavedImageAdapter(Activity activity, File[] files, int itemWidth) {
        this.activity = activity;
        // The array is the caller's own, not a copy; its length fixes the item count.
        this.files = files;
        this.itemWidth = itemWidth;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View delete;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivItem);
            delete = view.findViewById(R.id.imgDeleteLogo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_image, parent, false);
        // Only the height is set, to itemWidth / 2 with integer division, so 1081 px gives 540;
        // the width comes from the layout.
        view.findViewById(R.id.ivItem).getLayoutParams().height = itemWidth / 2;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide.with(activity) ties the load to the activity's lifecycle, so loads stop when the
        // activity is destroyed.
        Glide.with(activity).load(files[position]).into(holder.image);
        // Both listeners are set anew on every bind, replacing the recycled row's previous ones.
        holder.image.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // During a removal this can be NO_POSITION (-1), and it is passed on as is.
                itemClickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
        holder.delete.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onDeleteClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}
