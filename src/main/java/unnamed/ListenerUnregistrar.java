/*
 * Removes one measure listener registration, keyed by package, data type and callback, and records
 * why. unregister first logs the session change with a numeric reason and then edits the
 * per-package registration map under the dispatcher state's lock. It tells the tracker manager to
 * drop the data type only when a registration was actually removed.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import java.util.Map;

public final class ListenerUnregistrar {
    final EventLog registry;
    private final DataType dataType;
    private final String packageName;
    private final MeasureCallbackProxy callback;

    public ListenerUnregistrar(EventLog registry, String packageName, DataType dataType,
                        MeasureCallbackProxy callback) {
        this.registry = registry;
        this.packageName = packageName;
        this.dataType = dataType;
        this.callback = callback;
    }

    public final void unregister(UnregistrationReason reason) {
        int reasonInt = 2;
        // The codes follow enum ordinals, so reordering UnregistrationReason changes them: ordinal
        // 0 gives 2, 1 gives 3, 2 gives 4, 3 gives 5, and any other ordinal keeps the starting 2.
        switch (reason.ordinal()) {
            case 0:
                reasonInt = 2;
                break;
            case 2:
                reasonInt = 4;
                break;
            case 1:
                reasonInt = 3;
                break;
            case 3:
                reasonInt = 5;
                break;
        }
        MeasureStatsLogger_OLD statsLogger = (MeasureStatsLogger_OLD) registry.statsLogger;
        statsLogger.logMeasureSessionChanged(packageName, dataType, reasonInt);

        EventLog dispatcher = registry;
        String packageName = this.packageName;
        DataType dataType = this.dataType;
        MeasureCallbackProxy callback = this.callback;

        MeasureDispatcherState state = (MeasureDispatcherState) dispatcher.dispatcherState;
        synchronized (state.lock) {
            Map<RegistrationKey, MeasureListenerRegistration> registrations =
                    (Map<RegistrationKey, MeasureListenerRegistration>) state.registrationsByPackage.get(packageName);
            // Both early returns leave the whole method, so an unknown package or key skips the
            // tracker call even though the session change was already logged.
            if (registrations == null) {
                return;
            }
            RegistrationKey key = new RegistrationKey(dataType, callback);
            MeasureListenerRegistration registration = registrations.remove(key);
            if (registration == null) {
                return;
            }
            registration.unregister();
            // When a package's last listener goes, its entry is removed rather than left as an
            // empty map.
            if (registrations.isEmpty()) {
                state.registrationsByPackage.remove(packageName);
            }
        }

        ((TrackerManager) dispatcher.trackerManager).unregisterExerciseDataType(dataType);
    }
}
