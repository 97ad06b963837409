/*
 * Handles a request to stop activity auto-start for a package name and ID. createInterface asks
 * the tracking service whether that package name and ID pair is permitted. If it is not, the
 * caller gets a failure message that is also logged at severe. Otherwise the callback reports
 * success. The method returns null in both cases.
 */
package unnamed;

import android.content.Context;

public final class StopActivityAutoStartOperation extends BaseCallerBinder {
    private static final Logger2 LOG = Logger2.forName("com/google/android/wearable/healthservices/exercise/operations/StopActivityAutoStartOperation");
    private final OperationResponder callback;
    private final TrackingService trackingService;
    private final StopAutoStartRequest request;

    public StopActivityAutoStartOperation(Context context, StopAutoStartRequest request, OperationResponder callback, TrackingService trackingService) {
        super(context, request.packageName);
        this.callback = callback;
        this.trackingService = trackingService;
        this.request = request;
    }

    @Override
    protected final Object createInterface() {
        TrackingService service = this.trackingService;
        StopAutoStartRequest req = this.request;
        // A false answer takes the failure path. The callback is told before the log write.
        if (!service.hasPermission(req.packageName, req.astaId)) {
            String msg = "Cannot stop tracking for the provided package name / asta ID .";
            this.callback.onFailure(msg);
            ((LogRecord) ((LogRecord) LOG.atSevere()).withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/StopActivityAutoStartOperation", "execute", 36, "StopActivityAutoStartOperation.java")).log(msg);
        } else {
            StopAutoStartRequest reqData = this.request;
            String pkgNameData = reqData.packageName;
            int astaIdData = reqData.astaId;
            this.callback.onSuccess();
        }
        return null;
    }
}
