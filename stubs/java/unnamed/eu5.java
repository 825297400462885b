package unnamed;

/**
 * Stands in for the analytics connector's event handler (obfuscated in the bundled SDK).
 */
public final class eu5 {
    public static final eu5 a = new eu5();
}
