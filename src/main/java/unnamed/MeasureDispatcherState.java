package unnamed;
import dagger.Lazy;

import com.google.common.flogger.GoogleLogger;
import android.content.Context;

import androidx.health.services.client.data.DataType;

import java.util.HashMap;
import java.util.Map;

public final class MeasureDispatcherState {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDispatcher");
    /**
     * RegisterMeasureTask reads and writes registrationsByPackage and defaultSettings only while
     * holding this lock.
     */
    public final Object lock = new Object();
    public final Context context;
    public final Map<String, Map<RegistrationKey, MeasureListenerRegistration>> registrationsByPackage = new HashMap();
    public final Map<DataType, DataFilter> defaultSettings = new HashMap();
    public final Lazy healthServices;
    public final PermissionPolicy taskRunner;

    public MeasureDispatcherState(Context context, Lazy lazyValue, PermissionPolicy permissionPolicy) {
        this.context = context;
        this.healthServices = lazyValue;
        this.taskRunner = permissionPolicy;
    }
}
