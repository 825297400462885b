// Stands in for Guava's ImmutableSet: a set that does not change once built.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.LinkedHashSet;

public abstract class FrozenSet<E> extends AbstractSet<E> {
    public static int chooseTableSize(int setSize) {
        return HashTables.tableSizeFor(setSize);
    }

    /** The first n elements, duplicates dropped, in their first order. */
    public static FrozenSet construct(int n, Object[] elements) {
        // Accepts null elements, where Guava's construct throws NullPointerException.
        LinkedHashSet<Object> distinct = new LinkedHashSet<>(Arrays.asList(elements).subList(0, n));
        return new FrozenHashSet<>(distinct.toArray(), distinct.hashCode(), null, 0, distinct.size());
    }
}
