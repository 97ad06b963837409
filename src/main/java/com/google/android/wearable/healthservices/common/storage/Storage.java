package com.google.android.wearable.healthservices.common.storage;

import com.google.android.wearable.healthservices.common.storage.model.HealthServicesDatabase;
import com.google.android.wearable.healthservices.common.storage.model.HealthServicesRoomDatabase;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import unnamed.DatabaseWriter;
import javax.inject.Provider;

/**
 * Handles all operation on an injected {@link HealthServicesDatabase}.
 */
public final class Storage {
  private final Provider<HealthServicesRoomDatabase> dbProvider;
  private final ListeningExecutorService storageExecutor;
  private ListenableFuture<HealthServicesRoomDatabase> openDbAsync;

  public Storage(
      Provider<HealthServicesRoomDatabase> dbProvider,
      ListeningExecutorService storageExecutor) {
    this.dbProvider = dbProvider;
    this.storageExecutor = storageExecutor;
  }

  /**
   * Synchronize all calls that open the database. Once opened the operation itself can be
   * performed asynchronous by some thread in storageExecutor. This ensures we open
   * exactly one instance of the database.
   */
  public synchronized <T> ListenableFuture<T> execute(StorageOperation<T> op) {
    // The database is opened once: later calls reuse the same future, so dbProvider.get runs at
    // most once per Storage. If opening fails, that failed future is kept and every later
    // operation fails with it.
    if (openDbAsync == null) {
      openDbAsync = storageExecutor.submit(dbProvider::get);
    }

    // Each operation runs in its own transaction on storageExecutor after opening completes. The
    // lock is held only while scheduling, not while the operation runs.
    return Futures.transform(
        openDbAsync, db -> db.runInTransaction(() -> op.execute(db)), storageExecutor);
  }

  /** Executes operations that only write to the DB. */
  public ListenableFuture<Void> writeOnly(DatabaseWriter<HealthServicesDatabase> operation) {
    // Adapts a writer to StorageOperation; the resulting future always holds null.
    return execute(
        db -> {
          operation.write(db);
          return null;
        });
  }

  /** Used to execute atomic transactions on the injected database. */
  public interface StorageOperation<T> {
    T execute(HealthServicesDatabase db);
  }
}
