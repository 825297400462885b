package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal AIDL remote state (only a return type here).
 */
public class RemoteState {}
