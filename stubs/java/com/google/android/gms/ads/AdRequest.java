// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): a request with its test devices.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    private final Set<String> testDevices;

    protected AdRequest(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        protected final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
