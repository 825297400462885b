/*
 * Binds a list of stickers to grid cells. The owner assigns categories, each cell loads its
 * sticker's thumbnail through Glide into ivSticker, and each bind attaches a click listener built
 * from the holder and that sticker. The holder keeps a reference to its adapter next to the image
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.model.Sticker;
import app.logo.maker.creator.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker thumbnails of the picker grid. A tap hands the sticker to the listener (StickerClickListener).
 */
public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    public final Context context;
    public final StickerSelectedListener listener;
    /**
     * The owner replaces or fills this list. getItemCount reads its size, so an empty list shows
     * an empty grid, and changes appear only after the owner notifies the adapter.
     */
    public List<Sticker> categories = new ArrayList<>();

    public static final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final StickerAdapter adapter;
        public final ImageView image;

        public StickerViewHolder(StickerAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.image = view.findViewById(R.id.ivSticker);
        }
    }

    public StickerAdapter(Context context, StickerSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        Sticker sticker = categories.get(position);
        Glide.with(context).load(sticker.getThumbnail()).into(holder.image);
        // A new listener is set on every bind, so a recycled cell reports the sticker it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener(new StickerClickListener(holder, sticker));
    }
}
