package com.google.android.wearable.healthservices.common.concurrent.qualifiers;

/** Marks the executor backed by a scheduled thread pool. */
public @interface ScheduledThreadPoolExecutor {}
