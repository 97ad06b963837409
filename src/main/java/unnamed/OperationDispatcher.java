/*
 * Gatekeeper for client operations. Each dispatch first calls verifyCallingPackage and, for
 * PermissionCheckedOperation instances, checks data-type permissions before running the operation
 * on the executor. dispatchSync waits for the result and returns null when permissions fail or the
 * run throws, while dispatchAsync queues the work and returns at once. runIfVerified bypasses the
 * executor and returns the operation's interface only when access is allowed.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.ExecutionException;

public final class OperationDispatcher {
   private static final Logger LOGGER = Logger.forClassName("com/google/android/wearable/healthservices/common/service/OperationDispatcher");
   private final CustomConfigExecutor executor;

   public OperationDispatcher(CustomConfigExecutor executor) {
      this.executor = executor;
   }

   public final Object dispatchSync(BaseCallerBinder operation) {
      operation.verifyCallingPackage();

      try {
         // Never runs; keeps the RemoteException handler valid for the operation calls.
         if (false) {
            throw (RemoteException) null;
         }

         // Plain operations always run; permission-checked ones run only when hasPermissions
         // returns true, and that call has already reported any failure to the client's responder.
         if (!(operation instanceof PermissionCheckedOperation) || ((PermissionCheckedOperation) operation).hasPermissions()) {
            // get blocks the caller until the task finishes on the executor; an exception thrown
            // by the task arrives as ExecutionException, is logged, and produces null.
            return this.executor.submit(new CallableTask(operation, 5)).get();
         }
      } catch (RemoteException | ExecutionException | InterruptedException ex) {
         LOGGER.atSevere().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/common/service/OperationDispatcher", "dispatchSync", 66, "OperationDispatcher.java").log("Failed to dispatchSync");
      }

      return null;
   }

   public final void dispatchAsync(BaseCallerBinder operation) {
      operation.verifyCallingPackage();

      try {
         // Never runs; keeps the RemoteException handler valid for the operation calls.
         if (false) {
            throw (RemoteException) null;
         }

         // Missing permissions drop the operation here without a log, since hasPermissions has
         // already told the client.
         if (operation instanceof PermissionCheckedOperation && !((PermissionCheckedOperation) operation).hasPermissions()) {
            return;
         }

         this.executor.execute(new TaskRunner(operation, 18));
      } catch (RemoteException ex) {
         LOGGER.atSevere().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/common/service/OperationDispatcher", "dispatchAsync", 51, "OperationDispatcher.java").log("Failed to dispatchAsync.");
      }
   }

   public static final Object runIfVerified(BaseCallerBinder operation) {
      try {
         // Never runs; keeps the RemoteException handler valid for the operation calls.
         if (false) {
            throw (RemoteException) null;
         }

         // Returns null both when access is denied and when the call throws RemoteException.
         if (operation.isAccessAllowed()) {
            return operation.createInterface();
         }

         LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/service/OperationDispatcher", "verifyAndExecuteOperation", 79, "OperationDispatcher.java").log("Failed to verify operation");
      } catch (RemoteException ex) {
         LOGGER.atSevere().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/common/service/OperationDispatcher", "verifyAndExecuteOperation", 82, "OperationDispatcher.java").log("Failed to execute operation");
      }

      return null;
   }
}
