package unnamed;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal provider of the AdConfig.
 */
public class ConfigFactory implements Provider<AdConfig> {
    public final AdConfig config;

    public ConfigFactory(AdConfig config) {
        this.config = config;
    }

    @Override
    public AdConfig get() {
        return config;
    }
}
