/*
 * Room-backed database that must supply each store declared by the health services database.
 */
package com.google.android.wearable.healthservices.common.storage.model;

import androidx.room.RoomDatabase;

public abstract class HealthServicesRoomDatabase extends RoomDatabase implements HealthServicesDatabase {
}
