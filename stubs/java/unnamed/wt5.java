package unnamed;

/**
 * Stands in for the Firebase analytics connector (obfuscated in the bundled SDK): c is the shared
 * one.
 */
public class wt5 {
    public static volatile wt5 c;
    public final Object sdk;

    public wt5(Object sdk) {
        this.sdk = sdk;
    }
}
