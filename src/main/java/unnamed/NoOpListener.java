package unnamed;

import javax.annotation.Nullable;

/**
 * A no op listener implementation.
 */
public final class NoOpListener extends BaseListener {

    @Override
    public final void onAdapterChanged(@Nullable ListenerAdapter adapter) {}
}
