package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal device status (only passed along here).
 */
public class DeviceStatus {}
