// Stand-in for Facebook Audience Network's com.facebook.ads.Ad (not served).
package com.facebook.ads;

public interface Ad {
}
