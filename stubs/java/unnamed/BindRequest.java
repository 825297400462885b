package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal AIDL bind request (only a parameter type here).
 */
public class BindRequest {}
