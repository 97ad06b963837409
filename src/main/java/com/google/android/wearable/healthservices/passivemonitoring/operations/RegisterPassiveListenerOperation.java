/*
 * Validates a request to receive passive health data, either through a named listener service in
 * the calling app or through a binder callback, and then registers it with ListenerManager. The
 * constructor snapshots the listener config and the device's passive capabilities into immutable
 * fields. verifyRequest checks the request against those capabilities, requiredPermissions works
 * out the permissions it needs, and execute performs the registration. Service registrations are
 * also added to the persistent subscription cache, while callback registrations are not. Every
 * failure in verifyRequest and the success path in execute report to the same statusCallback.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;

import androidx.annotation.Nullable;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.data.PassiveMonitoringCapabilities;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

/** Operation to register a passive listener. */
public final class RegisterPassiveListenerOperation
        extends PreFlightPermissionProtectedOperation {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveListenerOperation");

    /** Target class name of the listener service that will receive passive data. null if callback. */
    @Nullable private final String passiveListenerServiceClass;

    /** Callback to send results to. */
    @Nullable private final IPassiveListenerCallback listenerCallback;

    /** The manager with which to register the passive listener. */
    private final ListenerManager listenerManager;

    /** Cache of current active passive listener service subscriptions. */
    private final PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionsCache;

    /** Data types being subscribed for. */
    private final ImmutableSet<DataType> dataTypes;

    /** Whether the user activity state should be listened to. */
    private final boolean includeUserActivityState;

    /** Passive goals being subscribed for. */
    private final ImmutableSet<PassiveGoal> passiveGoals;

    /** Health event types being subscribed for. */
    private final ImmutableSet<HealthEventType> healthEventTypes;

    /** Status callback to send async results to. */
    private final IStatusCallback statusCallback;

    /** Passive monitoring capabilities of the device. */
    private final PassiveMonitoringCapabilities passiveMonitoringCapabilities;

    public RegisterPassiveListenerOperation(
            Context context,
            String packageName,
            PermissionPolicy permissionPolicy,
            String aospPackageName,
            PassiveCapabilityBuilder capabilities,
            ListenerManager listenerManager,
            PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionsCache,
            PassiveListenerConfig passiveListenerConfig,
            @Nullable String passiveListenerServiceClass,
            @Nullable IPassiveListenerCallback listenerCallback,
            IStatusCallback statusCallback) {
        super(context, packageName, permissionPolicy, statusCallback, aospPackageName);
        // Capabilities are read once here through getCapabilities, so every later support check
        // compares against this snapshot rather than a fresh query.
        this.passiveMonitoringCapabilities = capabilities.getCapabilities();
        this.listenerManager = listenerManager;
        this.passiveMonitoringSubscriptionsCache = passiveMonitoringSubscriptionsCache;
        // copyOf merges duplicates, so a config that lists the same data type twice yields one
        // entry, and the fields stop depending on the config object.
        this.dataTypes = ImmutableSet.copyOf(passiveListenerConfig.getDataTypes());
        this.includeUserActivityState = passiveListenerConfig.shouldRequestUserActivityState();
        this.passiveGoals = ImmutableSet.copyOf(passiveListenerConfig.getPassiveGoals());
        this.healthEventTypes = ImmutableSet.copyOf(passiveListenerConfig.getHealthEventTypes());
        this.passiveListenerServiceClass = passiveListenerServiceClass;
        this.listenerCallback = listenerCallback;
        this.statusCallback = statusCallback;
    }

    /**
     * Builds the set of data types whose permissions are needed: every requested data type plus
     * the data type named in each goal's condition. Duplicates merge, so two requested types and
     * three goals, one of which watches an already requested type, give at most four entries.
     */
    private ImmutableSet<DataType> requiredDataTypes() {
        ImmutableSet.Builder<DataType> builder = ImmutableSet.builder();
        builder.addAll(dataTypes);
        for (PassiveGoal passiveGoal : passiveGoals) {
            builder.add(passiveGoal.getDataTypeCondition().getDataType());
        }
        return builder.build();
    }

    @Override
    protected Void execute() {
        // The calling uid is read from the current Binder transaction and stored with both the
        // cached subscription and the manager registration.
        int uid = Binder.getCallingUid();

        // A non-null service class selects the service path; verifyRequest rejects a request that
        // also carries a callback.
        if (passiveListenerServiceClass != null) {
            logger.atInfo().log(
                    "New passive listener service request: %s %s", getCallingApplication(), dataTypes);
            // The service is addressed by the calling application's package plus the given class
            // name.
            ComponentName listenerService =
                    new ComponentName(getCallingApplication(), passiveListenerServiceClass);
            PassiveMonitoringSubscription subscription =
                    new PassiveMonitoringSubscription(
                            listenerService,
                            dataTypes.asList(),
                            passiveGoals.asList(),
                            healthEventTypes.asList(),
                            includeUserActivityState,
                            uid);
            // The subscription is written to the persistent cache before the manager registration,
            // with the same data types, goals, events, flag and uid.
            passiveMonitoringSubscriptionsCache.add(subscription);
            listenerManager.registerPassiveListenerService(
                    getCallingApplication(),
                    passiveListenerServiceClass,
                    dataTypes,
                    passiveGoals,
                    healthEventTypes,
                    includeUserActivityState,
                    uid);
        } else {
            // Callback registrations go only to the manager and are not cached; checkNotNull
            // throws if the callback is null, a case verifyRequest rejects when no service class
            // is given either.
            listenerManager.registerPassiveListenerCallback(
                    getCallingApplication(),
                    Preconditions.checkNotNull(listenerCallback),
                    dataTypes,
                    passiveGoals,
                    healthEventTypes,
                    includeUserActivityState,
                    uid);
        }
        // Success is reported only after the cache and manager calls have returned without
        // throwing.
        statusCallback.onSuccess();
        return null;
    }

    @Override
    protected ImmutableSet<String> requiredPermissions() {
        ImmutableSet.Builder<String> builder = ImmutableSet.builder();
        // The user activity state permission is added only when the config asks for that state.
        if (includeUserActivityState) {
            builder.add(PermissionPolicyMapping.userActivityStateRequiredPermission());
        }
        // Data-type permissions cover goal data types too, through requiredDataTypes, alongside
        // those of the health event types.
        builder.addAll(
                PermissionPolicyMapping.getRequiredPermissions(requiredDataTypes(), healthEventTypes,
                        false));
        return builder.build();
    }

    @Override
    protected boolean verifyRequest() {
        // Comparing the two null tests rejects both the neither-given and the both-given case: a
        // service class with a callback gives false == false, and neither gives true == true.
        if ((passiveListenerServiceClass == null) == (listenerCallback == null)) {
            String errorMsg =
                    "Exactly one of the passive service class or callback must be specified.";
            logger.atSevere().log("Cannot register passive listener: %s", errorMsg);
            statusCallback.onFailure(errorMsg);
            return false;
        }

        // A request with no data types, goals or health events still passes if it asks only for
        // user activity state.
        if (dataTypes.isEmpty()
                && passiveGoals.isEmpty()
                && healthEventTypes.isEmpty()
                && !includeUserActivityState) {
            String errorMsg = "PasiveListenerConfig is not requesting any data for tracking.";
            logger.atSevere().log("Cannot register passive listener: %s", errorMsg);
            statusCallback.onFailure(errorMsg);
            return false;
        }

        // Checks run in this order and stop at the first failure, which is logged and sent to
        // statusCallback before returning false.
        for (DataType datatype : dataTypes) {
            if (!passiveMonitoringCapabilities.getSupportedDataTypesPassiveMonitoring().
                    contains(datatype)) {
                String errorMsg = String.format(
                        "Requested data type %s not supported by device passive monitoring "
                                + "capabilities",
                        datatype);
                logger.atSevere().log("Cannot register passive listener: %s", errorMsg);
                statusCallback.onFailure(errorMsg);
                return false;
            }
        }

        // Goals are checked against the separate set of data types supported for passive goals,
        // using the data type in each goal's condition.
        for (PassiveGoal passiveGoal : passiveGoals) {
            if (!passiveMonitoringCapabilities.getSupportedDataTypesPassiveGoals().
                    contains(passiveGoal.getDataTypeCondition().getDataType())) {
                String errorMsg = String.format(
                        "Passive goal %s not supported by passive monitoring device capabilities",
                        passiveGoal);
                logger.atSevere().log("Cannot register passive listener: %s", errorMsg);
                statusCallback.onFailure(errorMsg);
                return false;
            }
        }

        for (HealthEventType healthEventType : healthEventTypes) {
            if (!passiveMonitoringCapabilities.getSupportedHealthEventTypes().
                    contains(healthEventType)) {
                String errorMsg = String.format(
                        "Health event type %s not supported by passive monitoring device "
                                + "capabilities",
                        healthEventType);
                logger.atSevere().log("Cannot register passive listener: %s", errorMsg);
                statusCallback.onFailure(errorMsg);
                return false;
            }
        }

        // Reaching here means exactly one target is set, something is requested, and every data
        // type, goal and health event type is supported.
        return true;
    }
}
