package com.google.android.wearable.healthservices.common.concurrent.qualifiers;

/** Qualifier denoting that we want a scheduled executor. */
public @interface ScheduledExecutor {}
