package unnamed;

import app.gamer.logo.LogoApplication;
import app.gamer.logo.model.LogoInfo;

public final class LogoViewModel extends BaseViewModel {
    public final LiveValue<LogoInfo> logoInfos;
    public final LiveValue<String> logoNames;
    public final LiveValue<String> logoUrls;

    public LogoApiHolder repository;
    public SubscriptionHandle disposable;
    public String appId;

    public LogoViewModel() {
        new LiveValue<>();
        logoInfos = new LiveValue<>();
        logoNames = new LiveValue<>();
        logoUrls = new LiveValue<>();
        // Each new view model replaces the shared LogoApiHolder.instance.
        repository = LogoApiHolder.instance = new LogoApiHolder();
        appId = LogoApplication.getAppId();
    }

    @Override
    public void onCleared() {
        SubscriptionHandle disposable = this.disposable;
        // disposable stays null until a subscription is stored; onCleared then disposes it.
        if (disposable != null) {
            Checks.checkNotNull(disposable);
            disposable.dispose();
        }
    }
}
