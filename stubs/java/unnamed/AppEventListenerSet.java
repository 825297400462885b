package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal set of app-event listeners (only passed along here).
 */
public class AppEventListenerSet {}
