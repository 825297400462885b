/*
 * Supplies a random non-negative decimal string by masking the sign bit off a shared random
 * generator's int.
 */
package unnamed;

public final class RandomIdSupplier implements Factory {
    @Override
    public final Object get() {
        String valueOf = String.valueOf(StringBuilderFactory.instance.random.nextInt() & Integer.MAX_VALUE);
        Checks.requireNonNull(valueOf);
        return valueOf;
    }
}
