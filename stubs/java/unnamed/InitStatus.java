package unnamed;

/**
 * Stands in for the Mobile Ads SDK's InitializationStatus (nothing is read from it).
 */
public final class InitStatus {
}
