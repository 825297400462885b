package unnamed;

/**
 * Stands in for the FirebaseApp (obfuscated in the bundled SDK).
 */
public class FirebaseApp {
    public final boolean defaultApp;
    public final boolean dataCollectionDefaultEnabled;

    public FirebaseApp(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean isDefaultApp() {
        return defaultApp;
    }

    /**
     * Fixed here; FirebaseApp itself lets setDataCollectionDefaultEnabled change it.
     */
    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }
}
