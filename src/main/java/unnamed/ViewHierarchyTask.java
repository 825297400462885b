/*
 * Publishes a JSON view hierarchy to ad sessions. The background step turns the state into a
 * string only when it differs from the last published state, and records it. The result step
 * pushes that string to the web view of each matching, up-to-date session and then lets the task
 * queue start its next task.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public final class ViewHierarchyTask extends PublishTask {

  @Override
  public final void onPostExecute(String result) {
    // A null or empty result, meaning the state has not changed, skips publishing, but the queue
    // below is still advanced.
    if (!TextUtils.isEmpty(result)) {
      final AdSessionRegistry registry = AdSessionRegistry.INSTANCE;
      if (registry != null) {
        for (AdSession adSession : registry.getAdSessions()) {
          if (this.sessionIds.contains(adSession.sessionId)) {
            SessionBridge bridge = adSession.bridge;
            // Only bridges last updated at or before this task's time receive it, so an older task
            // cannot overwrite newer content: timestamp 100 against lastUpdateTime 120 is skipped.
            if (timestamp >= bridge.lastUpdateTime) {
              bridge.state = 2;
              JsBridge.callMethod(bridge.getWebView(), "setNativeViewHierarchy", result);
            }
          }
        }
      }
    }

    TaskQueue queue = this.callback;
    if (queue != null) {
      // currentTask is cleared before runNext() so the queue can treat itself as idle and start
      // the next task.
      queue.currentTask = null;
      queue.runNext();
    }
  }

  @Override
  public final Object doInBackground(Object[] params) {
    if (JsonUtils.isSame(this.state, stateHolder.lastState)) {
      return null;
    }
    // The state is recorded as published here, before delivery, so an identical state in a later
    // task returns null.
    stateHolder.lastState = this.state;
    return stateHolder.lastState.toString();
  }

  public ViewHierarchyTask(StateHolder stateHolder, HashSet<String> sessionIds, JSONObject state,
      long currentTimeMillis) {
    super(stateHolder, sessionIds, state, currentTimeMillis);
  }
}
