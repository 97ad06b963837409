/*
 * Dagger members injector that fills the eight dependency fields of an already constructed
 * ExerciseApiService.ExerciseApiServiceStub. It holds one provider per field, and injectMembers
 * takes one value from each provider and hands it to a matching static setter. Each setter writes
 * a single field directly on the stub. The stub's fields stay unset until injectMembers runs, so
 * the stub must not use them before injection.
 */
package com.google.android.wearable.healthservices.exercise.client;

import android.content.Context;

import androidx.health.services.client.data.AutoExerciseCapabilities;
import androidx.health.services.client.data.ExerciseCapabilities;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionLogger;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExerciseApiService_ExerciseApiServiceStub_MembersInjector implements MembersInjector<ExerciseApiService.ExerciseApiServiceStub> {
    /**
     * Providers are kept rather than values: every injectMembers call asks each provider again, so
     * two stubs get shared or separate objects depending on the provider's scope.
     */
    private final Provider<Context> applicationContextProvider;
    private final Provider<AutoExerciseCapabilities> autoExerciseDeviceCapabilitiesProvider;
    private final Provider<ExerciseCapabilities> deviceCapabilitiesProvider;
    private final Provider<ExerciseDirector> exerciseDirectorProvider;
    private final Provider<OperationDispatcher> operationDispatcherProvider;
    private final Provider<PermissionPolicy> permissionPolicyProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<SdkVersionLogger> versionLoggerProvider;

    /**
     * The parameter order here differs from the field order above and must match the order used by
     * create, which forwards its arguments unchanged.
     */
    public ExerciseApiService_ExerciseApiServiceStub_MembersInjector(Provider<OperationDispatcher> operationDispatcherProvider, Provider<Context> applicationContextProvider, Provider<ExerciseDirector> exerciseDirectorProvider, Provider<Tracker> trackerProvider, Provider<PermissionPolicy> permissionPolicyProvider, Provider<ExerciseCapabilities> deviceCapabilitiesProvider, Provider<AutoExerciseCapabilities> autoExerciseDeviceCapabilitiesProvider, Provider<SdkVersionLogger> versionLoggerProvider) {
        this.operationDispatcherProvider = operationDispatcherProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.exerciseDirectorProvider = exerciseDirectorProvider;
        this.trackerProvider = trackerProvider;
        this.permissionPolicyProvider = permissionPolicyProvider;
        this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
        this.autoExerciseDeviceCapabilitiesProvider = autoExerciseDeviceCapabilitiesProvider;
        this.versionLoggerProvider = versionLoggerProvider;
    }

    @Override
    public void injectMembers(ExerciseApiService.ExerciseApiServiceStub instance) {
        // Each provider is asked just before its own field is set, in this order. If a provider
        // throws, the fields set before it keep their values and the ones after it stay unset.
        injectOperationDispatcher(instance, this.operationDispatcherProvider.get());
        injectApplicationContext(instance, this.applicationContextProvider.get());
        injectExerciseDirector(instance, this.exerciseDirectorProvider.get());
        injectTracker(instance, this.trackerProvider.get());
        injectPermissionPolicy(instance, this.permissionPolicyProvider.get());
        injectDeviceCapabilities(instance, this.deviceCapabilitiesProvider.get());
        injectAutoExerciseDeviceCapabilities(instance, this.autoExerciseDeviceCapabilitiesProvider.get());
        injectVersionLogger(instance, this.versionLoggerProvider.get());
    }

    /**
     * Static entry point that wraps the eight providers in a new injector, exposed only through
     * the MembersInjector interface.
     */
    public static MembersInjector<ExerciseApiService.ExerciseApiServiceStub> create(Provider<OperationDispatcher> operationDispatcherProvider, Provider<Context> applicationContextProvider, Provider<ExerciseDirector> exerciseDirectorProvider, Provider<Tracker> trackerProvider, Provider<PermissionPolicy> permissionPolicyProvider, Provider<ExerciseCapabilities> deviceCapabilitiesProvider, Provider<AutoExerciseCapabilities> autoExerciseDeviceCapabilitiesProvider, Provider<SdkVersionLogger> versionLoggerProvider) {
        return new ExerciseApiService_ExerciseApiServiceStub_MembersInjector(operationDispatcherProvider, applicationContextProvider, exerciseDirectorProvider, trackerProvider, permissionPolicyProvider, deviceCapabilitiesProvider, autoExerciseDeviceCapabilitiesProvider, versionLoggerProvider);
    }

    /**
     * The setters accept Object and cast it, so passing anything other than an
     * ExerciseApiServiceStub throws ClassCastException before any field is written.
     */
    public static void injectApplicationContext(Object instance, Context applicationContext) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).applicationContext = applicationContext;
    }

    /**
     * Holds auto-exercise capabilities as a separate field from the plain exercise capabilities
     * set by the next setter.
     */
    public static void injectAutoExerciseDeviceCapabilities(Object instance, AutoExerciseCapabilities autoExerciseDeviceCapabilities) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).autoExerciseDeviceCapabilities = autoExerciseDeviceCapabilities;
    }

    public static void injectDeviceCapabilities(Object instance, ExerciseCapabilities deviceCapabilities) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).deviceCapabilities = deviceCapabilities;
    }

    public static void injectExerciseDirector(Object instance, ExerciseDirector exerciseDirector) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).exerciseDirector = exerciseDirector;
    }

    public static void injectOperationDispatcher(Object instance, OperationDispatcher operationDispatcher) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).operationDispatcher = operationDispatcher;
    }

    public static void injectPermissionPolicy(Object instance, PermissionPolicy permissionPolicy) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).permissionPolicy = permissionPolicy;
    }

    public static void injectTracker(Object instance, Tracker tracker) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).tracker = tracker;
    }

    /**
     * Supplies the SdkVersionLogger the stub can use to record a calling package's SDK version per
     * API.
     */
    public static void injectVersionLogger(Object instance, SdkVersionLogger versionLogger) {
        ((ExerciseApiService.ExerciseApiServiceStub) instance).versionLogger = versionLogger;
    }
}
