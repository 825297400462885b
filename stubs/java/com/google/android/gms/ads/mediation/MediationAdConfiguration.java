// Stand-in for the Google Mobile Ads SDK's MediationAdConfiguration (not served): the data a mediation adapter
// renders an ad with; no adapter exists here, so nothing is kept.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters,
            Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment,
            int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
    }
}
