package unnamed;

import app.ads.model.AppData;

public final class AdsViewModel extends BaseViewModel {

    public RequestHandle requestHandle;

    public final LiveValue<AppData> appData = new LiveValue<>();

    public final LiveValue<String> message = new LiveValue<>();

    /**
     * Each new model replaces the static LogoApiHolder.instance.
     */
    public LogoApiHolder apiHolder = LogoApiHolder.instance = new LogoApiHolder();

    /**
     * Releases any outstanding request when the model is cleared.
     */
    @Override
    public void onCleared() {
        RequestHandle handle = this.requestHandle;
        if (handle != null) {
            Checks.check(handle);
            handle.release();
        }
    }
}
