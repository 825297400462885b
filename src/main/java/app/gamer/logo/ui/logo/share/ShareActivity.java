package app.gamer.logo.ui.logo.share;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.model.Ads;
import app.ads.model.AppData;
import app.ads.view.BannerAdView;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import java.io.File;
import java.util.HashMap;

import unnamed.CacheCleanerRunnable;
import unnamed.ViewIds;
import unnamed.b10;

/**
 * Shows a banner ad and share buttons; leaving the screen clears the app's cache directory.
 */
public final class ShareActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void setupViews() {
        BannerAdView bannerAdView = (BannerAdView)findViewCached(ViewIds.bannerAdView);
        AppData appData = adHelper.getAppData();
        Ads ads = appData.getAds();
        bannerAdView.loadAd(ads);

        SharedPreferences sharedPreferences = getSharedPreferences("GamingLogoMaker", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.apply();

        AppCompatImageView ivFacebook = (AppCompatImageView) findViewCached(ViewIds.ivFacebook);
        ivFacebook.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Each share helper receives a null Uri; none of the helpers shown reads it.
                ShareActivity.shareFacebook(ShareActivity.this, ((Uri)null));
            }
        });
        AppCompatImageView ivInstagram = (AppCompatImageView) findViewCached(ViewIds.ivInstagram);
        ivInstagram.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.shareInstagram(ShareActivity.this, (Uri)null);
            }
        });
        AppCompatImageView ivWhatsApp = (AppCompatImageView) findViewCached(ViewIds.ivWhatsApp);
        ivWhatsApp.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.openWhatsApp(ShareActivity.this, (Uri)null);
            }
        });
        AppCompatImageView ivShareMore = (AppCompatImageView) findViewCached(ViewIds.ivShareMore);
        ivShareMore.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.shareMore(ShareActivity.this, (Uri)null);
            }
        });
        AppCompatImageView ivBack = (AppCompatImageView) findViewCached(ViewIds.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.this.j.a();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
    }

    /**
     * Only tests whether the target package has a launch intent and shows a toast when it doesn't.
     * On Android 11 and later, packages this app can't see also return null.
     */
    public static final void shareFacebook(ShareActivity $this, Uri uri) {
        Intent whatsapp = new Intent("android.intent.action.SEND");
        whatsapp.setPackage("com.facebook.katana");

        Context applicationContext = $this.getApplicationContext();
        PackageManager pm = applicationContext.getPackageManager();
        boolean whatsAppInstalled = pm.getLaunchIntentForPackage("com.facebook.katana") != null;
        if (!whatsAppInstalled) {
            Toast.makeText($this, "Facebook not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static final void shareInstagram(ShareActivity $this, Uri uri) {
        Context applicationContext = $this.getApplicationContext();
        PackageManager pm = applicationContext.getPackageManager();
        boolean whatsAppInstalled = pm.getLaunchIntentForPackage("com.instagram.android") != null;
        if (!whatsAppInstalled) {
            Toast.makeText($this, "Instagram not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static final void openWhatsApp(ShareActivity $this, Uri uri) {
        Context applicationContext = $this.getApplicationContext();
        PackageManager pm = applicationContext.getPackageManager();
        boolean whatsAppInstalled = pm.getLaunchIntentForPackage("com.whatsapp") != null;
        if (!whatsAppInstalled) {
            Toast.makeText($this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static final void shareMore(ShareActivity $this, Uri uri) {
    }

    /**
     * Deletes depth-first and stops at the first failure, which leaves the remaining entries in
     * place. Returns false for null or for a path that is neither a directory nor a file. An empty
     * directory is deleted directly.
     */
    public static final boolean deleteRecursive(File file) {
        if(file != null && file.isDirectory()) {
            // If list() returns null on an I/O error, this loop throws NullPointerException.
            for(String child: file.list()) {
                boolean success = ShareActivity.deleteRecursive(new File(file, child));
                if(!success) {
                    return false;
                }
            }

            return file.delete();
        }

        if(file != null && file.isFile()) {
            return file.delete();
        }

        return false;
    }

    /**
     * A null lookup is stored but still counts as a miss, so a missing id is searched again on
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
    public void onDestroy() {
        // Here the superclass runs first and the cleanup follows; cleanup errors are printed or
        // ignored.
        super.onDestroy();
        try {
            new Thread(new CacheCleanerRunnable(this)).start();
            b10.d(this).c();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // Removes the cache directory itself along with its contents; any exception is
            // ignored.
            ShareActivity.deleteRecursive(this.getCacheDir());
        } catch (Exception ignored) {
        }

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
