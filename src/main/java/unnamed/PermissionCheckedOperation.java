/*
 * Base class for client operations that need runtime permissions. A subclass names the data types
 * it touches through getPermissions, and hasPermissions checks each required permission for the
 * calling package and uid. A failed check is reported through the responder.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import java.util.Iterator;

public abstract class PermissionCheckedOperation extends BaseCallerBinder {
   private final Context context2;
   private final String packageName2;
   public final PermissionPolicy permissionPolicy;
   private final OperationResponder callback;

   protected PermissionCheckedOperation(Context context, String packageName, PermissionPolicy permissionPolicy, OperationResponder callback) {
      super(context, packageName);
      this.context2 = context;
      this.packageName2 = packageName;
      this.permissionPolicy = permissionPolicy;
      this.callback = callback;
   }

   /**
    * Reads Binder.getCallingUid, so it gives the client's uid only when run on the incoming binder
    * thread before any identity clearing; the uid is then stored with the policy via putUid.
    */
   final boolean hasPermissions() {
      DataTypeSet dataTypes = this.getPermissions();
      PermissionPolicy policy = this.permissionPolicy;
      String packageName = this.packageName2;
      int uid = Binder.getCallingUid();
      policy.putUid(packageName, uid);
      Context app = this.context2;

      try {
         Iterator permissions = dataTypes.elementIterator();
         while (permissions.hasNext()) {
            policy.checkPermission(false, app, packageName, uid, (String) permissions.next());
         }

         return true;
      } catch (SecurityException ex) {
         PermissionPolicy.LOGGER.atWarning().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "hasPermissionsForPreflight", 71, "PermissionPolicy.java").log("Permissions verification failed");
         this.callback.onFailure("Missing permissions");
         return false;
      }
   }

   protected abstract DataTypeSet getPermissions();
}
