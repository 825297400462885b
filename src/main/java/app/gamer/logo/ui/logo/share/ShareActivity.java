/*
 * Builds one FileProvider content Uri for the image, with authority set to the package name plus
 * ".provider", and binds each share icon to a static helper that sends it. Every helper sends an
 * intent built by imageIntent: the Facebook, Instagram and WhatsApp helpers target one package
 * after checking it has a launch intent, while shareMore opens a chooser. onDestroy starts a
 * cache-cleaning thread, clears Glide's memory cache, deletes the cache directory through
 * deleteRecursive and requests garbage collection.
 */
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
import androidx.core.content.FileProvider;

import app.ads.view.BannerAdView;
import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import java.io.File;
import java.util.HashMap;

import com.bumptech.glide.Glide;

import unnamed.CacheCleanerRunnable;
import unnamed.ViewIds;

/**
 * Shows a banner ad and share buttons that send the image this screen was opened with (its Intent
 * data, a file Uri); leaving the screen clears the app's cache directory.
 */
public final class ShareActivity extends BaseActivity {
    /**
     * Maps boxed view ids to the views findViewCached found; created on first use.
     */
    public HashMap viewCache;

    @Override
    public void setupViews() {
        BannerAdView bannerAdView = (BannerAdView)findViewCached(ViewIds.bannerAdView);
        // The ad configuration comes from adHelper's app data.
        bannerAdView.loadAd(adHelper.getAppData().getAds());

        SharedPreferences sharedPreferences = getSharedPreferences("GamingLogoMaker", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.apply();

        // Other apps get the image as a content Uri of the app's FileProvider.
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider",
                new File(getIntent().getData().getPath()));

        // Every share button captures the same content Uri built above.
        AppCompatImageView ivFacebook = (AppCompatImageView) findViewCached(ViewIds.ivFacebook);
        ivFacebook.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.shareFacebook(ShareActivity.this, imageUri);
            }
        });
        AppCompatImageView ivInstagram = (AppCompatImageView) findViewCached(ViewIds.ivInstagram);
        ivInstagram.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.shareInstagram(ShareActivity.this, imageUri);
            }
        });
        AppCompatImageView ivWhatsApp = (AppCompatImageView) findViewCached(ViewIds.ivWhatsApp);
        ivWhatsApp.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.openWhatsApp(ShareActivity.this, imageUri);
            }
        });
        AppCompatImageView ivShareMore = (AppCompatImageView) findViewCached(ViewIds.ivShareMore);
        ivShareMore.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ShareActivity.shareMore(ShareActivity.this, imageUri);
            }
        });
        AppCompatImageView ivBack = (AppCompatImageView) findViewCached(ViewIds.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Going through the OnBackPressedDispatcher lets any registered back callbacks run
                // before the default back handling.
                ShareActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
    }

    /**
     * A send of the image: type image/*, the Uri as EXTRA_STREAM, with read permission on it.
     */
    public static final Intent imageIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Each named app gets the image if the target package has a launch intent; otherwise a toast
     * says it isn't installed. On Android 11 and later, packages this app can't see also return
     * null (the manifest's queries name the three).
     */
    public static final void shareFacebook(ShareActivity activity, Uri uri) {
        Intent intent = imageIntent(uri);
        // Restricts the send to activities in that one package.
        intent.setPackage("com.facebook.katana");

        PackageManager pm = activity.getApplicationContext().getPackageManager();
        // Installation is judged by whether the package has a launcher entry point.
        boolean facebookInstalled = pm.getLaunchIntentForPackage("com.facebook.katana") != null;
        if (!facebookInstalled) {
            Toast.makeText(activity, "Facebook not installed", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
        }
    }

    public static final void shareInstagram(ShareActivity activity, Uri uri) {
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        boolean instagramInstalled = pm.getLaunchIntentForPackage("com.instagram.android") != null;
        if (!instagramInstalled) {
            Toast.makeText(activity, "Instagram not installed", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(imageIntent(uri).setPackage("com.instagram.android"));
        }
    }

    public static final void openWhatsApp(ShareActivity activity, Uri uri) {
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        boolean whatsAppInstalled = pm.getLaunchIntentForPackage("com.whatsapp") != null;
        if (!whatsAppInstalled) {
            Toast.makeText(activity, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(imageIntent(uri).setPackage("com.whatsapp"));
        }
    }

    /**
     * Lets the user pick any app that takes the image.
     */
    public static final void shareMore(ShareActivity activity, Uri uri) {
        // A null title makes the chooser use the system's default title.
        activity.startActivity(Intent.createChooser(imageIntent(uri), null));
    }

    /**
     * Deletes a file, or a directory depth-first after all of its children, and returns true only
     * when everything was removed. For cache holding file a and directory b with file c, it
     * removes a, c and b in File.list order, then cache itself; the first failed delete returns
     * false at once and leaves the rest in place. Null, missing or special paths return false.
     */
    public static final boolean deleteRecursive(File file) {
        if(file != null && file.isDirectory()) {
            for(String child: file.list()) {
                boolean success = ShareActivity.deleteRecursive(new File(file, child));
                if(!success) {
                    return false;
                }
            }

            // A directory can only be deleted once it is empty, hence after the loop.
            return file.delete();
        }

        if(file != null && file.isFile()) {
            return file.delete();
        }

        return false;
    }

    /**
     * The same lookup cache as the backgrounds screen uses: a null result is stored, yet it is
     * still looked up again on the next call.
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
        // Here super.onDestroy runs first and the cleanup follows it.
        super.onDestroy();
        try {
            // The cleanup thread and Glide's memory clear are wrapped so that an Exception or
            // OutOfMemoryError is printed instead of interrupting onDestroy.
            new Thread(new CacheCleanerRunnable(this)).start();
            Glide.get(this).clearMemory();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            // Removes the cache directory itself as well as its contents; a failure is ignored and
            // the boolean result is not used.
            ShareActivity.deleteRecursive(this.getCacheDir());
        } catch (Exception ignored) {
        }

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
