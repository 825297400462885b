package unnamed;

/**
 * Stands in for the Open-Measurement ad session (bundled in the Mobile Ads SDK): its id and its
 * bridge.
 */
public class AdSession {
    public final String sessionId;
    public final SessionBridge bridge;

    public AdSession(String sessionId, SessionBridge bridge) {
        this.sessionId = sessionId;
        this.bridge = bridge;
    }
}
