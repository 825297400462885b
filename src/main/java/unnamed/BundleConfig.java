package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/**
 * context, modules and extras are marked non-null; the constructor keeps no arguments.
 */
public class BundleConfig {
  public BundleConfig(
      @RecentlyNonNull Context context,
      @RecentlyNonNull List<MediationConfig> modules,
      @RecentlyNonNull Bundle extras,
      AdSizeSpec userAgentInfo) {}
}
