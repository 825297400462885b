/*
 * Retrofit declarations of the content server's GET requests, relative to the client's base
 * address. Query parameters are appended by name, and the install key travels as key. A Single
 * emits one parsed answer or an error, while the list requests return an Observable. Nothing is
 * sent until the result is subscribed.
 */
package unnamed;

import app.ads.model.AppData;
import app.gamer.logo.model.BackgroundResponse;
import app.gamer.logo.model.Category;
import app.gamer.logo.model.CategoryResponse;
import app.gamer.logo.model.LogoInfo;
import app.gamer.logo.model.Sticker;
import app.gamer.logo.network.response.ListResponse;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content server's requests: app data, the template categories, sticker and background
 * categories, and one template by id.
 */
public interface ContentApi {
    @GET("app-data")
    Single<AppData> fetchAds();

    /**
     * page goes out as a number and offset as text. Retrofit leaves out a query parameter whose
     * value is null.
     */
    @GET("logos")
    Single<ListResponse<Category>> fetchGamingLogos(@Query("key") String deviceId, @Query("app") int app,
            @Query("page") int page, @Query("offset") String offset);

    @GET("stickers")
    Observable<ListResponse<CategoryResponse<Sticker>>> fetchStickers(@Query("app") int app, @Query("key") String key);

    @GET("backgrounds")
    Observable<ListResponse<CategoryResponse<BackgroundResponse>>> fetchBackgrounds(@Query("app") int app,
            @Query("key") String key);

    /**
     * Both the category id and the poster id are needed to address one template.
     */
    @GET("poster")
    Single<LogoInfo> fetchPosterById(@Query("key") String key, @Query("app") int app,
            @Query("category_id") int categoryId, @Query("poster_id") int posterId);
}
