package com.google.android.wearable.healthservices.common.concurrent.qualifiers;

/** Marks the lightweight executor. */
public @interface LightweightExecutor {}
