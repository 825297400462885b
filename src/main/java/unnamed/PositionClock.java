/*
 * Declares a long timestamp, a default PlaybackSettings and a way to combine with another
 * PlaybackSettings.
 */
package unnamed;

public interface PositionClock {

  long getTimestamp();

  PlaybackSettings getDefault();

  PlaybackSettings compose(PlaybackSettings other);
}
