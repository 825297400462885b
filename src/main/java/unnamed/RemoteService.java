/*
 * Declares nine calls to a service that extends android.os.IInterface: a version query, a check on
 * whether a request is allowed, three string-parameterized calls that each return a RemoteObject,
 * event reporting, and binding, registering and unregistering listeners.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
  public String getVersion();

  public boolean isRequestAllowed(RemoteObject remoteListener);

  public RemoteObject fetchConfig(String tag, RemoteObject remoteListener, String adUnitId, String size,
      String adView, String nonagon, String browser, String notifyOptions, String suffix);

  public RemoteObject requestBanner(String appId, RemoteObject remoteListener, String zone, String scene,
      String adUnitId, String adType);

  public RemoteObject fetchAdUrl(String area, RemoteObject remoteListener, String campaign, String suffix,
      String uniqueId, String content, String site, String fullName, String source);

  public void reportEvent(RemoteObject remoteListener);

  public void bindCallback(RemoteObject listener, RemoteObject service);

  public void registerListener(RemoteObject component, RemoteObject listener);
  
  public void unregisterListener(RemoteObject component);
}
