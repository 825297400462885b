// Stands in for the ads SDK task that owns an unnamed.CancelableTaskFuture and is told when it is
// cancelled.
package unnamed;

public class TaskRunner {
    public boolean canceled;

    public static void onCancel(TaskRunner owner) {
        owner.canceled = true;
    }
}
