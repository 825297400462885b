package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal AIDL remote status (only a return type here).
 */
public class RemoteStatus {}
