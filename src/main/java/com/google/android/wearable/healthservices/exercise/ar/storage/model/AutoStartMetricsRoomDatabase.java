package com.google.android.wearable.healthservices.exercise.ar.storage.model;

import unnamed.BaseRoomDatabase;
import unnamed.DataPointDaoProvider;

/** Room database holding the cached {@code DataPoint} table for auto-start metrics. */
public abstract class AutoStartMetricsRoomDatabase
        extends BaseRoomDatabase implements DataPointDaoProvider {}
