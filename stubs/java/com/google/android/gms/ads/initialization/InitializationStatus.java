// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served): nothing is read from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
