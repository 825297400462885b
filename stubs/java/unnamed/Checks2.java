package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal dagger/Guava precondition helpers (the members the
 * ads-SDK files call), plus the store of the last session id.
 */
public final class Checks2 {
    public static String sessionId;

    private Checks2() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static String saveSessionId(String id) {
        sessionId = checkNotNull(id);
        return id;
    }
}
