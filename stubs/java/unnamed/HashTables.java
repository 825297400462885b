// Stands in for Guava's hash table sizing (ImmutableSet.chooseTableSize): the power of two that
// keeps the table under 70% full.
package unnamed;

public final class HashTables {
    public static int tableSizeFor(int expectedEntries) {
        // Unlike Guava, there is no cap for huge sizes.
        int tableSize = Integer.highestOneBit(Math.max(expectedEntries, 2) - 1) << 1;
        while (tableSize * 0.7 < expectedEntries) {
            tableSize <<= 1;
        }
        return tableSize;
    }
}
