package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for the Open-Measurement queue of publish tasks: runNext moves on to the next task.
 */
public class TaskQueue {
    public final ArrayDeque<PublishTask> pending = new ArrayDeque<>();
    public PublishTask currentTask;

    public void runNext() {
        if (currentTask == null) {
            currentTask = pending.poll();
        }
    }
}
