// Stands in for Guava's SingletonImmutableSet: a set of one element.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class FrozenSingletonSet<E> extends FrozenSet<E> {
    public final E element;

    public FrozenSingletonSet(E element) {
        this.element = element;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
