package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal video player view.
 */
public interface VideoPlayerView extends PlayerView {
    void dismiss();

    void dispatchEvent(String event);
}
