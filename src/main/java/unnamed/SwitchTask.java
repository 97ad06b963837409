/*
 * Runs one action on an untyped target, chosen by kind: 0 sends a stop request once, 1 rebuilds
 * requests for the ASTA types and reports state if any were built, 2 resumes the manager, 3
 * cancels a Future without interrupting, and any other kind queries a ScheduledFutureHandle. The
 * target must match the cast for its kind.
 */
package unnamed;

import java.util.concurrent.Future;

public final class SwitchTask implements Runnable {
  private final int kind;
  public final Object target;

  public SwitchTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        if (kind != 2) {
          if (kind != 3) {
            int b1 = FutureSupport.flags;
            ((ScheduledFutureHandle)target).isCancelled();
          } else {
            ((Future) target).cancel(false);
          }
        } else {
          ((OwlTrackerProfileManager) target).resumeImpl();
        }
      } else {
        OwlTrackerProfileManager manager = (OwlTrackerProfileManager) target;
        ActiveRequestManager requestFactory = manager.requestFactory;
        DataPointList requests;
        flush: {
          int[] ids;
          synchronized(requestFactory.lock) {
            // An empty ASTA set gives an empty batch, so no state is reported; the ids are copied
            // under the lock, but the requests are built after it is released.
            if (requestFactory.astaRequests.isEmpty()) {
              requests = EmptyDataPointList.EMPTY;
              break flush;
            }
            ids = HealthTypeMappings.toIntArray(requestFactory.astaRequests);
          }
          requests = requestFactory.buildRequestsFor(ids, true);
        }
        manager.doHalActions(requests);
        if (!requests.isEmpty()) {
          manager.stateReporter.reportState();
        }
      }
    } else {
      OwlTrackerProfileManager manager = (OwlTrackerProfileManager) target;
      ActiveRequestManager requestFactory = manager.requestFactory;
      DataPointList actions;
      stop: {
        synchronized(requestFactory.lock) {
          // stopPending makes the stop one-shot: a later run finds it set and sends an empty batch
          // instead.
          if (requestFactory.stopPending) {
            actions = EmptyDataPointList.EMPTY;
            break stop;
          }
          requestFactory.stopPending = true;
        }
        actions = requestFactory.sendStopRequest();
      }
      manager.doHalActions(actions);
    }
  }
}
