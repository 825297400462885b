package unnamed;

import java.io.InputStream;

public final class StreamLoader implements iu3 {
    public static final iu3 INSTANCE = new StreamLoader();

    @Override
    public final dv3 a(Object obj) {
        InputStream stream = (InputStream) obj;
        return Futures.immediateFuture(null);
    }
}
