/*
 * Flushes pending passive data for packageName and reports the outcome to the client.
 * createInterface queues a DispatchTask on the executor and returns null at once. execute asks the
 * TrackerManager to flush into a cbu, waits at most FLUSH_TIMEOUT on it, then calls
 * ListenerManager.flush for the package. Finally it answers through responder: b() when no error
 * was recorded, otherwise a(message).
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import j$.time.Duration;
import j$.util.Optional;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An operation which asks the dispatcher to flush pending passive data and waits for completion.
 * It then responds to the client.
 */
public final class FlushOperation2 extends BaseCallerBinder {

  private static final btm logger =
      btm.g("com/google/android/wearable/healthservices/passivemonitoring/operations/FlushOperation");

  /**
   * Ten-second cap on the wait for the dispatcher's flush, converted to milliseconds for get.
   */
  private static final Duration FLUSH_TIMEOUT = Duration.ofSeconds(10);

  private final cbl executor;
  private final lf responder;
  private final TrackerManager dispatcher;
  private final ListenerManager callbackClient;

  public FlushOperation2(
      Context context,
      String packageName,
      TrackerManager dispatcher,
      ListenerManager status,
      lf responder,
      cbl executor) {
    super(context, packageName);
    this.dispatcher = dispatcher;
    this.callbackClient = status;
    this.responder = responder;
    this.executor = executor;
  }

  @Override
  protected final Object createInterface() {
    executor.execute(new DispatchTask(this, 6));
    return null;
  }

  /** Runs the flush and reports the result to the client. */
  public final void execute() {
    // Only ExecutionException or InterruptedException fill this; for example, a cause message
    // "disk busy" yields "Failed to flush passive with error: disk busy".
    Optional error = Optional.empty();
    try {
      cbu dispatchingComplete = new cbu();
      dispatcher.flushPassiveEvents(dispatchingComplete);
      dispatchingComplete.get(FLUSH_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
      callbackClient.flush(packageName);
    } catch (TimeoutException e) {
      logger
          .c()
          .g(e)
          .h("com/google/android/wearable/healthservices/passivemonitoring/operations/FlushOperation", "execute", 63, "FlushOperation.java")
          .o("Flush timed out in operation");
    } catch (CancellationException e) {
    } catch (ExecutionException | InterruptedException e) {
      error = Optional.of(String.format("Failed to flush passive with error: %s", e.getMessage()));
    }

    // A RemoteException from either responder call is logged and not rethrown.
    try {
      if (error.isEmpty()) {
        responder.b();
      } else {
        responder.a((String) error.get());
      }
    } catch (RemoteException e) {
      logger.b().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/operations/FlushOperation", "execute", 83, "FlushOperation.java").o("Failed to send response to client");
    }
  }
}
