package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each new thread "AdWorker(<prefix>) #n", with n starting at 1 and taken from an atomic
 * counter, so concurrent calls never share a number; for prefix "net" the first two threads are
 * "AdWorker(net) #1" and "AdWorker(net) #2".
 */
public final class AdWorkerThreadFactory implements ThreadFactory {

  public final String prefix;
  public final AtomicInteger counter;

  public AdWorkerThreadFactory(String prefix) {
    this.prefix = prefix;
    counter = new AtomicInteger(1);
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    StringBuilder sb = new StringBuilder(23 + this.prefix.length());
    sb.append("AdWorker(");
    sb.append(prefix);
    sb.append(") #");
    sb.append(counter.getAndIncrement());
    return new Thread(runnable, sb.toString());
  }
}
