package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for the app-measurement client (obfuscated in the bundled SDK): g gives the client, d
 * is its SDK facade.
 */
public class tx4 {
    private static tx4 client;
    public final Object d;

    public tx4(Object d) {
        this.d = d;
    }

    public static synchronized tx4 g(Context context, String origin, String name, String value, Bundle params) {
        if (client == null) {
            client = new tx4(new Object());
        }
        return client;
    }
}
