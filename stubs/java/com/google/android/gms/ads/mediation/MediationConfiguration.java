// Stand-in for the Google Mobile Ads SDK's MediationConfiguration (not served): only a type here.
package com.google.android.gms.ads.mediation;

public class MediationConfiguration {
}
