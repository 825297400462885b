/*
 * Collects non-null elements into a growing array and builds a FrozenSet from them. While the hash
 * table is kept, add rejects duplicates by probing and adds each stored element's hash code to
 * hashSum, so build can pass array, table and sum straight to FrozenHashSet. Once the table is
 * dropped, elements are only appended and FrozenSet.construct produces the set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableSetBuilder extends ArrayCapacity {

    @NullableDecl
    public Object[] hashTable;

    public Object[] contents;

    public int size;

    public int hashSum;

    /**
     * When true, the next ensureCapacity clones the contents array before it is written, so a set
     * built earlier is not changed.
     */
    public boolean forceCopy;

    public ImmutableSetBuilder(int expectedSize) {
        this.contents = new Object[expectedSize];
        this.size = 0;
        int tableSize = FrozenSet.chooseTableSize(expectedSize);
        this.hashTable = new Object[tableSize];
        this.hashSum = 0;
    }

    /**
     * Reached from addAll only when the hash table is gone, so nothing here filters duplicates; an
     * ImmutableCollectionBase copies itself straight into the array at the current size.
     */
    private final ArrayCapacity addAllCollection(Iterable<?> iterable) {
        int oldSize = this.size;
        // Only a Collection tells its size in advance; any other Iterable grows as it is added.
        if (iterable instanceof Collection)
            ensureCapacity(((Collection<?>) iterable).size() + oldSize);
        if (iterable instanceof ImmutableCollectionBase) {
            this.size = ((ImmutableCollectionBase) iterable).copyIntoArray(this.contents, this.size);
            return this;
        }
        for (Object obj : iterable) {
            add(obj);
        }
        return this;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] contents = this.contents;
        if (contents.length < minCapacity) {
            this.contents = Arrays.copyOf(contents, ArrayCapacity.newCapacity(contents.length, minCapacity));
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = contents.clone();
            this.forceCopy = false;
        }
    }

    public final FrozenSet build() {
        int count = this.size;
        if (count == 0) {
            return FrozenHashSet.EMPTY;
        }
        if (count == 1) {
            return new FrozenSingletonSet<>(this.contents[0]);
        }
        FrozenSet set;
        // The table is reused only if it is exactly the size chosen for the final count; otherwise
        // construct works from the raw contents and the size it reports replaces ours.
        if (this.hashTable != null && FrozenSet.chooseTableSize(count) == this.hashTable.length) {
            int length = this.contents.length;
            // Trims the backing array when it is less than three quarters full.
            Object[] elements = this.size < (length >> 1) + (length >> 2)
                    ? Arrays.copyOf(this.contents, this.size)
                    : this.contents;
            Object[] table = this.hashTable;
            set = new FrozenHashSet<>(elements, this.hashSum, table, table.length - 1, this.size);
        } else {
            set = FrozenSet.construct(this.size, this.contents);
            this.size = set.size();
        }
        // The returned set may hold this.contents and this.hashTable, so the array is marked for
        // copying and the table is dropped; later adds append without duplicate checks.
        this.forceCopy = true;
        this.hashTable = null;
        return set;
    }

    private final ImmutableSetBuilder addToContents(Object obj) {
        ensureCapacity(this.size + 1);
        this.contents[this.size++] = obj;
        return this;
    }

    public final ImmutableSetBuilder add(Object obj) {
        if (obj == null) {
            // throw null raises a NullPointerException, so null elements are refused.
            throw null;
        }
        if (this.hashTable != null) {
            int tableSize = FrozenSet.chooseTableSize(this.size);
            Object[] objArr = this.hashTable;
            // If the size chosen for the current count exceeds the table, control falls through
            // and the table is abandoned.
            if (tableSize <= objArr.length) {
                int mask = objArr.length - 1;
                int hashCode = obj.hashCode();
                int index = Checks.smear(hashCode);
                while (true) {
                    // Linear probing: start at the smeared hash and step one slot at a time,
                    // wrapped by the mask, until an empty slot is filled or an equal element ends
                    // the add.
                    int i = index & mask;
                    Object[] table = this.hashTable;
                    Object existing = table[i];
                    if (existing == null) {
                        table[i] = obj;
                        this.hashSum += hashCode;
                        addToContents(obj);
                        return this;
                    } else if (existing.equals(obj)) {
                        return this;
                    } else {
                        index++;
                    }
                }
            }
        }
        this.hashTable = null;
        addToContents(obj);
        return this;
    }

    public final ImmutableSetBuilder addAll(Iterable<?> iterable) {
        if (this.hashTable != null) {
            for (Object obj : iterable) {
                add(obj);
            }
        } else {
            addAllCollection(iterable);
        }
        return this;
    }
}
