/*
 * Shows the logos of the category named "gaming" in a two-column grid, paging them locally ten at
 * a time out of a single API response. fetchLogos shows a progress dialog, asks the
 * InvitationPresenter for categories and observes its gamingLogos and errorMessage LiveData. A
 * response goes to populateGamingLogos, which picks the gaming category, installs an empty
 * adapter, loads the first page and adds a PaginationScrollListener. loadNextPage later moves the
 * next ten logos into the adapter, using loadedCount, currentPage, totalPages, loading and
 * lastPageReached as shared paging state.
 */
package app.gamer.logo.ui.logo.template;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.Ads;
import app.ads.model.AppData;
import app.ads.view.BannerAdView;
import app.gamer.logo.model.Category;
import app.gamer.logo.model.Logo;
import app.gamer.logo.network.response.ListResponse;
import app.gamer.logo.ui.base.BaseActivity;
import app.gamer.logo.ui.logo.download.DownloadActivity;
import app.logo.maker.creator.R;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.DownloadClickListener;
import unnamed.GamingLogosObserver;
import unnamed.InvitationPresenter;
import unnamed.LogoApiHolder;
import unnamed.LogoListAdapter;
import unnamed.PaginationScrollListener;
import unnamed.ViewIds;

public final class TemplatesActivity extends BaseActivity implements DownloadClickListener {
    public LogoListAdapter logoAdapter;
    public InvitationPresenter viewModel;
    public GridLayoutManager layoutManager;
    /**
     * The chosen category's whole logo list; pages are copied from it into the adapter.
     */
    public ArrayList<Logo> logos = new ArrayList<>();
    /**
     * Page 1 is the first page, which has no progress item in front of it to remove.
     */
    public int currentPage = 1;
    public boolean lastPageReached;
    public boolean loading;
    /**
     * Kept at 10 until loadNextPage recomputes it from the logo count.
     */
    public int totalPages = 10;
    public ListResponse<Category> categoryResponse;
    /**
     * Stays 0 when no category matches, and the adapter is then built with 0.
     */
    public Integer categoryId = 0;
    /**
     * How many logos have been moved into the adapter, and so the index of the next one to take.
     */
    public int loadedCount;
    /**
     * Created on first use by findViewCached; maps a view id to the view found for it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_templates);
    }

    // Picks the "gaming" category from the response and starts paging its logos
    public static final void populateGamingLogos(TemplatesActivity activity) {
        ListResponse<Category> response = activity.categoryResponse;
        // A null response or data, or an empty list, leaves the screen without an adapter, and no
        // page is loaded; the wait dialog closes.
        if (response == null || response.getData() == null) {
            activity.dismissDialog();
            return;
        }
        ArrayList<Category> categories = response.getData();
        Intrinsics.checkNotNull(categories);
        if (categories.size() <= 0) {
            activity.dismissDialog();
            return;
        }
        // The name is trimmed and compared ignoring case, so " Gaming " matches; the first match
        // wins, and a null name throws.
        int size = categories.size();
        for (int i = 0; i < size; i++) {
            String categoryName = categories.get(i).getCategoryName();
            Intrinsics.checkNotNull(categoryName);
            if (StringsKt.equals(categoryName.trim(), "gaming", true)) {
                activity.logos = categories.get(i).getLogos();
                activity.categoryId = categories.get(i).getCategoryId();
                break;
            }
        }
        // With no match, logos and categoryId keep their earlier values: the empty list and 0 on a
        // first run.
        Integer categoryId = activity.categoryId;
        Intrinsics.checkNotNull(categoryId);
        // The adapter must be installed before loadNextPage, because its delayed run writes into
        // logoAdapter.
        activity.logoAdapter = new LogoListAdapter(activity, new ArrayList<Logo>(), categoryId, activity);
        RecyclerView recyclerView = (RecyclerView) activity.findViewCached(ViewIds.recycler);
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setAdapter(activity.logoAdapter);
        activity.loadNextPage();
        GridLayoutManager gridLayoutManager = activity.layoutManager;
        // layoutManager is created in setupViews; if it is missing, this check throws.
        Intrinsics.checkNotNull(gridLayoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(activity, gridLayoutManager));
    }

    @Override
    public void setupViews() {
        // Any null along the adHelper, app data or ads chain throws before the banner loads.
        BannerAdView bannerAdView = (BannerAdView) this.findViewCached(ViewIds.bannerAdView);
        Intrinsics.checkNotNull(this.adHelper);
        AppData appData = this.adHelper.getAppData();
        Intrinsics.checkNotNull(appData);
        Ads ads = appData.getAds();
        Intrinsics.checkNotNull(ads);
        bannerAdView.loadAd(ads);

        this.viewModel = new ViewModelProvider(this).get(InvitationPresenter.class);
        ((AppCompatImageView) this.findViewCached(ViewIds.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back action.
                TemplatesActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // Two columns, so a full-width item spans 2.
        this.layoutManager = new GridLayoutManager(this, 2);
        GridLayoutManager gridLayoutManager = this.layoutManager;
        Intrinsics.checkNotNull(gridLayoutManager);

        // Regular items take one column, the progress item spans both
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: ten logos of type 0 fill five rows, and a type 1 progress item takes a
                // sixth row on its own.
                LogoListAdapter adapter = TemplatesActivity.this.logoAdapter;
                Intrinsics.checkNotNull(adapter);
                int viewType = adapter.getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    default:
                        // Any other view type gets -1.
                        return -1;
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) this.findViewCached(ViewIds.recycler);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
        recyclerView.setLayoutManager(this.layoutManager);
        ((RecyclerView) this.findViewCached(ViewIds.recycler)).setHasFixedSize(true);
        ((Button) this.findViewCached(ViewIds.btn_reconnect)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A tap while still offline does nothing; once online, the message is hidden and a
                // fresh fetch starts.
                if (TemplatesActivity.this.isNetworkAvailable()) {
                    View noInternetView = TemplatesActivity.this.findViewCached(ViewIds.noInternetConnected);
                    Intrinsics.checkNotNullExpressionValue(noInternetView, "noInternetConnected");
                    noInternetView.setVisibility(View.GONE);
                    TemplatesActivity.this.fetchLogos();
                }
            }
        });
        // Offline at start, only the no-internet view is shown, and the reconnect button is what
        // starts the first fetch.
        if (isNetworkAvailable()) {
            View noInternetView = findViewCached(ViewIds.noInternetConnected);
            Intrinsics.checkNotNull(noInternetView);
            noInternetView.setVisibility(View.GONE);
            fetchLogos();
            return;
        }
        View noInternetView = findViewCached(ViewIds.noInternetConnected);
        Intrinsics.checkNotNull(noInternetView);
        noInternetView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns at once with Unit; the page is built 1500 ms later on the looper of the calling
     * thread, which new Handler() binds to.
     */
    public final Unit loadNextPage() {
        final ArrayList<Logo> page = new ArrayList<>();

        ArrayList<Logo> allLogos = this.logos;
        Intrinsics.checkNotNull(allLogos);
        double size = (double) allLogos.size();

        // totalPages is the count divided by ten, rounded up: 25 logos give 2.5, whose fraction is
        // above 0, so 3; 20 give exactly 2; 0 give 0.
        double pages = size / 10.0;
        this.totalPages = Math.abs(pages - Math.floor(pages)) > 0d ? ((int) pages) + 1 : (int) pages;
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Ten tries, each taking logos[loadedCount] while any remain, so pages hold ten
                // and the last one the rest: 25 logos give 10, 10 and 5.
                for (int i = 0; i <= 9; i++) {
                    int loaded = TemplatesActivity.this.loadedCount;
                    ArrayList<Logo> logoList = TemplatesActivity.this.logos;
                    Intrinsics.checkNotNull(logoList);

                    if (loaded < logoList.size()) {
                        ArrayList<Logo> sourceLogos = TemplatesActivity.this.logos;
                        Intrinsics.checkNotNull(sourceLogos);
                        page.add(sourceLogos.get(TemplatesActivity.this.loadedCount));
                        TemplatesActivity.this.loadedCount = TemplatesActivity.this.loadedCount + 1;
                    }
                }
                try {
                    // On later pages the adapter's last item is taken to be the placeholder added
                    // at the end of the previous run, and it is removed before the new logos are
                    // appended.
                    if (TemplatesActivity.this.currentPage != 1) {
                        // Remove the trailing progress item
                        LogoListAdapter adapter = TemplatesActivity.this.logoAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.showProgress = false;
                        ArrayList<Logo> logoList = adapter.logoList;
                        Intrinsics.checkNotNull(logoList);
                        int position = logoList.size() - 1;
                        Object progressItem = logoList.get(position);
                        Intrinsics.checkNotNullExpressionValue(progressItem, "logoList!![position]");
                        adapter.logoList.remove(position);
                        adapter.notifyItemRangeRemoved(position, 1);
                    }
                    LogoListAdapter adapter = TemplatesActivity.this.logoAdapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.addLogos(page);
                    TemplatesActivity.this.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is closed again here, so it also closes when the try block failed.
                TemplatesActivity.this.dismissDialog();
                // More pages to come: an empty Logo is appended as the placeholder. Otherwise
                // paging ends; with no logos, totalPages is 0 and the first run already sets
                // lastPageReached.
                if (TemplatesActivity.this.currentPage < TemplatesActivity.this.totalPages) {
                    try {
                        // Append a progress item for the next page
                        LogoListAdapter adapter = TemplatesActivity.this.logoAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.showProgress = true;
                        ArrayList<Logo> logoList = adapter.logoList;
                        Intrinsics.checkNotNull(logoList);
                        logoList.add(new Logo());
                        int position = adapter.logoList.size() - 1;
                        adapter.notifyItemRangeInserted(position, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    TemplatesActivity.this.lastPageReached = true;
                }
                // loading is cleared only at the end of the delayed run, after the adapter has
                // been updated.
                TemplatesActivity.this.loading = false;
            }
        }, 1500);
        return Unit.INSTANCE;
    }

