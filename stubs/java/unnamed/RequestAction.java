package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal action applied to a request target.
 */
public interface RequestAction {
    void execute(RequestTarget target);
}
