package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

/**
 * Holds a shared executor.
 */
public final class GacExecutors {
  /** A fixed pool of two threads named "GAC_Executor". */
  public static final ExecutorService BACKGROUND_EXECUTOR =
      Executors.newFixedThreadPool(
          /* nThreads= */ 2, new NamedThreadFactory("GAC_Executor"));
}
