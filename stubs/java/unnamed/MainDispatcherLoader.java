// Stands in for kotlinx.coroutines' MainDispatcherLoader (internal there): the main-thread
// dispatcher, taken from the public Dispatchers.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
