package app.gamer.logo.ui.logo.sticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.LogoApplication;
import app.gamer.logo.model.Sticker;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CategoryObserver;
import unnamed.CleanupTask;
import unnamed.DownloadCompleteCallback;
import unnamed.DownloadQueue;
import unnamed.EditorViewModel;
import unnamed.LogoApiHolder;
import unnamed.StickerAdapter;
import unnamed.StickerSelectedListener;
import unnamed.StringBuilderFactory;
import unnamed.ViewIds;
import unnamed.b10;
import unnamed.fj6;
import unnamed.fn6;
import unnamed.hi6;
import unnamed.hk6;
import unnamed.ji6;
import unnamed.mi6;
import unnamed.oj6;
import unnamed.pi6;
import unnamed.ze;

/**
 * Lists stickers in a 3-column grid. Picking one downloads its image, and the first downloaded
 * entry goes back to the caller as the "sticker" extra.
 */
public final class StickerActivity extends BaseActivity implements StickerSelectedListener, DownloadCompleteCallback {
    /**
     * Created lazily by findViewCached. It maps a view id to the view found for it.
     */
    public HashMap viewCache;
    public EditorViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stickers);
    }

    @Override
    public void setupViews() {
        TextView titleView = (AppCompatTextView) this.findViewCached(ViewIds.tvTitle);
        fn6.d(titleView, "tvTitle");
        titleView.setText(getString(R.string.sticker));

        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.rvSticker);
        fn6.d(recyclerView, "rvSticker");
        fn6.e(recyclerView, "recyclerView");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        StickerAdapter stickerAdapter = new StickerAdapter(this, this);
        RecyclerView recyclerView2 = (RecyclerView) this.findViewCached(ViewIds.rvSticker);
        fn6.d(recyclerView2, "rvSticker");
        recyclerView2.setAdapter(stickerAdapter);

        ((AppCompatImageView) this.findViewCached(ViewIds.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StickerActivity.this.finish();
            }
        });
        ((AppCompatImageView) this.findViewCached(ViewIds.ivGallery)).setOnClickListener(GalleryClickListener.INSTANCE);
        ((AppCompatImageView) this.findViewCached(ViewIds.ivTakePicture)).setOnClickListener(CameraClickListener.INSTANCE);

        this.viewModel = (EditorViewModel) new ze(this).a(EditorViewModel.class);

        EditorViewModel editorViewModel = this.viewModel;
        fn6.c(editorViewModel);
        LogoApiHolder apiHolder = editorViewModel.apiHolder;
        fn6.c(apiHolder);
        String developerKey = LogoApplication.getDeviceId();
        // Fetch on the io scheduler, deliver on the main thread
        ji6 stickers = apiHolder.api.fetchStickers(1, developerKey).c(hk6.a_5);
        mi6 scheduler = pi6.a();
        int bufferSize = hi6.a;
        fj6.a(scheduler, "scheduler is null");
        fj6.b(bufferSize, "bufferSize");
        ji6 api = new oj6<>(stickers, scheduler, false, bufferSize);
        fn6.d(api, "keyApi.fetchStickers(dev…dSchedulers.mainThread())");
        api.a(new CategoryObserver(editorViewModel));

        EditorViewModel editorViewModel2 = this.viewModel;
        fn6.c(editorViewModel2);
        // Each emitted category list replaces the adapter's list (see CategoriesObserver).
        // Delivery is tied to this activity as lifecycle owner.
        editorViewModel2.categories.d(this, new CategoriesObserver<>(stickerAdapter));
    }

    @Override
    public void onDestroy() {
        // Cleanup runs on its own thread, so onDestroy does not wait for it to finish.
        try {
            new Thread(new CleanupTask(this)).start();
            b10.d(this).c();
        } catch (OutOfMemoryError e1) {
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // These calls are only hints, and the runtime may ignore them.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        fn6.e(sticker, "sticker");
        ArrayList<Uri> arrayList = new ArrayList<>();
        // The sticker's image name is appended to the fixed base path. For example, "a.png"
        // becomes the base path followed by "a.png".
        StringBuilder builder2 = StringBuilderFactory.q("https://logos.example/stickers/");
        String image = sticker.getImage();
        fn6.c(image);
        arrayList.add(Uri.parse(builder2.append(image).toString()));
        // The list always holds one Uri. This activity is passed as the DownloadCompleteCallback,
        // so the result comes back through onStickersPicked.
        new DownloadQueue(this, arrayList, this);
    }

    @Override
    public void onStickersPicked(ArrayList<String> stickerList) {
        fn6.e(stickerList, "stickerList");
        // The list must not be empty, because get(0) throws IndexOutOfBoundsException on an empty
        // list. Only the first entry is used.
        Log.e("stickerList[0]", " ------------ " + stickerList.get(0));
        Intent intent = new Intent();
        intent.putExtra("sticker", (String) stickerList.get(0));
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    /**
     * A null lookup is stored too. Because get then returns null, the next call for that id
     * searches again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
