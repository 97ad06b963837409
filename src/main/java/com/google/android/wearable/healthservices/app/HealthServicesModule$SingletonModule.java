package com.google.android.wearable.healthservices.app;

/**
 * The app's singleton-scoped Hilt module (HealthServicesModule.SingletonModule). It contributes no
 * binding the component builds: the component's builder only takes it for chaining.
 */
public final class HealthServicesModule$SingletonModule {}
