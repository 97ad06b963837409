// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// the initializer that installs the default uncaught-exception handler: it hands the exception to
// each bound handler, then to the handler installed before it.
package unnamed;

import java.util.Set;

public final class auc implements atv {
  private final Set<Thread.UncaughtExceptionHandler> handlers;

  auc(Set<Thread.UncaughtExceptionHandler> handlers) {
    this.handlers = handlers;
  }

  @Override
  public void initialize() {
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(
        (thread, throwable) -> {
          for (Thread.UncaughtExceptionHandler handler : handlers) {
            handler.uncaughtException(thread, throwable);
          }
          if (previous != null) {
            previous.uncaughtException(thread, throwable);
          }
        });
  }
}
