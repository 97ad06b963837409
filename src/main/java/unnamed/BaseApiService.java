/*
 * Serves a binder only to bind intents whose action the subclass accepts. onBind asks
 * isValidAction and, if it agrees, returns createBinder; a missing or rejected action is logged
 * and the bind gets null.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class BaseApiService extends Service {
    private static final Logger2 LOGGER = Logger2.forClassPath("com/google/android/wearable/healthservices/common/service/BaseApiService");
    /**
     * Called only with a non-null action.
     */
    protected abstract boolean isValidAction(String action);

    protected abstract Binder createBinder();

    @Override
    public final IBinder onBind(Intent intent) {
        String action = intent.getAction();
        if (action != null && isValidAction(action)) {
            return createBinder();
        }
        Logger2 logger2 = LOGGER;
        ((LogRecord) ((LogRecord) logger2.newRecord()).withSource("com/google/android/wearable/healthservices/common/service/BaseApiService", "onBind", 22, "BaseApiService.java")).logArg("Bind request with invalid action [%s]", action);
        // Returning null refuses the bind.
        return null;
    }
}
