/*
 * Reads bytes one after another from a duplicate of a ByteBuffer, which shares the buffer's
 * content but keeps its own position, so the caller's buffer cursor never moves. read copies into
 * a target buffer, seek and position manage the cursor, and slice returns a bounded view without
 * moving it.
 */
package unnamed;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader implements Closeable {

    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.duplicate();
    }

    public int read(ByteBuffer byteBuffer) {
        // Reports end of data as -1 only when the target still has room; a full target yields 0
        // instead.
        if (buffer.remaining() == 0 && byteBuffer.remaining() > 0) {
            return -1;
        }
        int remaining = Math.min(byteBuffer.remaining(), buffer.remaining());
        byte[] array = new byte[remaining];
        buffer.get(array);
        byteBuffer.put(array);

        return remaining;
    }

    public long position() {
        return buffer.position();
    }

    @Override
    public void close() {
    }

    public void seek(long newPosition) {
        ((Buffer) buffer).position((int) newPosition);
    }

    public ByteBuffer slice(long offset, long length) {
        int pos = buffer.position();
        ((Buffer) buffer).position((int) offset);
        ByteBuffer temp = buffer.slice();
        ((Buffer) temp).limit((int) length);
        ((Buffer) buffer).position(pos);
        return temp;
    }
}
