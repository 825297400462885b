/*
 * Task that, when run by its GuardedTask base, removes one pending request from the connect task's
 * cache.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class CacheRemoveTask extends GuardedTask {

    public final PendingRequest request;

    public final ClientConnectTask connectTask;

    public CacheRemoveTask(ClientConnectTask clientConnectTask, TaskSource taskSource, PendingRequest pendingRequest) {
        super(taskSource);
        this.connectTask = clientConnectTask;
        this.request = pendingRequest;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        this.connectTask.cache.remove(this.request);
    }
}
