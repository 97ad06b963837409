/*
 * Flushes the calling package's exercise data and reports back through OperationResponder.
 * createInterface only schedules DispatchTask code 3 and returns null, while flush does the
 * blocking work: it registers a BlockingFuture with ExerciseDirector, waits for it up to TIMEOUT,
 * then replies with success or the error text.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import j$.time.Duration;
import j$.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Flushes the client's exercise and reports the result to the client. */
public final class FlushOperation extends BaseCallerBinder {

  private static final Logger2 LOG =
      Logger2.getLogger(
          "com/google/android/wearable/healthservices/exercise/operations/FlushOperation");

  /**
   * Passed to get as 10 000 ms.
   */
  private static final Duration TIMEOUT = Duration.ofSeconds(10);

  private final ExerciseDirector service;
  private final OperationResponder callback;
  private final CustomConfigExecutor executor;

  public FlushOperation(
      Context context,
      String packageName,
      ExerciseDirector exerciseTracker,
      OperationResponder callback,
      CustomConfigExecutor executor) {
    super(context, packageName);
    this.service = exerciseTracker;
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  protected Object createInterface() {
    // Returns without waiting; the wait of up to 10 seconds happens in flush.
    executor.execute(new DispatchTask(this, 3));
    return null;
  }

  public final void flush() {
    Optional<String> errorMsg = Optional.empty();
    try {
      BlockingFuture blockingFuture = new BlockingFuture();
      service.registerListener(packageName, blockingFuture);
      // Blocks until the future registered with the director completes or 10 000 ms pass.
      blockingFuture.get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      LOG.atSevere()
          .withCause(e)
          .withInfo(
              "com/google/android/wearable/healthservices/exercise/operations/FlushOperation",
              "execute",
              56,
              "FlushOperation.java")
          .log("Flush timed out in operation");
      // A timeout still responds with success below.
    } catch (OperationException | ExecutionException | InterruptedException e) {
      // Only these failures make the reply a failure; errorMsg stays empty on normal completion
      // and on timeout.
      errorMsg = Optional.of(String.format("Failed to flush exercise with error: %s", e.getMessage()));
    }
    try {
      if (errorMsg.isEmpty()) {
        callback.onSuccess();
      } else {
        callback.onFailure(errorMsg.get());
      }
    } catch (RemoteException e) {
      // A RemoteException while replying is logged only, with no second attempt.
      LOG.atWarning()
          .withCause(e)
          .withInfo(
              "com/google/android/wearable/healthservices/exercise/operations/FlushOperation",
              "execute",
              72,
              "FlushOperation.java")
          .log("Failed to send response to client");
    }
  }
}
