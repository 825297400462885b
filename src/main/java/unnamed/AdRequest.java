/*
 * Supplies a mediation ad configuration built from the caller's context, bid response, parameter
 * bundles, test flag, location, two treatment tags, content rating and watermark; all of the work
 * is done by the superclass.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Adds no behaviour and passes every argument unchanged to MediationAdConfiguration. The package
 * default makes parameters non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
public class AdRequest extends MediationAdConfiguration {
    /**
     * The two int tags and the rating string are forwarded as given, with no range check here, so
     * the values accepted are those the superclass accepts.
     */
    public AdRequest(@RecentlyNonNull Context context, @RecentlyNonNull String bidResponse, @RecentlyNonNull Bundle serverParameters, @RecentlyNonNull Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, @RecentlyNonNull String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }
}
