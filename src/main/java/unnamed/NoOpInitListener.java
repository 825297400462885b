/*
 * Shared do-nothing listener for MobileAds.initialize; its status is ignored, and BannerAdHelper
 * loads without waiting for it.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
   public static final NoOpInitListener INSTANCE = new NoOpInitListener();

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
