/*
 * Lifecycle-scoped holder for ad screen state: LiveData for app data and for message strings, a
 * repository instance, and the handle of any running Rx request.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.model.AppData;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class AdsViewModel extends ViewModel {

    public Disposable requestHandle;

    public final MutableLiveData<AppData> appDataLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public AdsRepository repository = new AdsRepository();

    @Override
    public void onCleared() {
        if (requestHandle != null) {
            Intrinsics.checkNotNull(requestHandle);
            requestHandle.dispose();
        }
    }
}
