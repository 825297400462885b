package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Adds no behaviour and passes every argument unchanged to BaseAdRequest. The package default
 * makes parameters non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
public class AdRequest extends BaseAdRequest {
    public AdRequest(@RecentlyNonNull Context context, @RecentlyNonNull String primaryText, @RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle extraBundle, boolean flag, Location location, int firstCode, int secondCode, String optionalText, @RecentlyNonNull String requiredText) {
        super(context, primaryText, bundle, extraBundle, flag, location, firstCode, secondCode, optionalText, requiredText);
    }
}
