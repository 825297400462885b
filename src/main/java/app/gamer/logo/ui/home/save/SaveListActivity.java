/*
 * Lists images saved by the app, newest first, in a two-column grid and lets the user delete one
 * or open it for sharing. LoadFilesTask reads the save directory through loadImageFiles on a
 * background thread, and its onPostExecute toggles the empty message and builds a
 * SavedImageAdapter sized by itemWidth. The load starts from setupViews and again on every
 * onResume. DeleteImageTask removes one file through deleteImageFile, empties imageFiles on
 * success and then starts a new LoadFilesTask. imageFiles and selectedIndex are shared between the
 * tasks, the delete dialog and onInterstitialClosed.
 */
package app.gamer.logo.ui.home.save;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.model.Ads;
import app.ads.model.AppData;
import app.ads.view.BannerAdView;
import app.gamer.logo.ui.base.BaseActivity;
import app.gamer.logo.ui.logo.share.ShareActivity;
import app.logo.maker.creator.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ConfigureUtils;
import unnamed.InterstitialCloseListener;
import unnamed.ViewIds;
import unnamed.DialogOption;
import unnamed.SavedImageClickListener;
import unnamed.DeleteConfirmAction;
import unnamed.DismissAction;
import unnamed.SavedImageAdapter;
import unnamed.BaseDialog;
import unnamed.OptionDialog;

public final class SaveListActivity extends BaseActivity implements InterstitialCloseListener {

    /**
     * Starts as an empty array so the length check in LoadFilesTask works before any load has
     * finished.
     */
    public File[] imageFiles = new File[0];

    public int itemWidth;

    public SavedImageAdapter adapter;

