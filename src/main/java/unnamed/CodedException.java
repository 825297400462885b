/*
 * Checked exception that keeps only the given message as its detail.
 */
package unnamed;

public final class CodedException extends Exception {
    public CodedException(int code, String message) {
        super(message);
    }
}
