/*
 * A list supplier that can hand out a variant bound to an int color.
 */
package unnamed;

public interface ColorSupplier<T> extends ListSupplier<T> {
    public ListSupplier<T> withColor(int color);
}
