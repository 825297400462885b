package unnamed;

import android.os.IInterface;

/**
 * Stands in for the Play-services dynamic object wrapper that the Mobile Ads SDK's AIDL interfaces
 * pass.
 */
public interface RemoteObject extends IInterface {}
