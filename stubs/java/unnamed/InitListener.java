package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal listener told when initialization has finished.
 */
public interface InitListener {
    void onInitFinished();
}
