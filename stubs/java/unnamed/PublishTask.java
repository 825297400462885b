package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Stands in for the Open-Measurement publish task base (AsyncTask-like): the state to publish, the
 * sessions it is for, its time, the shared last state and the queue it belongs to.
 */
public abstract class PublishTask {
    public final StateHolder stateHolder;
    public final HashSet<String> sessionIds;
    public final JSONObject state;
    public final long timestamp;
    public TaskQueue callback;

    public PublishTask(StateHolder stateHolder, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        this.stateHolder = stateHolder;
        this.sessionIds = sessionIds;
        this.state = state;
        this.timestamp = timestamp;
    }

    public abstract Object doInBackground(Object[] params);

    public abstract void onPostExecute(String result);
}