    /**
     * Index into imageFiles of the image to share once the interstitial closes; it must be in
     * range for the array held at that moment.
     */
    public int selectedIndex;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_edit);
    }

    @Override
    public void setupViews() {
        // The banner loads before the list; each null check below throws if the ad helper, its app
        // data or its ads are missing.
        BannerAdView bannerAdView = (BannerAdView) findViewCached(ViewIds.bannerAdView);
        Intrinsics.checkNotNull(adHelper);
        AppData appData = adHelper.getAppData();
        Intrinsics.checkNotNull(appData);
        Ads ads = appData.getAds();
        Intrinsics.checkNotNull(ads);
        bannerAdView.loadAd(ads);
        AppCompatTextView tvTitle = (AppCompatTextView) this.findViewCached(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(this.getString(R.string.save_images));
        AppCompatImageView ivBack = (AppCompatImageView) this.findViewCached(ViewIds.ivBack);
        ivBack.setOnClickListener(view -> {
            this.getOnBackPressedDispatcher().onBackPressed();
        });
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = this.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Width in physical pixels; with 1080 px and a system density of 3.0 the item width
        // becomes 1080 - 30 = 1050. The density comes from the system resources, not from this
        // window's metrics.
        int windowWidth = displayMetrics.widthPixels;
        this.getResources();
        // Screen width minus 10dp
        this.itemWidth = windowWidth - (int) (Resources.getSystem().getDisplayMetrics().density * 10);
        (new LoadFilesTask()).execute(new String[0]);
    }

    /**
     * Builds a two-button dialog whose Delete button carries the index through
     * DeleteConfirmAction, while Cancel uses the shared DismissAction instance.
     */
    public static final void showDeleteDialog(SaveListActivity activity, int index) {

        DeleteConfirmAction deleteAction = new DeleteConfirmAction(activity, index);
        DialogOption deleteButton = new DialogOption("Delete", R.drawable.ic_delete, deleteAction);
        DialogOption cancelButton = new DialogOption("Cancel", R.drawable.ic_close, DismissAction.INSTANCE);
        BaseDialog dialog = new OptionDialog(activity, "Delete?", "Are you sure want to delete this logo?", true, deleteButton, cancelButton, -111, null);
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialDialog.Builder(O\u2026() }\n            .build()");
        dialog.showDialog();
    }

    @Override
    public void onInterstitialClosed() {
        // The selected file is read twice, once for the null test and once for the intent data; an
        // index outside imageFiles throws before any screen opens.
        File[] files = this.imageFiles;
        Uri uri;
        Intrinsics.checkNotNull(files);
        uri = Uri.fromFile(files[this.selectedIndex]);

        if (uri != null) {
            Intent intent = new Intent(this, ShareActivity.class);
            files = this.imageFiles;
            Intrinsics.checkNotNull(files);
            intent.setData(Uri.fromFile(files[this.selectedIndex]));
            intent.putExtra("way", "Poster");
            this.startActivity(intent);
            // Zero transition resources turn off the switch animation.
            this.overridePendingTransition(0, 0);
        }

        // This screen finishes whether or not the share screen was started.
        this.finish();
    }

    /**
     * Tries up to three deletions and returns the result of the last one made: the file itself,
     * then its canonical path, then a file of the same bare name in the app's private storage
     * through Context.deleteFile. A null URI path is caught and yields false; a later exception
     * keeps whatever value was set so far.
     */
    public static final boolean deleteImageFile(SaveListActivity activity, Uri uri) {
        boolean deleted = false;

        try {
            File file = new File(Objects.requireNonNull(uri.getPath()));
            deleted = file.delete();
            // The fallbacks run only when the file is still present; a file that never existed
            // makes delete return false, exists false, and the method return false.
            if (file.exists()) {
                try {
                    deleted = file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file.exists()) {
                    deleted = activity.deleteFile(file.getName());
                }
            }

            // Announces the path to the media scanner so that gallery apps stop listing the
            // removed image. The scanner takes a file:// URI.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        } catch (Exception e) {
            Log.e("TAG", "deleteFile: ");
        }

        return deleted;
    }

    /**
     * Replaces imageFiles only when the directory exists, otherwise the previous array stays. If
     * listFiles returns null, the check throws before the field changes.
     */
    public final Unit loadImageFiles() {
        File[] files;
        File file;
        // Android 10 (Q) brought scoped storage, which limits direct access to public external
        // directories. Older versions read DCIM/LogoMakerAp instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = ConfigureUtils.getSaveDirectory(this);
            Intrinsics.checkNotNullExpressionValue(file, "file");
            if (file.isDirectory()) {
                files = file.listFiles();
                Intrinsics.checkNotNullExpressionValue(files, "file.listFiles()");
                this.imageFiles = files;
                Intrinsics.checkNotNull(files);
                // Sorting happens in place on the array just stored in the field.
                Arrays.sort(this.imageFiles, FileDateComparator.internalStorageOrder);
            }
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
                    "/" +
                    "LogoMakerAp");
            if (file.isDirectory()) {
                files = file.listFiles();
                Intrinsics.checkNotNullExpressionValue(files, "file.listFiles()");
                this.imageFiles = files;
                Intrinsics.checkNotNull(files);
                Arrays.sort(this.imageFiles, FileDateComparator.externalStorageOrder);
            }
        }

        // The Unit return carries no data; callers rely on the change to imageFiles.
        return Unit.INSTANCE;
    }

    /**
     * Same lazy id-to-view cache as in the edits screen: a found view is stored and reused, a null
     * result is looked up again next time.
     */
    public View findViewCached(int id) {
        HashMap cache = this.viewCache;
        if (cache == null) {
            cache = new HashMap();
            this.viewCache = cache;
        }

        Object view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }

        return (View) view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptied first so that, until the reload finishes, length checks see no files; the new
        // task then reads the directory again.
        this.imageFiles = new File[0];
        (new LoadFilesTask()).execute(new String[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and nulling its listener and the field drops the links back to
        // this activity; imageFiles keeps its array.
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.rvLogos);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLogos");
        recyclerView.setAdapter(null);
        SavedImageAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.itemClickListener = null;
            this.adapter = null;
        }

        try {
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes the file at index off the main thread, then reloads the grid from the directory.
     */
    public final class DeleteImageTask extends AsyncTask {
        public int index;

        public DeleteImageTask(int index) {
            this.index = index;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] params = (String[]) objects;
            Intrinsics.checkNotNullParameter(params, "params");
            try {
                SaveListActivity activity = SaveListActivity.this;
                // Uri.parse on an ordinary absolute path gives a URI whose getPath is that path,
                // which deleteImageFile turns back into a File.
                Uri uri = Uri.parse(SaveListActivity.this.imageFiles[this.index].getAbsolutePath());
                Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\n             …                        )");
                // After a successful delete the array is emptied, so the index no longer points at
                // the removed file; the reload in onPostExecute fills it again.
                if (SaveListActivity.deleteImageFile(activity, uri)) {
                    File[] noFiles = new File[0];
                    if (activity == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(noFiles, "<set-?>");
                    activity.imageFiles = noFiles;
                }
            } catch (NullPointerException ignored) {
            }
            return "yes";
        }

        @Override
        public void onPostExecute(Object object) {
            String result = (String) object;
            Intrinsics.checkNotNullParameter(result, "result");
            try {
                // The reload runs whether or not the deletion succeeded.
                new LoadFilesTask().execute(new String[0]);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public final class LoadFilesTask extends AsyncTask {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] params = (String[]) objects;
            Intrinsics.checkNotNullParameter(params, "params");
            try {
                // A NullPointerException from the directory read is swallowed, so onPostExecute
                // still runs with whatever imageFiles held.
                SaveListActivity.this.loadImageFiles();
            } catch (NullPointerException ignored) {
            }
            return "yes";
        }

        @Override
        public void onPostExecute(Object object) {
            String result = (String) object;
            Intrinsics.checkNotNullParameter(result, "result");
            try {
                // After this if/else exactly one of the no-data view and the grid is visible.
                if (SaveListActivity.this.imageFiles.length == 0) {
                    AppCompatTextView tvMessage = (AppCompatTextView) SaveListActivity.this.findViewCached(ViewIds.tvMessage);
                    Intrinsics.checkNotNull(tvMessage);
                    tvMessage.setText(SaveListActivity.this.getResources().getString(R.string.no_save_image_found));
                    View noData = SaveListActivity.this.findViewCached(ViewIds.noData);
                    Intrinsics.checkNotNull(noData);
                    noData.setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = (RecyclerView) SaveListActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    View noData = SaveListActivity.this.findViewCached(ViewIds.noData);
                    Intrinsics.checkNotNull(noData);
                    noData.setVisibility(View.GONE);
                    RecyclerView recyclerView = (RecyclerView) SaveListActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // A new layout manager and adapter are set on every load, even for an empty array,
                // replacing the previous adapter; the click listener is attached after the adapter
                // is set.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                RecyclerView recyclerView = (RecyclerView) SaveListActivity.this.findViewCached(ViewIds.rvLogos);
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setLayoutManager(staggeredGridLayoutManager);
                if (SaveListActivity.this.imageFiles != null) {
                    SaveListActivity.this.adapter = new SavedImageAdapter(SaveListActivity.this, SaveListActivity.this.imageFiles, SaveListActivity.this.itemWidth);
                    recyclerView.setAdapter(SaveListActivity.this.adapter);
                    SavedImageAdapter adapter = SaveListActivity.this.adapter;
                    if (adapter != null) {
                        adapter.itemClickListener = new SavedImageClickListener<>(SaveListActivity.this);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created lazily on the first findViewCached call; keys are boxed view ids.
     */
    public HashMap viewCache;
}
