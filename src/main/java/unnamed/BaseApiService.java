package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import com.google.common.flogger.GoogleLogger;

public abstract class BaseApiService extends Service {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/common/service/BaseApiService");
    /**
     * Only intents whose action passes this check get a binder.
     */
    protected abstract boolean isValidAction(String action);

    protected abstract Binder createBinder();

    @Override
    public final IBinder onBind(Intent intent) {
        String action = intent.getAction();
        // A missing action is refused before isValidAction is called, so subclasses never receive
        // null.
        if (action != null && isValidAction(action)) {
            return createBinder();
        }
        GoogleLogger logger2 = LOGGER;
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger2.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/common/service/BaseApiService", "onBind", 22, "BaseApiService.java")).log("Bind request with invalid action [%s]", action);
        // Returning null refuses the bind, so the client gets no interface.
        return null;
    }
}
