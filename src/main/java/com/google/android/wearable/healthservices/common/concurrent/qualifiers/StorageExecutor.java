package com.google.android.wearable.healthservices.common.concurrent.qualifiers;

/** Marks the storage executor. */
public @interface StorageExecutor {}
