package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal AIDL bind callback (only a parameter type here).
 */
public interface BindCallback {}
