package com.google.android.wearable.healthservices.common.storage;

import android.content.Context;

import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Provides the Health Services database. */
public abstract class StorageModule {
  /** Singleton creation of the database. */
  static HealthServicesRoomDatabase providesWHSDatabase(Context context) {
    // Room's builder picks the executors (its IO executor when none is set), copies the bundled
    // asset on first open through its asset open helper factory over the framework one, takes
    // TRUNCATE journaling on a low-RAM device and write-ahead logging otherwise, and initialises
    // the generated HealthServicesRoomDatabase_Impl with that configuration.
    return createWHSDatabaseBuilder(context).build();
  }

  /** Creates the database builder, prepopulated from the bundled asset. */
  public static RoomDatabase.Builder<HealthServicesRoomDatabase> createWHSDatabaseBuilder(Context context) {
    // A blank name throws IllegalArgumentException ("Cannot build a database with null or empty
    // name ...") in Room.databaseBuilder.
    return Room.databaseBuilder(context, HealthServicesRoomDatabase.class, "whs-database.db")
        .createFromAsset("database/prepopulated-whs-database-v0.db");
  }

  private StorageModule() {}
}
