package unnamed;

import android.os.IInterface;

/**
 * Stands in for the Play-services dynamic object wrapper passed over binder (IObjectWrapper
 * shape).
 */
public interface WrappedObject extends IInterface {}
