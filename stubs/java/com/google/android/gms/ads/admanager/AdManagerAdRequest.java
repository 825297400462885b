// Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest (not served): an AdRequest for Ad Manager units.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    public static class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
