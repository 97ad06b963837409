package com.google.android.wearable.healthservices.app;

import com.google.android.wearable.healthservices.background.data.CacheInitializationService_GeneratedInjector;
import com.google.android.wearable.healthservices.background.service.RecordingService_GeneratedInjector;
import com.google.android.wearable.healthservices.client.HealthServicesApiService_GeneratedInjector;
import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService_GeneratedInjector;
import com.google.android.wearable.healthservices.measure.client.MeasureApiService_GeneratedInjector;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component, as Hilt generates it (HealthServicesApplication_HiltComponents.ServiceC):
 * injects the manifest's Hilt services.
 */
public abstract class HealthServicesApplication_HiltComponents$ServiceC
    implements RecordingService_GeneratedInjector,
        CacheInitializationService_GeneratedInjector,
        HealthServicesApiService_GeneratedInjector,
        ExerciseApiService_GeneratedInjector,
        MeasureApiService_GeneratedInjector,
        PassiveMonitoringApiService_GeneratedInjector,
        ServiceComponent,
        GeneratedComponent {}
