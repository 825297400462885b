/*
 * Shows the update screen, whose button opens this app's store listing. It tries the market:
 * scheme first and falls back to the web store URL when no activity handles that scheme.
 */
package app.gamer.logo.ui.start.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.gamer.logo.ui.base.BaseActivity;
import app.logo.maker.creator.R;

import java.util.HashMap;

import unnamed.ViewIds;

public final class UpdateAppActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
    }

    @Override
    public void setupViews() {
        // Same lazy id-to-View cache as the splash screen.
        int btnUpdateApp = ViewIds.btnUpdateApp;
        // Cached view lookup
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(btnUpdateApp);
        if (view == null) {
            view = findViewById(btnUpdateApp);
            viewCache.put(btnUpdateApp, view);
        }
        view.setOnClickListener(v -> {
            try {
                // getPackageName() supplies this app's own id, so the listing shown is always for
                // the installed package.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                // Reached only when the market: intent throws ActivityNotFoundException, for
                // example on a device with no store app.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }
}
