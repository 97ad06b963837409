/*
 * Builds a new ActivityRecognitionServiceDispatcher on every get, taking a context, a permission
 * policy and a power manager from the three injected providers.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class ActivityRecognitionServiceDispatcherProvider implements Provider {
   private final Provider2 contextProvider;
   private final Provider2 policyProvider;
   private final Provider2 powerProvider;

   public ActivityRecognitionServiceDispatcherProvider(Provider2 contextProvider, Provider2 policyProvider, Provider2 powerProvider) {
      this.contextProvider = contextProvider;
      this.policyProvider = policyProvider;
      this.powerProvider = powerProvider;
   }

   @Override
   public final ActivityRecognitionServiceDispatcher get() {
      // The casts fix the concrete provider types: the context and power providers must be a
      // ContextHolder and a PowerManagerProvider, otherwise get throws ClassCastException.
      Context context = ((ContextHolder) this.contextProvider).get();
      PermissionPolicy policy = (PermissionPolicy) this.policyProvider.get();
      PowerManager powerManager = ((PowerManagerProvider) this.powerProvider).get();
      return new ActivityRecognitionServiceDispatcher(context, policy, powerManager);
   }
}
