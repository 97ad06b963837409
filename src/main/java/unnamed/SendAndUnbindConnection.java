/*
 * One-shot service connection: when the bound service connects, the binder goes to the consumer
 * and the connection unbinds itself straight away, so the binding lasts only for the hand-off.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.function.Consumer;

final class SendAndUnbindConnection implements ServiceConnection {
   private final Context context;
   private final Consumer binderConsumer;

   public SendAndUnbindConnection(Context context, Consumer binderConsumer) {
      this.context = context;
      this.binderConsumer = binderConsumer;
   }

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder binder) {
      // A null binder is not passed on, and the connection stays bound.
      if (binder == null) {
         Logger logger = ActivityRecognitionServiceDispatcher.LOG;
      } else {
         Logger logger = ActivityRecognitionServiceDispatcher.LOG;
         this.binderConsumer.accept(binder);
         // Unbinding comes after accept, so the consumer receives the binder while the service is
         // still bound.
         this.context.unbindService(this);
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
      ActivityRecognitionServiceDispatcher.LOG.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/exercise/ar/ActivityRecognitionServiceDispatcher$SendAndUnbindConnection", "onServiceDisconnected", 151, "ActivityRecognitionServiceDispatcher.java").log("Disconnected %s", componentName);
   }
}
