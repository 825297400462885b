/*
 * Every new holder builds a fresh Retrofit service, with Gson for bodies and RxJava 2 call
 * adapters; the base address is the string resource read through the application singleton.
 */
package unnamed;

import app.gamer.logo.LogoApplication;
import app.logo.maker.creator.R;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the content server's service, built against the base address setting (R.string.base_url).
 */
public final class LogoApiHolder {
    public static LogoApiHolder instance;

    public final ContentApi keyApi = create();

    static ContentApi create() {
        // This runs during field initialisation, so LogoApplication.getInstance() must already be
        // set when a holder is created.
        return new Retrofit.Builder()
                .baseUrl(LogoApplication.getInstance().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ContentApi.class);
    }
}
