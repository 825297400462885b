package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal listener told when initialization has finished, also
 * its public OnInitializationCompleteListener (onInitialized).
 */
public interface InitListener {
    default void onInitFinished() {}

    default void onInitialized(InitStatus status) {}
}
