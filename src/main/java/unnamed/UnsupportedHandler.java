/*
 * Implementation of pr0 whose a method throws NullPointerException on every call.
 */
package unnamed;

public final class UnsupportedHandler implements pr0 {
    @Override
    public final void a(or0 configMessage) {
        throw null;
    }
}
