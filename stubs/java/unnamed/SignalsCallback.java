package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal callback that receives the remote signals for its
 * task.
 */
public class SignalsCallback {
    public final RemoteTask task;

    public SignalsCallback(RemoteTask task) {
        this.task = task;
    }
}