    public final void fetchLogos() {
        // Each call creates a new dialog. It cannot be cancelled, and its window background is
        // made transparent.
        this.dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null);
        Dialog dialog = this.dialog;
        // The field was assigned just above, so this branch is not taken in normal flow.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        InvitationPresenter invitationPresenter = this.viewModel;
        Intrinsics.checkNotNull(invitationPresenter);
        // An empty device id, compared ignoring case, skips the request. The observers below are
        // still added, so a value the LiveData already holds still arrives.
        if (!StringsKt.equals(invitationPresenter.deviceId, "", true)) {
            LogoApiHolder apiHolder = invitationPresenter.apiHolder;
            Intrinsics.checkNotNull(apiHolder);
            String deviceId = invitationPresenter.deviceId;
            Single<ListResponse<Category>> gamingLogos = apiHolder.keyApi.fetchGamingLogos(deviceId, 1, 0, "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(gamingLogos, "keyApi.fetchGamingLogos(…dSchedulers.mainThread())");
            // GamingLogosObserver receives the presenter, and the result comes back through the
            // gamingLogos and errorMessage LiveData observed below.
            gamingLogos.subscribe(new GamingLogosObserver(invitationPresenter));
        }
        invitationPresenter.gamingLogos.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                ListResponse response = (ListResponse) obj;
                // The response is stored first because populateGamingLogos reads it from the
                // field; exceptions from it, such as a null category name, are printed and not
                // rethrown.
                try {
                    TemplatesActivity.this.categoryResponse = response;
                    TemplatesActivity.populateGamingLogos(TemplatesActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        invitationPresenter.errorMessage.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // Any error closes the wait dialog and shows the no-data view with the internet
                // error text, whatever the message says.
                TemplatesActivity.this.dismissDialog();
                View noDataView = TemplatesActivity.this.findViewCached(ViewIds.noData);
                Intrinsics.checkNotNull(noDataView);
                noDataView.setVisibility(View.VISIBLE);
                TextView textView = (AppCompatTextView) TemplatesActivity.this.findViewCached(ViewIds.tvMessage);
                Intrinsics.checkNotNull(textView);
                textView.setText(TemplatesActivity.this.getResources().getString(R.string.error_internet));
            }
        });
    }

    @Override
    public void onItemDownloadClick(int categoryId, int posterId, String thumbnail) {
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intent intent = new Intent(this, DownloadActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("posterId", posterId);
        intent.putExtra("thumbnail", thumbnail);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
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
