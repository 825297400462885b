/*
 * Immutable hash map over one array that holds each key at an even index and its value at the next
 * index. create builds an open-addressing index table whose slots hold the array index of a key,
 * with all bits set marking an empty slot. Collisions are resolved by linear probing from the
 * smeared hash, and get follows the same probe path to find a key. The slot type is byte, short or
 * int depending on table size, so small tables take less memory. Empty and one-entry maps have no
 * table: n == 0 returns the shared EMPTY instance, and a single-entry map compares its one key
 * directly.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class RegularImmutableMap<K, V> extends ImmutableMapBase<K, V> {
    public static final ImmutableMapBase<Object, Object> EMPTY;
    /**
     * A byte[], short[] or int[] index table built by create, or null for maps with zero or one
     * entry.
     */
    public final transient Object keyTable;
    /**
     * Pairs are stored as key, value, key, value; the array may be longer than 2 * entryCount, and
     * only the first entryCount pairs are used.
     */
    public final transient Object[] alternatingEntries;
    public final transient int entryCount;

    public RegularImmutableMap(Object keyTable, Object[] alternatingEntries, int entryCount) {
        this.keyTable = keyTable;
        this.alternatingEntries = alternatingEntries;
        this.entryCount = entryCount;
    }


    public static <K, V> RegularImmutableMap<K, V> create(int n, Object[] entryArray) {
        Object tableObj=null;
        int tableSize;
        int index;
        int keyIndex;
        Object key;

    // n counts key-value pairs, not array slots.
    if (n == 0) {
        return (RegularImmutableMap)EMPTY;
    } else if (n == 1) {
        // Only this pair is null-checked; no table is built, and get takes its single-entry
        // branch.
        Checks.checkEntryNotNull(entryArray[0], entryArray[1]);
        return new RegularImmutableMap((Object)null, entryArray, 1);
    }else {
            // Fails unless the array holds at least n pairs; for example, n = 3 passes with a
            // length of 6 or 7 but fails with a length of 5, since 5 >> 1 is 2.
            Preconditions.checkPositionIndex(n, entryArray.length >> 1, "index");
            tableSize = HashTables.tableSizeFor(n);
            if (n == 1) {
                Checks.checkEntryNotNull(entryArray[0], entryArray[1]);
            } else {
                // Masking with tableSize - 1 keeps every probe inside the table, which relies on
                // tableSize being a power of two; for example, with 8 slots a smeared hash of 13
                // lands in slot 5.
                int mask = tableSize - 1;
                int hash;
                int bucket;
                if (tableSize <= 128) {
                    // Slots store key indexes as unsigned bytes, and -1 (255 when read unsigned)
                    // marks an empty slot.
                    byte[] table = new byte[tableSize];
                    Arrays.fill(table, (byte)-1);

                    // index only advances once the entry has been placed
                    for(index = 0; index < n; ) {
                        // keyIndex = 2 * index points at the key, and because keyIndex is even,
                        // keyIndex ^ 1 equals keyIndex + 1, the value.
                        keyIndex = index + index;
                        key = entryArray[keyIndex];
                        Object value = entryArray[keyIndex ^ 1];
                        Checks.checkEntryNotNull(key, value);
                        hash = key.hashCode();
                        bucket = Checks.smear(hash);

                        while(true) {
                            bucket &= mask;
                            // Masking with 255 reads the byte as unsigned, so a stored index such
                            // as 200 comes back as 200 and not -56.
                            int existing = table[bucket] & 255;
                            if (existing == 255) {
                                table[bucket] = (byte)keyIndex;
                                ++index;
                                break;
                            }

                            // A slot already holding an equal key means the key occurs twice, and
                            // the map refuses to be built.
                            if (entryArray[existing].equals(key)) {
                                throw duplicateKeyException(key, value, entryArray, existing);
                            }

                            // Moves on to the next slot; the mask at the top of the loop wraps a
                            // step past the end back to slot 0.
                            ++bucket;
                        }
                    }

                    tableObj = table;
                } else if (tableSize <= 32768) {
                    // Same probing for tables of up to 32768 slots, with indexes read as unsigned
                    // 16-bit values and 0xFFFF marking an empty slot.
                    short[] table = new short[tableSize];
                    Arrays.fill(table, (short)-1);

                    for(index = 0; index < n; ) {
                        keyIndex = index + index;
                        key = entryArray[keyIndex];
                        Object value = entryArray[keyIndex ^ 1];
                        Checks.checkEntryNotNull(key, value);
                        hash = key.hashCode();
                        bucket = Checks.smear(hash);

                        while(true) {
                            bucket &= mask;
                            int existing = table[bucket] & '\uffff';
                            if (existing == '\uffff') {
                                table[bucket] = (short)keyIndex;
                                ++index;
                                break;
                            }

                            if (entryArray[existing].equals(key)) {
                                throw duplicateKeyException(key, value, entryArray, existing);
                            }

                            ++bucket;
                        }
                    }

                    tableObj = table;
                } else {
                    // Larger tables store plain int indexes, with -1 marking an empty slot.
                    int[] table = new int[tableSize];
                    Arrays.fill(table, -1);

                    for(index = 0; index < n; ) {
                        keyIndex = index + index;
                        key = entryArray[keyIndex];
                        Object value = entryArray[keyIndex ^ 1];
                        Checks.checkEntryNotNull(key, value);
                        hash = key.hashCode();
                        bucket = Checks.smear(hash);

                        while(true) {
                            bucket &= mask;
                            int existing = table[bucket];
                            if (existing == -1) {
                                table[bucket] = keyIndex;
                                ++index;
                                break;
                            }

                            if (entryArray[existing].equals(key)) {
                                throw duplicateKeyException(key, value, entryArray, existing);
                            }

                            ++bucket;
                        }
                    }

                    tableObj = table;
                }
            }
        }
return new RegularImmutableMap(tableObj, entryArray, n);
    }

    /**
     * The message names the new key and value and the earlier entry at index, whose value sits at
     * index ^ 1; the 39 reserved characters are the fixed text: 32 for the prefix, 5 for " and "
     * and 1 for each "=".
     */
    public static IllegalArgumentException duplicateKeyException(Object key, Object value, Object[] entries, int index) {
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(value);
        String existingKeyText = String.valueOf(entries[index]);
        String existingValueText = String.valueOf(entries[index ^ 1]);
        StringBuilder builder = new StringBuilder(keyText.length() + 39 + valueText.length() + existingKeyText.length() + existingValueText.length());
        StringHelpers.appendAll(builder, "Multiple entries with same key: ", keyText, "=", valueText);
        String result = StringHelpers.appendAllAndBuild(builder, " and ", existingKeyText, "=", existingValueText);
        return new IllegalArgumentException(result);
    }

    @Override
    @NullableDecl
    public final V get(@NullableDecl Object key) {
        Object keyTable = this.keyTable;
        Object[] alternatingEntries = this.alternatingEntries;
        int entryCount = this.entryCount;
    // Null is never stored as a key, so it maps to nothing.
    if (key == null) {
        return null;
    } else if (entryCount == 1) {
        return alternatingEntries[0].equals(key) ? (V) alternatingEntries[1] : null;
    } else if (keyTable == null) {
        return null;
    } else {
        int bucket;
        int mask;
        int hash;
        int keyHash;
        int entryIndex;
        // The array type shows how create encoded the slots, so each branch decodes them the same
        // way create wrote them.
        if (keyTable instanceof byte[]) {
            byte[] keyTableB =(byte[]) keyTable;
            mask = keyTableB.length - 1;
            hash = key.hashCode();
            keyHash = Checks.smear(hash);
            bucket = keyHash;

            while(true) {
                bucket &= mask;
                entryIndex = keyTableB[bucket] & 255;
                // An empty slot ends the search, because create would have placed the key in the
                // first empty slot on this same probe path.
                if (entryIndex == 255) {
                    return null;
                }

                if (alternatingEntries[entryIndex].equals(key)) {
                    return (V) alternatingEntries[entryIndex ^ 1];
                }

                ++bucket;
            }
        } else if (keyTable instanceof short[]) {
            short[] keyTableS = (short[])keyTable;
            mask = keyTableS.length - 1;
            hash = key.hashCode();
            keyHash = Checks.smear(hash);
            bucket = keyHash;

            while(true) {
                bucket &= mask;
                entryIndex = keyTableS[bucket] & '\uffff';
                if (entryIndex == '\uffff') {
                    return null;
                }

                if (alternatingEntries[entryIndex].equals(key)) {
                    return (V) alternatingEntries[entryIndex ^ 1];
                }

                ++bucket;
            }
        } else {
            int[] keyTableI = (int[])keyTable;
            mask = keyTableI.length - 1;
            hash = key.hashCode();
            keyHash = Checks.smear(hash);
            bucket = keyHash;

            while(true) {
                bucket &= mask;
                entryIndex = keyTableI[bucket];
                if (entryIndex == -1) {
                    return null;
                }

                if (alternatingEntries[entryIndex].equals(key)) {
                    return (V) alternatingEntries[entryIndex ^ 1];
                }

                ++bucket;
            }
        }
        }
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    static {
        // Shared instance that create returns for n == 0.
        EMPTY = new RegularImmutableMap((Object)null, new Object[0], 0);
    }
}
