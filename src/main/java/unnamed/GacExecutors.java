package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a shared executor.
 */
public final class GacExecutors {
  /** A fixed pool of two threads named "GAC_Executor". */
  public static final ExecutorService BACKGROUND_EXECUTOR =
      Executors.newFixedThreadPool(
          /* nThreads= */ 2, new NamedThreadFactory("GAC_Executor"));
}
