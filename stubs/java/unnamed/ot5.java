package unnamed;

/**
 * Stands in for the FirebaseApp (obfuscated in the bundled SDK): g = is the default app, f = data
 * collection enabled by default.
 */
public class ot5 {
    public final boolean defaultApp;
    public final boolean dataCollectionDefaultEnabled;

    public ot5(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean g() {
        return defaultApp;
    }

    public boolean f() {
        return dataCollectionDefaultEnabled;
    }
}
