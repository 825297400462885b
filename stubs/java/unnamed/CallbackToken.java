package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal AIDL callback token (only a parameter type here).
 */
public class CallbackToken {}
