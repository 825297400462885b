package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal set of video listeners (only passed along here).
 */
public class VideoListenerSet {}
