/*
 * Starts a new exercise segment for the calling package and turns the director's asynchronous
 * answer into a DescriptorParcel. createInterface hands the request's exercise request, its goals
 * and triggers as ImmutableLists, and a BlockingFuture to the exercise director, then blocks on
 * that future. A segment ID becomes the parcel's value with a null message. A thrown
 * OperationException, a failed, interrupted or timed-out wait, or a null result each yield -1 with
 * a message.
 */
package unnamed;

import android.content.Context;

import j$.time.Duration;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NewSegmentOperation extends BaseCallerBinder {
    private static final Logger2 LOG = Logger2.forName("com/google/android/wearable/healthservices/exercise/operations/NewSegmentOperation");
    /**
     * Bound on how long createInterface blocks the calling thread waiting for the director to
     * complete the future, converted below to 10000 ms.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(10);
    private final NewSegmentRequest request;
    private final ExerciseDirector exerciseClient;
    /**
     * Passed through unchanged to the director's startSegment.
     */
    private final boolean enabled;

    public NewSegmentOperation(Context context, NewSegmentRequest request, ExerciseDirector exerciseClient, boolean enabled) {
        super(context, request.packageName);
        this.request = request;
        this.exerciseClient = exerciseClient;
        this.enabled = enabled;
    }

    @Override
    protected final DescriptorParcel createInterface() {
        BlockingFuture future = new BlockingFuture();
        try {
            if (false) {
                throw (OperationException) null;
            }
            // The future is the director's only channel back to this method; it must complete it
            // for the wait below to return a segment ID.
            this.exerciseClient.startSegment(this.request.exerciseRequest, 
                ImmutableList.copyOf(this.request.goals), 
                ImmutableList.copyOf(this.request.triggers), 
                future, 
                this.request.packageName, 
                this.enabled);
        } catch (OperationException e) {
            // A synchronous refusal from the director ends here with the director's own message,
            // and the wait below is skipped.
            return new DescriptorParcel(-1, e.getMessage());
        }
        try {
            // The cast assumes the future completes with an Integer. A null result is not treated
            // as an ID and falls through to the generic failure at the end.
            Integer segmentId = (Integer) future.get(TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
            if (segmentId != null) {
                return new DescriptorParcel(segmentId, null);
            }
        } catch (ExecutionException | InterruptedException ex) {
            // Execution and interruption failures share one severe log path. Both end in the
            // generic -1 result below.
            LogRecord record = (LogRecord) ((LogRecord) LOG.atSevere()).withCause(ex);
            String pkgName = this.request.packageName;
            ((LogRecord) record.withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/NewSegmentOperation", "execute", 68, "NewSegmentOperation.java")).log("Failed to get segment ID for %s!", pkgName);
        } catch (TimeoutException ex2) {
            LogRecord record2 = (LogRecord) ((LogRecord) LOG.atSevere()).withCause(ex2);
            String pkgName2 = this.request.packageName;
            ((LogRecord) record2.withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/NewSegmentOperation", "execute", 71, "NewSegmentOperation.java")).log("Failed to get segment ID due to timeout for %s!", pkgName2);
        }
        // Reached on a null result, a failed wait or a timeout. -1 marks failure, as in the
        // synchronous error path.
        return new DescriptorParcel(-1, "Starting new segment failed.");
    }
}
