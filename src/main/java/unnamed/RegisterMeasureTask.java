/*
 * Registers a client listener for one data type, using the PermissionCheckedOperation hooks for
 * permission lookup and access checks. Under the dispatcher lock it links the listener binder to
 * death, sends the current default filter if one exists, and only then stores the registration.
 * The tracker manager is told about the data type after the lock is released. The outcome goes to
 * analytics, the stats logger and the OperationResponder, with separate failure reasons for link
 * and dispatch failures.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import androidx.health.services.client.data.DataType;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;

public final class RegisterMeasureTask extends PermissionCheckedOperation {
    private final MeasureDispatcherState dispatcher;
    private final CapabilitySet capabilities;
    private final AutoStartRegistrationPair analytics;
    private final MeasureStatsLogger statsLogger;
    private final ListenerUnregistrar registration;
    private final DataType dataType;
    private final int samplingMillis;
    private final MeasureCallbackProxy listener;
    private final OperationResponder callback;

    public RegisterMeasureTask(Context context, String packageName, PermissionPolicy permissionPolicy, MeasureDispatcherState measureDispatcherState, ValueHolder valueHolder, AutoStartRegistrationPair autoStartRegistrationPair, MeasureStatsLogger measureStatsLogger, EventLog eventLog, DataType dataType, int samplingMillis, MeasureCallbackProxy listener, OperationResponder callback) {
        super(context, packageName, permissionPolicy, callback);
        this.dispatcher = measureDispatcherState;
        // Capabilities are read from the holder once, at construction.
        this.capabilities = (CapabilitySet) valueHolder.value;
        this.analytics = autoStartRegistrationPair;
        this.statsLogger = measureStatsLogger;
        // The ListenerUnregistrar built here becomes the owner of the new registration, so a
        // binder death unregisters through it.
        this.registration = new ListenerUnregistrar(eventLog, packageName, dataType, listener);
        this.dataType = dataType;
        this.samplingMillis = samplingMillis;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    protected final Object createInterface() {
        DataType dataType = this.dataType;
        String dataTypeName = dataType.C;
        String packageName = this.packageName;
        MeasureDispatcherState dispatcher = this.dispatcher;
        Object lock = dispatcher.lock;
        int samplingMillis = this.samplingMillis;
        MeasureCallbackProxy listener = this.listener;
        ListenerUnregistrar registration = this.registration;
        // 1: registered (or already registered), 2: linking to death failed, 3: availability dispatch failed
        int result = 1;
        boolean added = false;
        synchronized (lock) {
            // A package with no entry gets a fresh map. It is stored back only when a registration
            // is added, so a failed attempt leaves no empty entry.
            Map registrations = (Map) Map$_EL.getOrDefault(dispatcher.registrationsByPackage, packageName, new HashMap());
            RegistrationKey registrationKey = new RegistrationKey(dataType, listener);
            // If the key is already present, result stays 1 and added stays false. The caller is
            // told success again and a change is logged, but there is no new link, dispatch or
            // tracker call.
            if (!registrations.containsKey(registrationKey)) {
                MeasureListenerRegistration measureListenerRegistration = new MeasureListenerRegistration(packageName, dataType, samplingMillis, listener, registration);
                try {
                    measureListenerRegistration.listener.binder.linkToDeath(measureListenerRegistration, 0);
                } catch (RemoteException e) {
                    ((LogRecord) ((LogRecord) ((LogRecord) MeasureListenerRegistration.LOGGER.atSevere()).withCause(e)).withSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher", "linkToDeath", 156, "MeasureDataDispatcher.java")).log("Measure registration for app %s with DataType %s: dead listener", measureListenerRegistration.packageName, measureListenerRegistration.dataType.C);
                    result = 2;
                }
                if (result == 1) {
                    // With no default filter for the data type, the dispatch is skipped and
                    // registration proceeds. A failed dispatch leaves the registration unstored.
                    if (dispatcher.defaultSettings.containsKey(dataType) && !measureListenerRegistration.dispatchAvailability(dataType, (DataFilter) dispatcher.defaultSettings.get(dataType))) {
                        result = 3;
                    } else {
                        registrations.put(registrationKey, measureListenerRegistration);
                        // Put back into the outer map because the inner map may be the fresh one
                        // from getOrDefault.
                        dispatcher.registrationsByPackage.put(packageName, registrations);
                        added = true;
                    }
                }
            }
        }
        // Runs outside the lock and only for a newly stored registration.
        if (added) {
            ((TrackerManager) dispatcher.healthServices.get()).registerExerciseDataType(dataType);
        }
        if (result == 1) {
            this.statsLogger.logMeasureSessionChanged(this.packageName, this.dataType, 1);
            this.analytics.recordRegistration(this.dataType, this.packageName, true);
            this.callback.onSuccess();
        } else {
            // Result 2 is recorded as LINK_TO_DEATH_FAILURE and result 3 as
            // DISPATCH_AVAILABILITY_FAILURE.
            analytics.recordFailure(this.dataType, this.packageName, result != 2 ? "DISPATCH_AVAILABILITY_FAILURE" : "LINK_TO_DEATH_FAILURE");
            callback.onFailure(String.format("Unable to register successfully data type. %s", this.dataType));
        }
        // Always returns null; outcomes are reported through the callback.
        return null;
    }

    @Override
    protected final boolean isAccessAllowed() {
        if (!this.capabilities.dataTypes.contains(this.dataType)) {
            this.callback.onFailure(String.format("Unable to measure unsupported data type. %s", this.dataType));
            this.analytics.recordFailure(this.dataType, this.packageName, "REQUEST NOT SUPPORTED");
            return false;
        }
        return true;
    }

    @Override
    protected final DataTypeSet getPermissions() {
        // Permissions are looked up for this single data type.
        ScopedCapability capabilityData = new ScopedCapability(this.dataType);
        return this.permissionPolicy.getPermissionsForDataTypes(capabilityData);
    }
}
