/*
 * Sends a "surfaceDestroyed" event to the given player view each time it is run.
 */
package unnamed;

public final class SurfaceDestroyedNotifier implements Runnable {
    public final VideoPlayerView listener;

    public SurfaceDestroyedNotifier(VideoPlayerView playerView) {
        this.listener = playerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.dispatchEvent("surfaceDestroyed");
    }
}
