package unnamed;

public final class ProviderMapper implements AsyncFunction {

    public final ContextProvider navigationPathProvider;

    public final AppOpenAdRequest appOpenAdRequest;

    public ProviderMapper(ContextProvider navigationPathProvider, AppOpenAdRequest appOpenAdRequest) {
        this.navigationPathProvider = navigationPathProvider;
        this.appOpenAdRequest = appOpenAdRequest;
    }

    @Override
    public final FutureResult apply(Object obj) {
        StageResult input = (StageResult) obj;
        return ((RequestProcessor) this.navigationPathProvider.get()).process(this.appOpenAdRequest);
    }
}
