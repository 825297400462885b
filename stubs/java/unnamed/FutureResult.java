package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Stands in for the Mobile Ads SDK's internal future result of a request stage (a Guava
 * ListenableFuture, here on androidx's AbstractResolvableFuture).
 */
public class FutureResult extends AbstractResolvableFuture<Object> {
}
