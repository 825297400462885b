/*
 * Returns the boxed Integer -1 on every call.
 */
package unnamed;

public final class NegativeOneSupplier implements ValueSupplier {
    @Override
    public final Object get() {
        return -1;
    }
}
