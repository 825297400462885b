package unnamed;

/**
 * Stands in for the analytics connector's handler of DataCollectionDefaultChange events
 * (obfuscated in the bundled SDK).
 */
public final class DataCollectionChangeHandler {
    public static final DataCollectionChangeHandler INSTANCE = new DataCollectionChangeHandler();
}
