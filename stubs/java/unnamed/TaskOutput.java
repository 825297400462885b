// Stands in for the result type of the ads SDK task behind unnamed.CancelableTaskFuture.
package unnamed;

public class TaskOutput {
}
