/*
 * Lazily skips the first count elements of a wrapped sequence. drop() folds further skips into one
 * count instead of stacking wrappers. Each iterator skips only when hasNext() or next() is first
 * called.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final Sequence<T> sequence;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;


        // A negative count is rejected; -1 fails with "count must be non-negative, but was -1.".
        if (!(count >= 0)) {
            String message = StringBuilderFactory.create("count must be non-negative, but was ").append(this.count).append('.').toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        // drop(2) on a drop-3 gives a drop-5 over the same source. If the sum overflows, for
        // example count Integer.MAX_VALUE plus 1 wrapping negative, this sequence is wrapped
        // instead of merged.
        int newCount = count + n;
        return newCount < 0 ? new DropSequence<T>(this, n) : new DropSequence<T>(sequence, newCount);
    }

    @Override
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            public int remaining;

            /**
             * Every iterator opens its own iterator over the source and keeps its own counter, so
             * separate passes do not affect each other.
             */
            public DropIterator(DropSequence dropSequence) {
                this.iterator = dropSequence.sequence.iterator();
                this.remaining = dropSequence.count;

            }

            /**
             * Stops early when the source runs out; with count 5 and 3 elements, hasNext() returns
             * false. Once remaining reaches 0, later calls skip nothing.
             */
            public final void skip() {
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                return iterator.hasNext();
            }

            @Override
            public T next() {
                // When nothing is left, the wrapped iterator's next() decides what is thrown.
                skip();
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
