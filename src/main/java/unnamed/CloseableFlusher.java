package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * A resource which can be closed and flushed.
 */
public final class CloseableFlusher implements Closeable, Flushable {
    /**
     * Both close and flush do nothing and never throw.
     */
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }
}
