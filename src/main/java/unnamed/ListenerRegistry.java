package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ListenerRegistry {
   public static final ListenerRegistry INSTANCE = new ListenerRegistry();
   public final ArrayList<TrackedEntry> listeners = new ArrayList<TrackedEntry>();
   public final ArrayList<TrackedEntry> pending = new ArrayList<TrackedEntry>();

   /**
    * Read-only view over the live list, so it reflects later additions and removals.
    */
   public final Collection<TrackedEntry> getListeners() {
      return Collections.unmodifiableCollection(this.listeners);
   }

   public final Collection<TrackedEntry> getPending() {
      return Collections.unmodifiableCollection(this.pending);
   }

   /**
    * True when at least one entry is waiting in pending.
    */
   public final boolean hasPending() {
      return this.pending.size() > 0;
   }
}
