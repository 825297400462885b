/*
 * Holds observer references in a set backed by a WeakHashMap, so an entry drops out once nothing
 * else holds a strong reference to it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class WeakObserverRegistry {

	public final Set<ObservedReference<?>> observers;

	public WeakObserverRegistry() {
		observers =
				Collections.newSetFromMap(new WeakHashMap<ObservedReference<?>, Boolean>());
	}

}
