package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Stands in for the Mobile Ads SDK's internal dagger module of listener sets.
 */
public class ListenerModule {
    public static Set provideListeners(ListenerSource source, BackgroundExecutor executor) {
        return Collections.singleton(new ListenerWithExecutor<>(source, executor));
    }
}
