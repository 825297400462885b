// Stands in for Guava's ImmutableList: an immutable collection read by position.
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

/**
 * contains and the iterator both walk positions 0 to size() through the subclass's get.
 */
public abstract class ImmutableList<E> extends ImmutableCollectionBase<E> {
    public abstract E get(int index);

    public abstract ImmutableList<E> subList(int fromIndex, int toIndex);

    @Override
    public boolean contains(Object element) {
        for (int i = 0; i < size(); i++) {
            if (get(i).equals(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public UnmodifiableIterator<E> uncheckedIterator() {
        return new UnmodifiableIterator<E>() {
            int next;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public E next() {
                return get(next++);
            }
        };
    }
}
