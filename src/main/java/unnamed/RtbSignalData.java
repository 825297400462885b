/*
 * The constructor body is empty, so any values, including a null adSize, are accepted, and the
 * object has no state to read back.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;

/**
 * context, configurations and networkExtras are marked non-null; the constructor keeps no
 * arguments.
 */
public class RtbSignalData {
  public RtbSignalData(
      @RecentlyNonNull Context context,
      @RecentlyNonNull List<MediationConfiguration> configurations,
      @RecentlyNonNull Bundle networkExtras,
      AdSize adSize) {}
}
