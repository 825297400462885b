package unnamed;

import android.os.IInterface;

/**
 * Stands in for the Mobile Ads SDK's internal measurement callback passed over binder.
 */
public interface MeasurementCallback extends IInterface {}
