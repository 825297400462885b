/*
 * Dismisses the controller's player view when run; the field is read at run time, so a view set or
 * cleared after construction is what counts.
 */
package unnamed;

public final class DismissRunnable implements Runnable {
    public final PlayerController owner;

    public DismissRunnable(PlayerController controller) {
        this.owner = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerView playerView = this.owner.playerView;
        if (playerView != null) {
            ((VideoPlayerView) playerView).dismiss();
        }
    }
}
