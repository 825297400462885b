package app.gamer.logo.ui.logo.background;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.LogoApplication;
import app.gamer.logo.model.BackgroundResponse;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import java.util.HashMap;

import unnamed.BackgroundAdapter;
import unnamed.BackgroundSelectListener;
import unnamed.BackgroundsSubscriber;
import unnamed.BackgroundsViewModel;
import unnamed.GcRunnable;
import unnamed.LogoApiHolder;
import unnamed.StringBuilderFactory;
import unnamed.ViewIds;
import unnamed.b10;
import unnamed.fj6;
import unnamed.hi6;
import unnamed.hk6;
import unnamed.ji6;
import unnamed.mi6;
import unnamed.oj6;
import unnamed.pi6;
import unnamed.ze;

/**
 * Lists backgrounds in a three-column grid and returns the chosen one to the caller as a URL.
 */
public final class BackgroundsActivity extends BaseActivity implements BackgroundSelectListener {
    public BackgroundsViewModel viewModel;
    public HashMap viewCache;

    @Override
    public void setupViews() {
        AppCompatTextView tvTitle = (AppCompatTextView) findViewCached(ViewIds.tvTitle);
        tvTitle.setText(getString(R.string.background));

        RecyclerView rvSticker = (RecyclerView) findViewCached(ViewIds.rvSticker);
        // Three columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvSticker.setHasFixedSize(false);
        rvSticker.setNestedScrollingEnabled(true);
        rvSticker.setLayoutManager(layoutManager);

        BackgroundAdapter stAdapter = new BackgroundAdapter(this, this);
        rvSticker = (RecyclerView) findViewCached(ViewIds.rvSticker);
        rvSticker.setAdapter(stAdapter);

        AppCompatImageView ivBack = (AppCompatImageView) findViewCached(ViewIds.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                BackgroundsActivity.this.finish();
            }
        });

        AppCompatImageView ivGallery = (AppCompatImageView) findViewCached(ViewIds.ivGallery);
        ivGallery.setOnClickListener(GalleryClickListener.INSTANCE);

        AppCompatImageView ivCamera = (AppCompatImageView) findViewCached(ViewIds.ivTakePicture);
        ivCamera.setOnClickListener(TakePictureClickListener.INSTANCE);

        viewModel = new ze(this).a(BackgroundsViewModel.class);

        // Fetch the backgrounds in the background and deliver the result on the main thread
        LogoApiHolder apiHolder = viewModel.apiHolder;
        String key = LogoApplication.getKey();
        ji6 request = apiHolder.keyApi.fetchBackgrounds(1, key).c(hk6.a_5);
        mi6 mainThread = pi6.a();
        int bufferSize = hi6.a;
        fj6.a(mainThread, "scheduler is null");
        fj6.b(bufferSize, "bufferSize");
        ji6 observedRequest = new oj6<>(request, mainThread, false, bufferSize);
        observedRequest.a(new BackgroundsSubscriber(viewModel));

        // Each emission reaches CategoriesObserver, which replaces the whole list in the adapter
        // built above.
        viewModel.categories.d(this, new CategoriesObserver(stAdapter));
    }

    /**
     * Looks each id up once and reuses the result; the map is created on first use. A null from
     * findViewById is stored but still counts as a miss, so a missing id is searched again on
     * every call.
     */
    public View findViewCached(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View)viewCache.get(id);

        if(view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onBackgroundSelected(BackgroundResponse sticker) {
        Intent returnIntent = new Intent();

        String imageUrl = sticker.getImage();
        // getImage must not be null. An empty name still returns OK, but with no data and no
        // "background" extra.
        boolean imageExists = imageUrl.length() > 0;

        if(imageExists) {
            // Data and extra carry the same string: the fixed base URL followed by the image name.
            String dataString = StringBuilderFactory.create("https://media.example/backgrounds/").append(sticker.getImage()).toString();
            returnIntent.setData(Uri.parse(dataString));

            String mapString = "https://media.example/backgrounds/" + sticker.getImage();
            returnIntent.putExtra("background", mapString);
        }

        // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives it.
        setResult(-1, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers);
    }

    @Override
    public void onDestroy() {
        // Cleanup failures, OutOfMemoryError included, are only printed, so super.onDestroy always
        // runs. The gc calls are requests, not guarantees.
        try {
            new Thread(new GcRunnable(this)).start();
            b10.d(this).c();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }
}
