/*
 * Shows a list of SavedTemplate entries as thumbnails in a RecyclerView and turns a tap on a row
 * into a call to itemClickListener with that row's adapter position. The adapter reads the
 * caller's templates list directly, so its count and bindings follow whatever that list holds when
 * RecyclerView asks. The caller sets itemClickListener after construction.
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

import java.util.ArrayList;

/**
 * The saved designs as a grid of their thumbnails; a tap reports the design's position to
 * itemClickListener.
 */
public final class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.ViewHolder> {
    /** Told which design was tapped. */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Glide.with ties each thumbnail request to this activity's lifecycle.
     */
    public final Activity activity;
    public final ArrayList<SavedTemplate> templates;
    public final String tempType;
    /**
     * Null until the owner sets it; while it is null, taps on rows are ignored.
     */
    public ItemClickListener itemClickListener;

    public TemplateListAdapter(Activity activity, ArrayList<SavedTemplate> templates, String tempType) {
        this.activity = activity;
        this.templates = templates;
        this.tempType = tempType;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.ivItem);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled holder gets a new image request and a new click listener here, replacing
        // those of the row it showed before.
        Glide.with(activity).load(templates.get(position).thumbnail).into(holder.thumbnail);
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // The position is read when the tap happens, not captured at bind time, so a row
                // moved or removed since binding reports where it is now.
                itemClickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }
}
