package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal source that ProviderSupplier wraps in a
 * SourceHolder.
 */
public class Source extends ContentSource {}
