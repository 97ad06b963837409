package com.google.android.wearable.healthservices.common.storage.model;

import unnamed.wl;

/**
 * Declares no members of its own. The store accessors come from HealthServicesDatabase.
 */
public abstract class HealthServicesRoomDatabase extends wl implements HealthServicesDatabase {
}
