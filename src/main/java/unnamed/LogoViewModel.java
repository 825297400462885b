/*
 * Holds the LiveData for logo information, error text and logo URLs. It creates the repository and
 * reads the app id when it is constructed, and on clearing it disposes of any subscription that
 * was stored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.gamer.logo.LogoApplication;
import app.gamer.logo.model.LogoInfo;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class LogoViewModel extends ViewModel {
    public final MutableLiveData<LogoInfo> logoInfos;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> logoUrls;

    public LogoApiHolder repository;
    public Disposable disposable;
    public String appId;

    public LogoViewModel() {
        logoInfos = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        logoUrls = new MutableLiveData<>();
        // Each new view model replaces the shared LogoApiHolder.instance, so the holder that other
        // code sees is the one created by the latest view model.
        repository = LogoApiHolder.instance = new LogoApiHolder();
        appId = LogoApplication.getAppId();
    }

    @Override
    public void onCleared() {
        // disposable is null until a subscription is assigned, and in that case clearing does
        // nothing.
        if (disposable != null) {
            Intrinsics.checkNotNull(disposable);
            disposable.dispose();
        }
    }
}
