/*
 * Base for read-only collections. Every mutator is final and throws UnsupportedOperationException,
 * and iteration goes through uncheckedIterator. toArray either copies a range of a subclass's
 * backing array directly, or fills an array of the right type and size through copyIntoArray. A
 * subclass that exposes a backing array must override internalArray, internalArrayStart and
 * internalArrayEnd together, because the defaults return null or throw.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(@NullableDecl Object element);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator<E> uncheckedIterator();

    @Override
    @Deprecated
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @NullableDecl
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return uncheckedIterator();
    }

    /**
     * The default throws, so any subclass that reaches toArray's copy step must override it.
     */
    public int copyIntoArray(Object[] dst, int offset) {
        throw new NullPointerException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        if (other == null) {
            throw new NullPointerException();
        }
        int size = size();
        int otherLength = other.length;
        // Handles an array that is too small. With size 5 and length 2, the backing range is
        // copied if there is one; otherwise a length-5 array of the same component type is
        // allocated.
        if (otherLength < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return (T[]) Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), other.getClass());
            }
            other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (otherLength > size) {
            // An array longer than the collection gets null just past the last element; with size
            // 3 and length 5, index 3 is set to null.
            other[size] = null;
        }
        copyIntoArray(other, 0);
        return other;
    }

    public ImmutableList<E> asList() {
        throw new NullPointerException();
    }
}
