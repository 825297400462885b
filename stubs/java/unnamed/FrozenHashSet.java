// Stands in for Guava's RegularImmutableSet: the first size elements of elements. Lookups scan the
// elements, so the hash table, its mask and the hash sum are not kept.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class FrozenHashSet<E> extends FrozenSet<E> {
    public static final FrozenSet<Object> EMPTY = new FrozenHashSet<>(new Object[0], 0, null, 0, 0);
    public final Object[] elements;
    public final int size;

    public FrozenHashSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
