/*
 * Shows the templates the user saved earlier as a two-column grid, or a no-data message when there
 * are none. setupViews clears the list, starts LoadTemplatesTask to read "USER" templates from
 * TemplateDatabase off the main thread, and loads a banner ad. The task's onPostExecute then
 * switches between the message and the grid and attaches a click listener to a new adapter.
 * Closing an interstitial opens EditingActivity for the stored position and type, and onDestroy
 * releases the adapter, the list and Glide's memory cache.
 */
package app.gamer.logo.ui.home.edits;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.model.Ads;
import app.ads.model.AppData;
import app.ads.view.BannerAdView;
import app.gamer.logo.ui.base.BaseActivity;
import app.gamer.logo.ui.logo.edit.EditingActivity;
import app.logo.maker.creator.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.InterstitialCloseListener;
import unnamed.ViewIds;
import unnamed.TemplateClickListener;
import unnamed.TemplateListAdapter;
import unnamed.TemplateDatabase;
import unnamed.SavedTemplate;

public final class MyEditActivity extends BaseActivity implements InterstitialCloseListener {

    /**
     * Only the value "MY_TEMP" makes the loading task query the database; the same value goes to
     * the adapter and to EditingActivity as the "Temp_Type" extra.
     */
    public String tempType = "MY_TEMP";
    /**
     * Sent as the "position" extra when the interstitial closes; nothing in this class assigns it,
     * so it stays 0 unless set from outside.
     */
    public int position;
    /**
     * Replaced as a whole on the background thread and read afterwards in onPostExecute on the
     * main thread; the adapter receives this same list reference.
     */
    public ArrayList<SavedTemplate> templates = new ArrayList<>();
    public TemplateListAdapter adapter;
    public LoadTemplatesTask loadTask;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_edit);
    }

    @Override
    public void setupViews() {

        AppCompatTextView tvTitle = (AppCompatTextView) findViewCached(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(getString(R.string.my_edit));
        AppCompatImageView ivBack = (AppCompatImageView) findViewCached(ViewIds.ivBack);

        ivBack.setOnClickListener(view -> {
            this.getOnBackPressedDispatcher().onBackPressed();
        });

        // Cleared before loading so that, if the query fails, onPostExecute sees an empty list and
        // shows the no-data message.
        this.templates.clear();
        loadTask = new LoadTemplatesTask();
        Intrinsics.checkNotNull(loadTask);
        // The single empty-string argument only satisfies the String[] cast in doInBackground,
        // which never reads its contents.
        loadTask.execute(new String[]{""});
        BannerAdView bannerAdView = (BannerAdView) findViewCached(ViewIds.bannerAdView);
        // Each check throws if the ad helper, its app data or its ads are null, so the banner
        // loads only with complete ad settings.
        Intrinsics.checkNotNull(adHelper);
        AppData appData = adHelper.getAppData();
        Intrinsics.checkNotNull(appData);
        Ads ads = appData.getAds();
        Intrinsics.checkNotNull(ads);
        bannerAdView.loadAd(ads);
    }

    @Override
    public void onInterstitialClosed() {
        Intent intent = new Intent(this, EditingActivity.class);
        intent.putExtra("position", this.position);
        intent.putExtra("loadUserFrame", false);
        intent.putExtra("Temp_Type", this.tempType);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }


    public final class LoadTemplatesTask extends AsyncTask {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] params = (String[]) objects;
            Intrinsics.checkNotNullParameter(params, "params");
            // try-with-resources closes the database even when the query throws; a
            // NullPointerException is swallowed and leaves templates as it was.
            try (TemplateDatabase dataHelper = new TemplateDatabase(MyEditActivity.this)) {
                if (Intrinsics.areEqual(MyEditActivity.this.tempType, "MY_TEMP")) {
                    ArrayList<SavedTemplate> userTemplates = dataHelper.getTemplates("USER");
                    Intrinsics.checkNotNullExpressionValue(userTemplates, "dh.getTemplates(\"USER\")");
                    MyEditActivity.this.templates = userTemplates;
                }
            } catch (NullPointerException ignored) {
            }
            // The fixed non-null string lets onPostExecute pass its String cast and its null
            // check.
            return "yes";
        }

        @Override
        public void onPostExecute(Object object) {
            String result = (String) object;
            Intrinsics.checkNotNullParameter(result, "result");
            try {
                // After this if/else exactly one of the no-data view and the grid is visible.
                if (MyEditActivity.this.templates.isEmpty()) {
                    AppCompatTextView tvMessage = (AppCompatTextView) MyEditActivity.this.findViewCached(ViewIds.tvMessage);
                    Intrinsics.checkNotNull(tvMessage);
                    tvMessage.setText(MyEditActivity.this.getResources().getString(R.string.no_edit_found));
                    View noData = MyEditActivity.this.findViewCached(ViewIds.noData);
                    Intrinsics.checkNotNull(noData);
                    noData.setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = (RecyclerView) MyEditActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    View noData = MyEditActivity.this.findViewCached(ViewIds.noData);
                    Intrinsics.checkNotNull(noData);
                    noData.setVisibility(View.GONE);
                    RecyclerView recyclerView = (RecyclerView) MyEditActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (MyEditActivity.this.templates.size() != 0) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    RecyclerView recyclerView = (RecyclerView) MyEditActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.setLayoutManager(staggeredGridLayoutManager);
                    // The adapter is rebuilt on each non-empty load around the current list and
                    // type, and its click listener is set only after the adapter is attached.
                    MyEditActivity.this.adapter = new TemplateListAdapter(MyEditActivity.this, MyEditActivity.this.templates, MyEditActivity.this.tempType);
                    recyclerView.setAdapter(MyEditActivity.this.adapter);
                    TemplateListAdapter adapter = MyEditActivity.this.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();

                    adapter.itemClickListener = new TemplateClickListener(MyEditActivity.this);

                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Looks a view up once and caches it by id. A null result is stored too, but map.get then
     * returns null again, so that lookup repeats on the next call; a found view such as rvLogos
     * costs one findViewById and is served from the map afterwards.
     */
    public View findViewCached(int id) {
        HashMap map = this.viewCache;
        if (map == null) {
            map = new HashMap();
            this.viewCache = map;
        }
        View view = (View) map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            map.put(id, view);

        }
        return view;
    }

    /**
     * Created lazily on the first findViewCached call; keys are boxed view ids.
     */
    public HashMap viewCache;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter and its listener were built with this activity; detaching the adapter and
        // nulling the listener and the field drops those links when the screen is destroyed.
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.rvLogos);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLogos");
        recyclerView.setAdapter(null);
        TemplateListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.itemClickListener = null;
            this.adapter = null;
        }
        // A fresh empty list replaces the one the adapter was given.
        this.templates = new ArrayList<>();
        try {
            if (this.adHelper != null) {
                this.adHelper = null;
            }
            // Clearing Glide's memory cache sits inside the try, so a failure there is only
            // logged.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
