package unnamed;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal provider of the SDK version info.
 */
public class SdkInfoProvider implements Provider<SdkInfo> {
    public final SdkInfo sdkInfo;

    public SdkInfoProvider(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public SdkInfo provideSdkInfo() {
        return sdkInfo;
    }

    @Override
    public SdkInfo get() {
        return provideSdkInfo();
    }
}
