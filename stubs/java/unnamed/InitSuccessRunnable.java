package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal runnable that completes the init future with the
 * result.
 */
public final class InitSuccessRunnable implements Runnable {
    public final MobileAdsInitCallback callback;
    public final String result;

    public InitSuccessRunnable(MobileAdsInitCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.owner.initFuture.set(result);
    }
}
