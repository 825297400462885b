package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for the app-measurement client (obfuscated in the bundled SDK): getInstance gives the
 * client, sdk is its SDK facade.
 */
public class MeasurementClient {
    private static MeasurementClient client;
    public final Object sdk;

    public MeasurementClient(Object sdk) {
        this.sdk = sdk;
    }

    public static synchronized MeasurementClient getInstance(Context context, String origin, String name, String value, Bundle params) {
        if (client == null) {
            client = new MeasurementClient(new Object());
        }
        return client;
    }
}
