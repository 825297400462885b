package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for the Mobile Ads SDK's shaded (obfuscated) Guava AsyncFunction.
 */
public interface FutureFunction {
    ListenableFuture apply(Object input) throws Exception;
}
