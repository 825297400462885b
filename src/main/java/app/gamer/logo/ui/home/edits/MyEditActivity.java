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
import unnamed.AdManager;
import unnamed.ViewIds;
import unnamed.TemplateClickListener;
import unnamed.TemplateListAdapter;
import unnamed.TemplateDatabase;
import unnamed.SavedTemplate;

/**
 * Lists the user's saved templates in a two-column grid and, once an interstitial closes, opens
 * the editor on the chosen one.
 */
public final class MyEditActivity extends BaseActivity implements InterstitialCloseListener {

    /**
     * Only this value makes the load task read templates. It is also handed to the adapter and to
     * the editor as "Temp_Type".
     */
    public String tempType = "MY_TEMP";
    /**
     * Sent to EditingActivity as the "position" extra when the interstitial closes.
     */
    public int position;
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

        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTitle");
        appCompatTextView.setText(getString(R.string.my_edit));
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(ViewIds.ivBack);

        appCompatImageView.setOnClickListener(view -> {
            this.getOnBackPressedDispatcher().onBackPressed();
        });

        // Emptied before loading so that a load that fails (the NullPointerException is swallowed)
        // still ends in the empty-state view.
        this.templates.clear();
        loadTask = new LoadTemplatesTask();
        Intrinsics.checkNotNull(loadTask);
        // The argument only has to be a non-null String array, because doInBackground checks it.
        // Its contents are never read.
        loadTask.execute(new String[]{""});
        BannerAdView bannerAdView = (BannerAdView) findViewCached(ViewIds.bannerAdView);
        AdManager adManager = adHelper;
        Intrinsics.checkNotNull(adManager);
        AppData appData = adManager.getAppData();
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
        // Zero for both resources turns off the transition animation for the switch to the editor.
        overridePendingTransition(0, 0);
    }


    /**
     * Reads templates off the main thread and replaces the list. onPostExecute then builds the
     * views on the main thread.
     */
    public final class LoadTemplatesTask extends AsyncTask {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] strArr = (String[]) objects;
            Intrinsics.checkNotNullParameter(strArr, "params");
            try (TemplateDatabase dataHelper = new TemplateDatabase(MyEditActivity.this)) {
                // For any other tempType the list is left exactly as it was.
                if (Intrinsics.areEqual(MyEditActivity.this.tempType, "MY_TEMP")) {
                    MyEditActivity myEditActivity = MyEditActivity.this;
                    ArrayList<SavedTemplate> templateListDes = dataHelper.getTemplates("USER");
                    Intrinsics.checkNotNullExpressionValue(templateListDes, "dh.getTemplates(\"USER\")");
                    myEditActivity.templates = templateListDes;
                }
            } catch (NullPointerException ignored) {
            }
            // A non-null marker. onPostExecute rejects a null result.
            return "yes";
        }

        @Override
        public void onPostExecute(Object object) {
            String str = (String) object;
            Intrinsics.checkNotNullParameter(str, "result");
            try {
                if (MyEditActivity.this.templates.isEmpty()) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) MyEditActivity.this.findViewCached(ViewIds.tvMessage);
                    Intrinsics.checkNotNull(appCompatTextView);
                    appCompatTextView.setText(MyEditActivity.this.getResources().getString(R.string.no_edit_found));
                    View findViewCached = MyEditActivity.this.findViewCached(ViewIds.noData);
                    Intrinsics.checkNotNull(findViewCached);
                    findViewCached.setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = (RecyclerView) MyEditActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    View findViewCached = MyEditActivity.this.findViewCached(ViewIds.noData);
                    Intrinsics.checkNotNull(findViewCached);
                    findViewCached.setVisibility(View.GONE);
                    RecyclerView recyclerView = (RecyclerView) MyEditActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // The adapter is created only for a non-empty list, so it stays null when nothing
                // was found. onDestroy allows for that.
                if (MyEditActivity.this.templates.size() != 0) {
                    // Two spans, and orientation 1 is vertical.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                    RecyclerView recyclerView2 = (RecyclerView) MyEditActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView2);
                    recyclerView2.setLayoutManager(staggeredGridLayoutManager);
                    MyEditActivity.this.adapter = new TemplateListAdapter(MyEditActivity.this, MyEditActivity.this.templates, MyEditActivity.this.tempType);
                    RecyclerView recyclerView3 = (RecyclerView) MyEditActivity.this.findViewCached(ViewIds.rvLogos);
                    Intrinsics.checkNotNull(recyclerView3);
                    recyclerView3.setAdapter(MyEditActivity.this.adapter);
                    TemplateListAdapter myListLogoAdapter = MyEditActivity.this.adapter;
                    Intrinsics.checkNotNull(myListLogoAdapter);
                    myListLogoAdapter.notifyDataSetChanged();

                    final MyEditActivity myEditActivity = MyEditActivity.this;
                    TemplateListAdapter myListLogoAdapter2 = myEditActivity.adapter;
                    Intrinsics.checkNotNull(myListLogoAdapter2);
                    // The listener is built around this activity. onDestroy clears it again.
                    myListLogoAdapter2.itemClickListener = new TemplateClickListener(myEditActivity);

                }
                boolean equal = true ^ Intrinsics.areEqual(MyEditActivity.this.tempType, "MY_TEMP");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Caches lookups by view id and creates the map lazily. A null lookup is stored too, but it
     * reads back as a miss, so a missing id is searched again on every call.
     */
    public View findViewCached(int i) {
        HashMap map = this.viewCache;
        if (map == null) {
            map = new HashMap();
            this.viewCache = map;
        }
        View view2 = (View) map.get(i);
        if (view2 == null) {
            view2 = this.findViewById(i);
            map.put(i, view2);

        }
        return view2;
    }

    public HashMap viewCache;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and dropping its click listener releases the references that lead
        // back to this activity.
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.rvLogos);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLogos");
        recyclerView.setAdapter(null);
        TemplateListAdapter myListLogoAdapter = this.adapter;
        if (myListLogoAdapter != null) {
            myListLogoAdapter.itemClickListener = null;
            this.adapter = null;
        }
        this.templates = new ArrayList<>();
        try {
            if (this.adHelper != null) {
                this.adHelper = null;
            }
            // Kept inside the try so that a failure while clearing the image cache cannot escape
            // onDestroy.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
