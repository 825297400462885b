package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal AIDL callback (only a parameter type here).
 */
public interface RemoteCallback {}
