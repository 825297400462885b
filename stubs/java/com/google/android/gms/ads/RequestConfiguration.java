// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (not served): no ad is requested, so the test device ids are not kept.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
