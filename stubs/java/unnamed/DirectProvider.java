package unnamed;

import javax.inject.Provider;

/**
 * Stands in for the Mobile Ads SDK's internal provider of the SecondaryService.
 */
public class DirectProvider implements Provider<SecondaryService> {
    public final SecondaryService service;

    public DirectProvider(SecondaryService service) {
        this.service = service;
    }

    public SecondaryService provide() {
        return service;
    }

    @Override
    public SecondaryService get() {
        return provide();
    }
}
