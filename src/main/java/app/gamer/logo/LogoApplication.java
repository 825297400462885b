/*
 * Keeps the running Application in a static field from onCreate on, so that static helpers can
 * reach a Context. It also gives each install a random id that is stored once and reused, which
 * getKey and getAppId both return. Both need onCreate to have run first.
 */
package app.gamer.logo;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The application: keeps its instance and this install's id, which the content requests carry.
 */
public class LogoApplication extends Application {
    private static LogoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static LogoApplication getInstance() {
        return instance;
    }

    /** This install's id (Context already has an instance getDeviceId(), so the static one is getKey). */
    public static String getKey() {
        // The id is kept in the private "device" preferences, so it survives restarts. Only a call
        // that finds no stored id creates one and stores it.
        SharedPreferences preferences = instance.getSharedPreferences("device", MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return id;
    }

    public static String getAppId() {
        return getKey();
    }
}
