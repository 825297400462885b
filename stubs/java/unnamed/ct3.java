// Stands in for Guava's UnmodifiableIterator under its obfuscated name: an iterator without remove.
package unnamed;

import java.util.Iterator;

public abstract class ct3<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
