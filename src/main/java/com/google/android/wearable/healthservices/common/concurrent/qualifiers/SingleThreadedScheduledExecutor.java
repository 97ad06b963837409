package com.google.android.wearable.healthservices.common.concurrent.qualifiers;

/** Marks the single-threaded scheduled executor. */
public @interface SingleThreadedScheduledExecutor {}
