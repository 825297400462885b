/*
 * Completion callback for the initializer: either outcome marks the owner initialized and reports
 * the MobileAds adapter status with elapsed time; success continues on the owner's executor,
 * failure fails the owner's init future.
 */
package unnamed;

import javax.annotation.Nullable;

public final class MobileAdsInitCallback implements InitCallback {
    public final AdInitializer owner;

    public MobileAdsInitCallback(AdInitializer initializer) {
        this.owner = initializer;
    }

    @Override
    public final void onSuccess(@Nullable Object value) {
        // The value must be a String, or this cast throws.
        String result = (String) value;
        synchronized (this) {
            this.owner.initialized = true;
            // Elapsed time is the clock's now minus startTime, cast to int; now 1500 and start
            // 1200 report 300.
            AdInitializer.reportAdapterStatus(this.owner, "com.google.android.gms.ads.MobileAds", true, "", (int) (AdServices.instance.clock.now() - this.owner.startTime));
            this.owner.executor.execute(new InitSuccessRunnable(this, result));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized (this) {
            this.owner.initialized = true;
            AdInitializer.reportAdapterStatus(this.owner, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (AdServices.instance.clock.now() - this.owner.startTime));
            this.owner.initFuture.setException(new Exception());
        }
    }
}
