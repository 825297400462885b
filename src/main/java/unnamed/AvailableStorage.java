/*
 * Reports free space on the data directory in kilobytes while REPORT_AVAILABLE_STORAGE is on, and
 * -1 while it is off.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class AvailableStorage extends DeviceInfoCompat {

    @Override
    public final long getAvailableStorageKb() {
        if (FlagRegistry.instance.flags.get(Flags.REPORT_AVAILABLE_STORAGE)) {
            StatFs statfs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            // Integer division rounds down; 1536 bytes gives 1.
            return statfs.getAvailableBytes() / 1024;
        }
        return -1;
    }

    @Override
    public final int getTypeCode() {
        return 14;
    }
}
