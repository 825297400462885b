package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal callback that can be handled or flushed.
 */
public interface CallbackHandler extends Callback {
    void handle();

    void flush();
}
