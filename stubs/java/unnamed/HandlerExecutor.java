package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Stands in for the Mobile Ads SDK's internal executor that posts to a Handler.
 */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
