package unnamed;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public final class ViewHierarchyTask extends PublishTask {

  @Override
  public final void onPostExecute(String result) {
    // doInBackground returns null when the state is unchanged, and TextUtils.isEmpty treats null
    // as empty, so nothing is sent.
    if (!TextUtils.isEmpty(result)) {
      final ListenerRegistry manager = ListenerRegistry.INSTANCE;
      if (manager != null) {
        for (AdSession listener : manager.getListeners()) {
          if (this.sessionIds.contains(listener.sessionId)) {
            SessionBridge eventBuilder = listener.bridge;
            // Sessions updated after this task's timestamp are skipped so older hierarchies do not
            // overwrite newer ones.
            if (timestamp >= eventBuilder.lastUpdateTime) {
              eventBuilder.state = 2;
              JsBridge.callMethod(eventBuilder.getWebView(), "setNativeViewHierarchy", result);
            }
          }
        }
      }
    }

    // The queue advances whether or not anything was sent, so one empty result does not stall
    // later tasks.
    TaskQueue queue = this.callback;
    if (queue != null) {
      queue.currentTask = null;
      queue.runNext();
    }
  }

  @Override
  public final Object doInBackground(Object[] params) {
    if (JsonUtils.isSame(this.state, stateHolder.lastState)) {
      return null;
    }
    stateHolder.lastState = this.state;
    return stateHolder.lastState.toString();
  }

  public ViewHierarchyTask(StateHolder impl, HashSet<String> set, JSONObject state,
      long currentTimeMillis) {
    super(impl, set, state, currentTimeMillis);
  }
}
