/*
 * Shows background images in a three-column grid and returns the one the user picks to the screen
 * that started it. setupViews binds the title, back, gallery and camera views, installs the
 * adapter, gets the activity-scoped BackgroundsViewModel and starts a fetch whose result goes to a
 * BackgroundsSubscriber holding that view model. CategoriesObserver copies each change of the view
 * model's categories into the adapter. A pick arrives in onBackgroundSelected, which sets
 * RESULT_OK with the image address and finishes.
 */
package app.gamer.logo.ui.logo.background;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gamer.logo.LogoApplication;
import app.gamer.logo.model.BackgroundResponse;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import unnamed.BackgroundAdapter;
import unnamed.BackgroundSelectListener;
import unnamed.BackgroundsSubscriber;
import unnamed.BackgroundsViewModel;
import unnamed.CleanupTask;
import unnamed.ViewIds;

public final class BackgroundsActivity extends BaseActivity implements BackgroundSelectListener {
    /**
     * Assigned in setupViews through a ViewModelProvider scoped to this activity, so the same
     * instance survives configuration changes; both the fetch subscriber and the categories
     * LiveData come from it.
     */
    public BackgroundsViewModel viewModel;
    /**
     * Keys are boxed view ids and values the views found for them; the map is created on the first
     * findViewCached call.
     */
    public HashMap viewCache;

    @Override
    public void setupViews() {
        AppCompatTextView tvTitle = (AppCompatTextView) findViewCached(ViewIds.tvTitle);
        tvTitle.setText(getString(R.string.background));

        RecyclerView rvSticker = (RecyclerView) findViewCached(ViewIds.rvSticker);
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvSticker.setHasFixedSize(false);
        rvSticker.setNestedScrollingEnabled(true);
        rvSticker.setLayoutManager(layoutManager);

        BackgroundAdapter adapter = new BackgroundAdapter(this, this);
        rvSticker.setAdapter(adapter);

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

        viewModel = new ViewModelProvider(this).get(BackgroundsViewModel.class);

        // Fetch the backgrounds in the background and deliver the result on the main thread
        viewModel.apiHolder.keyApi.fetchBackgrounds(1, LogoApplication.getKey()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BackgroundsSubscriber(viewModel));

        // Observing with this activity as lifecycle owner refreshes the adapter only while the
        // screen is started and drops the observer when it is destroyed.
        viewModel.categories.observe(this, new CategoriesObserver(adapter));
    }

    /**
     * Looks a view up once and reuses it afterwards; when findViewById returns null the null is
     * stored, but get then returns null again, so the lookup repeats on every call.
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
    public void onBackgroundSelected(BackgroundResponse background) {
        Intent returnIntent = new Intent();

        String imageUrl = background.getImage();
        // An empty image name still returns RESULT_OK, with an Intent carrying neither data nor
        // the background extra.
        boolean imageExists = imageUrl.length() > 0;

        if(imageExists) {
            // Data and extra carry the same string: the content server's backgrounds address
            // followed by the image name.
            String dataString = new StringBuilder(getString(R.string.base_url) + "backgrounds/").append(background.getImage()).toString();
            // For an image named "a.png" both values are the base_url string followed by
            // "backgrounds/a.png".
            returnIntent.setData(Uri.parse(dataString));

            String mapString = getString(R.string.base_url) + "backgrounds/" + background.getImage();
            returnIntent.putExtra("background", mapString);
        }

        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews finds its views in this layout, so they can only be looked up after this
        // call.
        setContentView(R.layout.activity_stickers);
    }

    @Override
    public void onDestroy() {
        // The cleanup runs on its own thread so destruction does not wait for it; an Exception or
        // OutOfMemoryError from starting it or clearing Glide's memory cache is printed so
        // super.onDestroy is still reached.
        try {
            new Thread(new CleanupTask(this)).start();
            Glide.get(this).clearMemory();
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
