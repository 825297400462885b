package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for the Mobile Ads SDK's shaded (obfuscated) Guava ListenableFuture.
 */
public interface dv3<V> extends ListenableFuture<V> {}
