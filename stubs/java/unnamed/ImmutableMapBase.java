// Stands in for Guava's ImmutableMap as unnamed.RegularImmutableMap extends it: lookup and size.
package unnamed;

public abstract class ImmutableMapBase<K, V> {
    public abstract V get(Object key);

    public abstract int size();
}
