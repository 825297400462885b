package unnamed;

/**
 * Stands in for the Open-Measurement ad session as AdSessionRegistry keeps it.
 */
public class TrackedEntry extends AdSession {
    public TrackedEntry(String sessionId, SessionBridge bridge) {
        super(sessionId, bridge);
    }
}
