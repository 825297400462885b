/*
 * Future-chaining function that casts its input to InputStream and returns an already completed
 * future holding null, without reading the stream.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

public final class StreamLoader implements FutureFunction {
    public static final FutureFunction INSTANCE = new StreamLoader();

    @Override
    public final ListenableFuture apply(Object input) {
        InputStream stream = (InputStream) input;
        return Futures.immediateFuture(null);
    }
}
