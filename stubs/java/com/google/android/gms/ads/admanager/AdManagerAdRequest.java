// Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest (not served): an AdRequest for Ad Manager units.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.Set;

public class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Set<String> testDevices) {
        super(testDevices);
    }

    public static class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(testDevices);
        }
    }
}
