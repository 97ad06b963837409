package unnamed;

import androidx.health.services.client.impl.internal.IStatusCallback;
import com.google.common.flogger.GoogleLogger;
import android.content.Context;

/**
 * Stops auto-start tracking for a package and asta ID pair. The request is refused when the
 * tracking service does not grant that pair.
 */
public final class StopActivityAutoStartOperation extends BaseCallerBinder {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/exercise/operations/StopActivityAutoStartOperation");
    private final IStatusCallback callback;
    private final TrackingService trackingService;
    private final StopAutoStartRequest request;

    public StopActivityAutoStartOperation(Context context, StopAutoStartRequest request, IStatusCallback callback, TrackingService trackingService) {
        super(context, request.packageName);
        this.callback = callback;
        this.trackingService = trackingService;
        this.request = request;
    }

    @Override
    protected final Object createInterface() {
        TrackingService service = this.trackingService;
        StopAutoStartRequest req = this.request;
        // On refusal the responder is told before the message is logged, and nothing else happens.
        if (!service.hasPermission(req.packageName, req.astaId)) {
            String msg = "Cannot stop tracking for the provided package name / asta ID .";
            this.callback.onFailure(msg);
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere()).withInjectedLogSite("com/google/android/wearable/healthservices/exercise/operations/StopActivityAutoStartOperation", "execute", 36, "StopActivityAutoStartOperation.java")).log(msg);
        } else {
            StopAutoStartRequest reqData = this.request;
            String pkgNameData = reqData.packageName;
            int astaIdData = reqData.astaId;
            this.callback.onSuccess();
        }
        return null;
    }
}
