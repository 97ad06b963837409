package com.google.android.wearable.healthservices.common.concurrent.qualifiers;

/** Marks the single-threaded lightweight executor. */
public @interface SingleThreadedLightweightExecutor {}
