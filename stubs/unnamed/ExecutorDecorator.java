// Stand-in for the executor decorator of Google's internal concurrency library (not served by any
// registry), with only the members this tree calls. The app's component binds it with no internal
// decorator present, so each executor is handed back as it is.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Wraps the executors that ExecutorsModule provides. */
public class ExecutorDecorator {

  public ListeningExecutorService decorateExecutor(ListeningExecutorService executor) {
    return executor;
  }

  public ListeningScheduledExecutorService decorateScheduledExecutor(
      ListeningScheduledExecutorService executor) {
    return executor;
  }
}
