/*
 * Holds two lists of ad session entries in one process-wide INSTANCE: every session, and the
 * active ones. Entries are added and removed only through the public list fields. The read-only
 * views returned by the getters follow those changes, and hasActiveAdSessions tests the second
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class AdSessionRegistry {
   public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();
   public final ArrayList<TrackedEntry> adSessions = new ArrayList<TrackedEntry>();
   public final ArrayList<TrackedEntry> activeAdSessions = new ArrayList<TrackedEntry>();

   /**
    * Read-only view over the live list, so it reflects later additions and removals.
    */
   public final Collection<TrackedEntry> getAdSessions() {
      return Collections.unmodifiableCollection(this.adSessions);
   }

   /**
    * Live read-only view of the active list; it throws on any attempt to modify it.
    */
   public final Collection<TrackedEntry> getActiveAdSessions() {
      return Collections.unmodifiableCollection(this.activeAdSessions);
   }

   /**
    * True when at least one ad session is active.
    */
   public final boolean hasActiveAdSessions() {
      return this.activeAdSessions.size() > 0;
   }
}
