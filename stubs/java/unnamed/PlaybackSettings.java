package unnamed;

/**
 * Stands in for the media player's playback settings (ExoPlayer PlaybackParameters shape; only a
 * type here).
 */
public class PlaybackSettings {}
