package unnamed;

import android.app.Activity;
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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.gamer.logo.model.Logo;
import app.logo.maker.creator.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists logo thumbnails. A tap reports listId, the logo id and its thumbnail to listener.
 */
public final class LogoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Logo> logoList;
    public final int listId;
    public final DownloadClickListener listener;
    /**
     * While true, the last position in logoList is shown as a progress row rather than a logo.
     */
    public boolean showProgress;

    public static final class LogoViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteImage;
        public ImageView logoImage;
        public ConstraintLayout parentLayout;

        public LogoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.imgDeleteLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.imgDeleteLogo)");
            this.deleteImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivItem);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.ivItem)");
            this.logoImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.parentContsraint);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.parentContsraint)");
            this.parentLayout = (ConstraintLayout) findViewById3;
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
        ArrayList<Logo> arrayList = this.logoList;
        Intrinsics.checkNotNull(arrayList);
        if (arrayList.size() > 0) {
            int start = arrayList.size();
            this.logoList.addAll(list);
            notifyItemRangeInserted(start, list.size());
            return;
        }
        // An empty list is filled and then fully refreshed.
        this.logoList.addAll(list);
        notifyDataSetChanged();
    }

    public LogoListAdapter(Activity activity2, ArrayList<Logo> arrayList, int i, DownloadClickListener downloadClickListener) {
        Intrinsics.checkNotNullParameter(activity2, "context");
        Intrinsics.checkNotNullParameter(downloadClickListener, "onItemDownloadClickListener");
        this.activity = activity2;
        this.logoList = arrayList;
        this.listId = i;
        this.listener = downloadClickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList<Logo> arrayList = this.logoList;
        // A null list counts as empty.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes when items before it are inserted or removed.
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 (progress) is used only for the last index while showProgress is set. That slot
        // is still an entry in logoList. Every other position is type 0.
        return (!this.showProgress || i != this.logoList.size() - 1) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates a logo item. Any other type inflates the progress view.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_templates, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "menuItemLayoutView");
            return new LogoViewHolder(inflate);
        }
        return new ProgressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holders");
        // Progress rows are left unbound.
        if (getItemViewType(i) == 0) {
            LogoViewHolder logoViewHolder = (LogoViewHolder) viewHolder;
            ArrayList<Logo> arrayList = this.logoList;
            Intrinsics.checkNotNull(arrayList);
            Logo logo = (Logo) arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(logo, "logoList!![position]");
            RequestBuilder request = Glide.with(this.activity).load(logo.getThumbnail());
            // Loads a 1% size version first as a quick placeholder.
            request.thumbnail(0.01f);
            request.transition(DrawableTransitionOptions.withCrossFade());
            RequestBuilder cachedRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL);
            BaseRequestOptions options = new RequestOptions().centerInside();
            cachedRequest.apply(((RequestOptions) options).priority(Priority.HIGH)).into(logoViewHolder.logoImage);
            // The listener is replaced on every bind and captures the logo for this position.
            logoViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LogoListAdapter adapter = LogoListAdapter.this;
                    DownloadClickListener clickListener = adapter.listener;
                    int id = adapter.listId;
                    int logoId = logo.getLogoId();
                    String thumbnail = logo.getThumbnail();
                    // Throws if the logo has no thumbnail at click time.
                    Intrinsics.checkNotNull(thumbnail);
                    clickListener.onItemDownloadClick(id, logoId, thumbnail);
                }
            });
        }
    }
}
