/*
 * Dagger members injector that fills the eight dependency fields of an already constructed
 * MeasureApiService.MeasureApiServiceStub. It keeps one provider per field, and injectMembers
 * pulls a value from each provider in turn and passes it to a static setter that writes that field
 * directly. Until injectMembers runs, the stub's injected fields are unset. The setters are also
 * public and static, so other code can set a single field without a full injection.
 */
package com.google.android.wearable.healthservices.measure.client;

import android.content.Context;

import androidx.health.services.client.data.MeasureCapabilities;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionLogger;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.measure.operations.UnregisterActionFactory;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeasureApiService_MeasureApiServiceStub_MembersInjector implements MembersInjector<MeasureApiService.MeasureApiServiceStub> {
    /**
     * Providers rather than resolved values are stored, so each injectMembers call queries every
     * provider afresh and provider scope decides whether stubs share objects.
     */
    private final Provider<Context> applicationContextProvider;
    private final Provider<MeasureCapabilities> measureCapabilitiesProvider;
    private final Provider<MeasureDispatcher> measureDispatcherProvider;
    private final Provider<OperationDispatcher> operationDispatcherProvider;
    private final Provider<PermissionPolicy> permissionPolicyProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<UnregisterActionFactory> unregisterActionFactoryProvider;
    private final Provider<SdkVersionLogger> versionLoggerProvider;

    /**
     * The parameter order differs from the field order above, and create forwards its arguments in
     * the same order, so the two must be kept in step.
     */
    public MeasureApiService_MeasureApiServiceStub_MembersInjector(Provider<OperationDispatcher> operationDispatcherProvider, Provider<Context> applicationContextProvider, Provider<MeasureDispatcher> measureDispatcherProvider, Provider<PermissionPolicy> permissionPolicyProvider, Provider<MeasureCapabilities> measureCapabilitiesProvider, Provider<Tracker> trackerProvider, Provider<UnregisterActionFactory> unregisterActionFactoryProvider, Provider<SdkVersionLogger> versionLoggerProvider) {
        this.operationDispatcherProvider = operationDispatcherProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.measureDispatcherProvider = measureDispatcherProvider;
        this.permissionPolicyProvider = permissionPolicyProvider;
        this.measureCapabilitiesProvider = measureCapabilitiesProvider;
        this.trackerProvider = trackerProvider;
        this.unregisterActionFactoryProvider = unregisterActionFactoryProvider;
        this.versionLoggerProvider = versionLoggerProvider;
    }

    @Override
    public void injectMembers(MeasureApiService.MeasureApiServiceStub instance) {
        // Fields are resolved and assigned one at a time in this order. A provider that throws
        // leaves the earlier fields set and every later one untouched.
        injectOperationDispatcher(instance, this.operationDispatcherProvider.get());
        injectApplicationContext(instance, this.applicationContextProvider.get());
        injectMeasureDispatcher(instance, this.measureDispatcherProvider.get());
        injectPermissionPolicy(instance, this.permissionPolicyProvider.get());
        injectMeasureCapabilities(instance, this.measureCapabilitiesProvider.get());
        injectTracker(instance, this.trackerProvider.get());
        injectUnregisterActionFactory(instance, this.unregisterActionFactoryProvider.get());
        injectVersionLogger(instance, this.versionLoggerProvider.get());
    }

    /**
     * Static entry point that wraps the providers in a new injector and returns it as the
     * MembersInjector interface.
     */
    public static MembersInjector<MeasureApiService.MeasureApiServiceStub> create(Provider<OperationDispatcher> operationDispatcherProvider, Provider<Context> applicationContextProvider, Provider<MeasureDispatcher> measureDispatcherProvider, Provider<PermissionPolicy> permissionPolicyProvider, Provider<MeasureCapabilities> measureCapabilitiesProvider, Provider<Tracker> trackerProvider, Provider<UnregisterActionFactory> unregisterActionFactoryProvider, Provider<SdkVersionLogger> versionLoggerProvider) {
        return new MeasureApiService_MeasureApiServiceStub_MembersInjector(operationDispatcherProvider, applicationContextProvider, measureDispatcherProvider, permissionPolicyProvider, measureCapabilitiesProvider, trackerProvider, unregisterActionFactoryProvider, versionLoggerProvider);
    }

    /**
     * Every setter takes Object and casts it to the stub type, so an instance of any other class
     * fails with ClassCastException and no field is changed.
     */
    public static void injectApplicationContext(Object instance, Context applicationContext) {
        ((MeasureApiService.MeasureApiServiceStub) instance).applicationContext = applicationContext;
    }

    public static void injectMeasureCapabilities(Object instance, MeasureCapabilities measureCapabilities) {
        ((MeasureApiService.MeasureApiServiceStub) instance).measureCapabilities = measureCapabilities;
    }

    public static void injectMeasureDispatcher(Object instance, MeasureDispatcher measureDispatcher) {
        ((MeasureApiService.MeasureApiServiceStub) instance).measureDispatcher = measureDispatcher;
    }

    public static void injectOperationDispatcher(Object instance, OperationDispatcher operationDispatcher) {
        ((MeasureApiService.MeasureApiServiceStub) instance).operationDispatcher = operationDispatcher;
    }

    public static void injectPermissionPolicy(Object instance, PermissionPolicy permissionPolicy) {
        ((MeasureApiService.MeasureApiServiceStub) instance).permissionPolicy = permissionPolicy;
    }

    public static void injectTracker(Object instance, Tracker tracker) {
        ((MeasureApiService.MeasureApiServiceStub) instance).tracker = tracker;
    }

    /**
     * Supplies the factory the stub uses for its unregister actions, kept apart from the measure
     * dispatcher set above.
     */
    public static void injectUnregisterActionFactory(Object instance, UnregisterActionFactory unregisterActionFactory) {
        ((MeasureApiService.MeasureApiServiceStub) instance).unregisterActionFactory = unregisterActionFactory;
    }

    /**
     * Gives the stub the SdkVersionLogger it can call to record a calling package's SDK version
     * for an API.
     */
    public static void injectVersionLogger(Object instance, SdkVersionLogger versionLogger) {
        ((MeasureApiService.MeasureApiServiceStub) instance).versionLogger = versionLogger;
    }
}
