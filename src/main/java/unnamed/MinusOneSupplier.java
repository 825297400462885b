/*
 * Shared value supplier that always returns -1, boxed as an Integer.
 */
package unnamed;

public final class MinusOneSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MinusOneSupplier();

    @Override
    public final Object get() {
        return -1;
    }
}
