/*
 * Service connection for the SDK-version binding that passes the connected binder, together with
 * the connection object itself, to a BiConsumer, so the receiver gets both.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.function.BiConsumer;

public final class VersionApiServiceConnection implements ServiceConnection {
   private final BiConsumer binderConsumer;

   public VersionApiServiceConnection(BiConsumer binderConsumer) {
      this.binderConsumer = binderConsumer;
   }

   @Override
   public final synchronized void onServiceConnected(ComponentName component, IBinder binder) {
      Logger logger = IpcBackedSdkVersionManager.LOG;
      this.binderConsumer.accept(binder, this);
   }

   @Override
   public final synchronized void onServiceDisconnected(ComponentName componentName) {
      // Disconnection is only logged; nothing is passed to the consumer and no rebind is attempted
      // here.
      IpcBackedSdkVersionManager.LOG.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager$VersionApiServiceConnection", "onServiceDisconnected", 228, "IpcBackedSdkVersionManager.java").log("onServiceDisconnected(), componentName = %s", componentName);
   }
}
