package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Stands in for the Mobile Ads SDK's internal ad-request parcel base that AdRequest passes its
 * arguments to.
 */
public class BaseAdRequest {
    public final Context context;
    public final String primaryText;
    public final Bundle bundle;
    public final Bundle extraBundle;
    public final boolean flag;
    public final Location location;
    public final int firstCode;
    public final int secondCode;
    public final String optionalText;
    public final String requiredText;

    public BaseAdRequest(Context context, String primaryText, Bundle bundle, Bundle extraBundle, boolean flag,
            Location location, int firstCode, int secondCode, String optionalText, String requiredText) {
        this.context = context;
        this.primaryText = primaryText;
        this.bundle = bundle;
        this.extraBundle = extraBundle;
        this.flag = flag;
        this.location = location;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.optionalText = optionalText;
        this.requiredText = requiredText;
    }
}
