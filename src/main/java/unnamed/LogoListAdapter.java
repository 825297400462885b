/*
 * Backs a RecyclerView of logo thumbnails that can grow page by page and may end in a loading row.
 * Each logo row loads its thumbnail with Glide, and a tap hands the list id, logo id and thumbnail
 * value to the download listener. While showProgress is true, the last list entry is drawn as a
 * progress row instead of a logo. addLogos appends entries with a range insert, or with a full
 * refresh when the list was empty.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import app.gamer.logo.model.Logo;
import app.logo.maker.creator.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LogoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Caller-owned list; getItemCount treats null as zero items, but addLogos and binding require
     * it to be non-null.
     */
    public final ArrayList<Logo> logoList;
    /**
     * Sent back with every tap so the listener can tell which list the logo came from.
     */
    public final int listId;
    public final DownloadClickListener listener;
    /**
     * When true, the last position is shown as a progress row; changing it issues no notify here.
     */
    public boolean showProgress;

    /**
     * Holds one logo row's delete icon, logo image and clickable parent layout, looked up once
     * when the row is created.
     */
    public static final class LogoViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteImage;
        public ImageView logoImage;
        public ConstraintLayout parentLayout;

        public LogoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            ImageView deleteView = view.findViewById(R.id.imgDeleteLogo);
            Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.imgDeleteLogo)");
            this.deleteImage = deleteView;
            ImageView logoView = view.findViewById(R.id.ivItem);
            Intrinsics.checkNotNullExpressionValue(logoView, "view.findViewById(R.id.ivItem)");
            this.logoImage = logoView;
            ConstraintLayout parentView = view.findViewById(R.id.parentContsraint);
            Intrinsics.checkNotNullExpressionValue(parentView, "view.findViewById(R.id.parentContsraint)");
            this.parentLayout = parentView;
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNull(view);
        }
    }

    public final void addLogos(List<Logo> list) {
        Intrinsics.checkNotNullParameter(list, "dataViews");
        // Throws when the adapter was built with a null list.
        Intrinsics.checkNotNull(this.logoList);
        // A non-empty list gets a range insert from the old size; for example, 20 existing plus 10
        // new notifies positions 20 to 29. An empty list gets a full refresh.
        if (this.logoList.size() > 0) {
            int start = this.logoList.size();
            this.logoList.addAll(list);
            notifyItemRangeInserted(start, list.size());
            return;
        }
        this.logoList.addAll(list);
        notifyDataSetChanged();
    }

    public LogoListAdapter(Activity activity, ArrayList<Logo> logoList, int listId, DownloadClickListener listener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(listener, "onItemDownloadClickListener");
        this.activity = activity;
        this.logoList = logoList;
        this.listId = listId;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.logoList != null ? this.logoList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1, the progress row, is used only at the last position while showProgress is set;
        // for example, size 11 with the flag set gives type 1 at position 10. Every other position
        // is type 0.
        return (!this.showProgress || position != this.logoList.size() - 1) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than 0 gets a progress row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_templates, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "menuItemLayoutView");
            return new LogoViewHolder(view);
        }
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holders");
        // Progress rows need no binding, so only type 0 binds a logo.
        if (getItemViewType(position) == 0) {
            LogoViewHolder logoViewHolder = (LogoViewHolder) holder;
            Intrinsics.checkNotNull(this.logoList);
            Logo logo = this.logoList.get(position);
            Intrinsics.checkNotNullExpressionValue(logo, "logoList!![position]");
            RequestBuilder<Drawable> request = Glide.with(this.activity).load(logo.getThumbnail());
            request.thumbnail(0.01f);
            request.transition(DrawableTransitionOptions.withCrossFade());
            // The request caches on disk with DiskCacheStrategy.ALL, and is fitted centre-inside
            // and given high priority before loading into the logo image.
            RequestBuilder<Drawable> cachedRequest = request.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestOptions options = new RequestOptions().centerInside();
            cachedRequest.apply(options.priority(Priority.HIGH)).into(logoViewHolder.logoImage);
            // A new listener on each bind captures this position's logo, so a recycled row always
            // reports the logo it currently shows.
            logoViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int logoId = logo.getLogoId();
                    String thumbnail = logo.getThumbnail();
                    // A logo with no thumbnail throws here instead of reaching the listener.
                    Intrinsics.checkNotNull(thumbnail);
                    listener.onItemDownloadClick(listId, logoId, thumbnail);
                }
            });
        }
    }
}
