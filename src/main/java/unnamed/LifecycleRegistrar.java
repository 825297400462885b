/*
 * Lets callers hand activity lifecycle callbacks to an implementation for registration.
 */
package unnamed;

import android.app.Application;

public interface LifecycleRegistrar {
   void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
