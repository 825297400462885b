/*
 * Shows one thumbnail per background in a RecyclerView grid and reports taps. categories starts
 * empty and is replaced as a whole by the owner. getItemCount and onBindViewHolder read it, so
 * after a replacement the owner must notify the adapter before the grid changes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.model.BackgroundResponse;
import app.logo.maker.creator.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Background thumbnails of the picker grid. A tap hands the background to the listener.
 */
public final class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {
    public final Context context;
    public final BackgroundSelectListener listener;
    public List<BackgroundResponse> categories = new ArrayList<>();

    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BackgroundViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.ivBackground);
        }
    }

    public BackgroundAdapter(Context context, BackgroundSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false));
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        BackgroundResponse background = categories.get(position);
        // Loading into the same ImageView makes Glide cancel the load left over from the view's
        // previous row, so a recycled view does not end up with a stale thumbnail.
        Glide.with(context).load(background.getThumbnail()).into(holder.image);
        // The lambda captures the background object rather than the position, so a tap reports the
        // row as it was bound, even if the list changes later.
        holder.itemView.setOnClickListener(view -> listener.onBackgroundSelected(background));
    }
}
