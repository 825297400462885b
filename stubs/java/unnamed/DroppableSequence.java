// Stands in for kotlin.sequences.DropTakeSequence (internal there) as unnamed.DropSequence uses it:
// a sequence that can skip its first elements.
package unnamed;

import kotlin.sequences.Sequence;

public interface DroppableSequence<T> {
    Sequence<T> drop(int n);
}
