/*
 * Produces threads with a numbered name, built from the prefix and a counter, that do not keep the
 * JVM alive.
 */
package app.dicom.move;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** [ThreadFactory] naming threads `<namePrefix>-<n>` and marking them as daemons. */
public final class PrefixedThreadFactory implements ThreadFactory {

  public final String namePrefix;

  /**
   * Increments before use, so a counter starting at 0 yields store-scp-1, store-scp-2 for prefix
   * store-scp. A counter shared between factories yields one common sequence.
   */
  public final AtomicInteger threadCounter;

  public PrefixedThreadFactory(String namePrefix, AtomicInteger threadCounter) {
    this.namePrefix = namePrefix;
    this.threadCounter = threadCounter;
  }

  @Override
  public final Thread newThread(Runnable r) {
    int threadNumber = this.threadCounter.incrementAndGet();
    String name = namePrefix + '-' + threadNumber;
    Thread t = new Thread(r, name);
    // Daemon threads do not block JVM exit.
    t.setDaemon(true);
    return t;
  }
}
