/*
 * Lists sticker categories in a three-column grid and, when a sticker is picked, passes its image
 * address to DownloadQueue and returns the finished result to the calling screen. setupViews
 * builds the grid and its StickerAdapter and starts the sticker request. The response goes through
 * CategoryObserver into the EditorViewModel, whose categories LiveData reaches the adapter through
 * CategoriesObserver. A selection arrives in onStickerSelected, and onDownloadComplete puts the
 * first returned string into the result and finishes.
 */
package app.gamer.logo.ui.logo.sticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.LogoApplication;
import app.gamer.logo.model.Sticker;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CategoryObserver;
import unnamed.CleanupTask;
import unnamed.DownloadCompleteCallback;
import unnamed.DownloadQueue;
import unnamed.EditorViewModel;
import unnamed.LogoApiHolder;
import unnamed.StickerAdapter;
import unnamed.StickerSelectedListener;
import unnamed.ViewIds;

public final class StickerActivity extends BaseActivity implements StickerSelectedListener, DownloadCompleteCallback {
    /**
     * Created on first use by findViewCached; maps a view id to the view found for it.
     */
    public HashMap viewCache;
    /**
     * Set in setupViews; null before that.
     */
    public EditorViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findViewCached searches this layout, so it has to be set before any lookup.
        setContentView(R.layout.activity_stickers);
    }

    @Override
    public void setupViews() {
        TextView titleView = (AppCompatTextView) this.findViewCached(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
        titleView.setText(getString(R.string.sticker));

        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.rvSticker);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSticker");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Three columns, laid out top to bottom, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        StickerAdapter stickerAdapter = new StickerAdapter(this, this);
        recyclerView.setAdapter(stickerAdapter);

        ((AppCompatImageView) this.findViewCached(ViewIds.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StickerActivity.this.finish();
            }
        });
        ((AppCompatImageView) this.findViewCached(ViewIds.ivGallery)).setOnClickListener(GalleryClickListener.INSTANCE);
        ((AppCompatImageView) this.findViewCached(ViewIds.ivTakePicture)).setOnClickListener(CameraClickListener.INSTANCE);

        // The provider returns the same EditorViewModel for this activity across configuration
        // changes, so its LiveData outlives a rotation.
        this.viewModel = new ViewModelProvider(this).get(EditorViewModel.class);

        EditorViewModel editorViewModel = this.viewModel;
        Intrinsics.checkNotNull(editorViewModel);
        LogoApiHolder apiHolder = editorViewModel.apiHolder;
        Intrinsics.checkNotNull(apiHolder);
        // Fetch on the io scheduler, deliver on the main thread
        apiHolder.keyApi.fetchStickers(1, LogoApplication.getKey()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryObserver(editorViewModel));

        // LiveData hands this observer its latest value and later changes only while the activity
        // is at least started, and removes it on destruction.
        editorViewModel.categories.observe(this, new CategoriesObserver<>(stickerAdapter));
    }

    @Override
    public void onDestroy() {
        try {
            // CleanupTask gets this activity and runs on its own thread, while Glide's memory
            // cache is cleared on the main thread.
            new Thread(new CleanupTask(this)).start();
            Glide.get(this).clearMemory();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // These only ask the runtime for finalization and collection; super.onDestroy still runs
        // last.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        ArrayList<Uri> uris = new ArrayList<>();
        // The sticker's image name is appended to the content server's stickers path. For example,
        // "a.png" becomes the base address followed by "stickers/a.png".
        StringBuilder builder = new StringBuilder(getString(R.string.base_url) + "stickers/");
        // A null image name throws here, before anything is handed to DownloadQueue.
        String image = sticker.getImage();
        Intrinsics.checkNotNull(image);
        uris.add(Uri.parse(builder.append(image).toString()));
        // The list always holds one Uri. This activity is passed as the DownloadCompleteCallback,
        // so the result comes back through onDownloadComplete.
        new DownloadQueue(this, uris, this);
    }

    @Override
    public void onDownloadComplete(ArrayList<String> stickerList) {
        Intrinsics.checkNotNullParameter(stickerList, "stickerList");
        // An empty list throws IndexOutOfBoundsException at get(0); only the first entry is used,
        // stored under the extra key "sticker".
        Log.e("stickerList[0]", " ------------ " + stickerList.get(0));
        Intent intent = new Intent();
        intent.putExtra("sticker", stickerList.get(0));
        // The caller receives RESULT_OK with that extra, then this screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Looks each id up once and returns the stored view afterwards; an id with no view stores
     * null, so it is searched again on every call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
