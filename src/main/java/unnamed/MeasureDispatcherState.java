/*
 * Shared state for measure listener dispatch: registrations grouped by package, default filters
 * per data type, and a lazy tracker manager. RegisterMeasureTask reads and writes both maps only
 * while holding lock.
 */
package unnamed;

import android.content.Context;

import androidx.health.services.client.data.DataType;

import java.util.HashMap;
import java.util.Map;

public final class MeasureDispatcherState {
    public static final Logger2 LOGGER = Logger2.getLogger("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDispatcher");
    public final Object lock = new Object();
    public final Context context;
    /**
     * The outer key is the package name; the inner map is keyed by data type plus listener binder.
     */
    public final Map<String, Map<RegistrationKey, MeasureListenerRegistration>> registrationsByPackage = new HashMap();
    public final Map<DataType, DataFilter> defaultSettings = new HashMap();
    public final Snapshot healthServices;
    public final PermissionPolicy taskRunner;

    public MeasureDispatcherState(Context context, Snapshot lazyValue, PermissionPolicy permissionPolicy) {
        this.context = context;
        this.healthServices = lazyValue;
        this.taskRunner = permissionPolicy;
    }
}
