package com.google.android.wearable.healthservices.common.concurrent.qualifiers;

/** Marks the periodic executor. */
public @interface PeriodicExecutor {}
