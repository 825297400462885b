package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stands in for the Mobile Ads SDK's internal remote signals service interface.
 */
public interface SignalsService extends IInterface {
    void requestSignals(Bundle request, SignalsCallback callback) throws RemoteException;
}
