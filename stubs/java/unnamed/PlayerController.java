package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal video player controller that holds the player view.
 */
public class PlayerController {
    public PlayerView playerView;
}
