package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal device-info signal base of AvailableStorage.
 */
public abstract class DeviceInfoCompat {
    public abstract long getAvailableStorageKb();

    public abstract int getTypeCode();
}
