// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): no ad is requested, so the test devices are not kept.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
