/*
 * Learns a client package's SDK version by binding to the package's version service and waiting on
 * a future with a timeout. Concurrent requests for the same package share one pending future, kept
 * in pendingVersions under lock. A failed bind, or a query that times out or fails, yields
 * FALLBACK_VERSION (1), and the entry is dropped so that a later call tries again. The connection
 * forwards the binder to a DispatchingBiConsumer built with this manager and the package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IpcBackedSdkVersionManager implements SdkVersionManager {
   public static final Logger LOG = Logger.forClassName("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager");
   public static final Integer FALLBACK_VERSION = 1;
   public final Object lock = new Object();
   /**
    * Maps package names to their in-flight futures; it is read and written only while holding
    * lock.
    */
   public final HashMap pendingVersions = new HashMap();
   public final Context context;
   private final CustomConfigExecutor executor;

   public IpcBackedSdkVersionManager(Context context, CustomConfigExecutor executor) {
      this.context = context;
      this.executor = executor;
   }

   @Override
   public final int querySdkVersionForPackage(String packageName) {
      // future.get blocks for up to SDK_VERSION_TIMEOUT_MILLIS, so calls made on the main thread
      // are rejected.
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
         throw new AssertionError("This method should not be called on main thread.");
      }

      BlockingFuture future = this.getRemoteSdkVersion(packageName);

      try {
         Integer value = (Integer) future.get(Timeouts.SDK_VERSION_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
         return value;
      } catch (TimeoutException | InterruptedException | ExecutionException ex) {
         LOG.atWarning().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager", "querySdkVersionForPackage", 68, "IpcBackedSdkVersionManager.java").log("Failed to fetch version for packageName=%s", packageName);
      }

      synchronized (this.lock) {
         // Removes the entry only if it still maps to this future, so a newer request's future is
         // left in place.
         Map$_EL.remove(this.pendingVersions, packageName, future);
      }

      return FALLBACK_VERSION;
   }

   /**
    * Returns the existing future when one is pending, so a second caller does not bind again.
    * Otherwise it registers the new future before binding, so concurrent callers find it.
    */
   final BlockingFuture getRemoteSdkVersion(String packageName) {
      BlockingFuture future = new BlockingFuture();
      synchronized (this.lock) {
         BlockingFuture pending = (BlockingFuture) this.pendingVersions.get(packageName);
         if (pending != null) {
            return pending;
         }

         this.pendingVersions.put(packageName, future);
      }

      try {
         Intent intent = (new Intent()).setPackage(packageName).setAction("hs.versionclient.BIND");
         VersionApiServiceConnection connection = new VersionApiServiceConnection(new DispatchingBiConsumer(this, packageName, 1));
         // On success the future is returned still unset and stays in pendingVersions.
         if (this.context.bindService(intent, connection, 129)) {
            return future;
         }
      } catch (SecurityException ex) {
         // Treated as a failed bind below.
      }

      LOG.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager", "getRemoteSdkVersion", 150, "IpcBackedSdkVersionManager.java").log("Failed to bind for %s", packageName);
      synchronized (this.lock) {
         // Waiters already holding this future receive 1 at once, and removing the entry under the
         // same lock means no new caller picks it up.
         future.set(FALLBACK_VERSION);
         Map$_EL.remove(this.pendingVersions, packageName, future);
      }

      return future;
   }

   @Override
   public final void prefetchSdkVersion(String packageName, String source) {
      // Queues a BackgroundTask for the package on the executor, so this call returns without
      // waiting.
      BackgroundTask task = new BackgroundTask(this, packageName, 3);
      this.executor.execute(task);
   }

   /**
    * Performs the same wait and cleanup as querySdkVersionForPackage, but discards the version and
    * has no main-thread check.
    */
   public final void logSdkVersionForPackage(String packageName) {
      BlockingFuture future = this.getRemoteSdkVersion(packageName);

      try {
         Integer version = (Integer) future.get(Timeouts.SDK_VERSION_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
         return;
      } catch (TimeoutException | InterruptedException | ExecutionException ex) {
         LOG.atWarning().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager", "logSdkVersionForPackage", 96, "IpcBackedSdkVersionManager.java").log("Failed to fetch version for packageName=%s", packageName);
      }

      synchronized (this.lock) {
         Map$_EL.remove(this.pendingVersions, packageName, future);
      }
   }
}
