package unnamed;

import android.content.Context;

/**
 * Stands in for the Mobile Ads SDK's internal config used for crash reports: context and SDK info.
 */
public class AppConfig {
    public final Context context;
    public final SdkInfo info;

    public AppConfig(Context context, SdkInfo info) {
        this.context = context;
        this.info = info;
    }
}
