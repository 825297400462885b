// Stand-in for Facebook Audience Network's AdSettings (not served): no ad is requested, so the test device hashes are not kept.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
