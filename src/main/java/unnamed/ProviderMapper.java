package unnamed;

public final class ProviderMapper implements AsyncTransform {

    public final Provider navigationPathProvider;

    public final AppOpenAdRequest appOpenAdRequest;

    public ProviderMapper(Provider navigationPathProvider, AppOpenAdRequest appOpenAdRequest) {
        this.navigationPathProvider = navigationPathProvider;
        this.appOpenAdRequest = appOpenAdRequest;
    }

    @Override
    public final FutureResult apply(Object obj) {
        StageResult input = (StageResult) obj;
        return ((RequestProcessor) this.navigationPathProvider.get()).process(this.appOpenAdRequest);
    }
}
