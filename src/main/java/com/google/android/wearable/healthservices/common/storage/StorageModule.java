package com.google.android.wearable.healthservices.common.storage;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;

import java.util.concurrent.Executor;

import unnamed.AssetOpenHelperFactory;
import unnamed.CharCheck;
import unnamed.DatabaseBuilder;
import unnamed.DatabaseConfiguration;
import unnamed.FrameworkOpenHelperFactory;
import unnamed.GeneratedDatabase;
import unnamed.IndexIterator;
import unnamed.IndexRange;
import unnamed.OpenHelperFactory;
import unnamed.Room;
import unnamed.TaskExecutors;

/** Provides the Health Services database. */
public abstract class StorageModule {
  /** Singleton creation of the database. */
  static HealthServicesRoomDatabase providesWHSDatabase(Context context) {
    DatabaseBuilder<HealthServicesRoomDatabase> roomBuilder = createWHSDatabaseBuilder(context);

    // Any executor that was not set falls back to the other one, or to the IO executor.
    Executor queryExecutor = roomBuilder.queryExecutor;
    // After this block both executors are set, because IO_EXECUTOR is the last fallback.
    if (queryExecutor == null && roomBuilder.transactionExecutor == null) {
      roomBuilder.transactionExecutor = TaskExecutors.IO_EXECUTOR;
      roomBuilder.queryExecutor = roomBuilder.transactionExecutor;
    } else if (queryExecutor != null && roomBuilder.transactionExecutor == null) {
      roomBuilder.transactionExecutor = queryExecutor;
    } else if (queryExecutor == null) {
      roomBuilder.queryExecutor = roomBuilder.transactionExecutor;
    }

    FrameworkOpenHelperFactory frameworkFactory = new FrameworkOpenHelperFactory();
    String assetPath = roomBuilder.copyFromAssetPath;
    // createWHSDatabaseBuilder always sets an asset path, so the asset factory wrapping the
    // framework one is used here.
    OpenHelperFactory openHelperFactory =
        assetPath != null ? new AssetOpenHelperFactory(assetPath, frameworkFactory) : frameworkFactory;

    Context builderContext = roomBuilder.context;
    ActivityManager activityManager =
        (ActivityManager) builderContext.getSystemService(Context.ACTIVITY_SERVICE);
    // Low-RAM devices use a truncate journal, all others write-ahead logging.
    int journalMode = activityManager.isLowRamDevice() ? 2 : 3;

    // These checks only guard the fallback above, which already leaves both executors non-null.
    Executor finalQueryExecutor = roomBuilder.queryExecutor;
    if (finalQueryExecutor == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    Executor finalTransactionExecutor = roomBuilder.transactionExecutor;
    if (finalTransactionExecutor == null) {
      throw new IllegalArgumentException("Required value was null.");
    }

    DatabaseConfiguration configuration = new DatabaseConfiguration(builderContext, openHelperFactory,
        roomBuilder.migrationContainer, roomBuilder.callbacks, journalMode, finalQueryExecutor,
        finalTransactionExecutor, roomBuilder.migrationsNotRequiredFrom, roomBuilder.typeConverters,
        roomBuilder.autoMigrationSpecs, null, null);
    // The concrete database class is looked up from the annotated class. init must receive the
    // configuration before the database is used.
    GeneratedDatabase db = (GeneratedDatabase) Room.getGeneratedImplementation(roomBuilder.klass);
    db.init(configuration);
    return (HealthServicesRoomDatabase) db;
  }

  /** Creates the database builder, prepopulated from the bundled asset. */
  public static DatabaseBuilder<HealthServicesRoomDatabase> createWHSDatabaseBuilder(Context context) {
    String name = "whs-database.db";
    if (name.length() != 0) {
      // Looks for any non-whitespace character. An empty or blank name reaches the exception; the
      // constant name here always passes.
      IndexIterator iterator = new IndexRange(name.length() - 1).iterator();
      while (iterator.hasNext) {
        if (!CharCheck.isWhitespace(name.charAt(iterator.nextInt()))) {
          DatabaseBuilder<HealthServicesRoomDatabase> builder =
              new DatabaseBuilder<>(context, HealthServicesRoomDatabase.class);
          builder.copyFromAssetPath = "database/prepopulated-whs-database-v0.db";
          return builder;
        }
      }
    }
    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
  }

  private StorageModule() {}
}
