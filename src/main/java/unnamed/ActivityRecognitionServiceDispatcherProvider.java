package unnamed;

import android.content.Context;
import android.os.PowerManager;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Builds a new dispatcher on every get call. contextProvider must be a ApplicationContextModule_ProvideContextFactory and
 * powerProvider a PowerManagerProvider.
 */
public final class ActivityRecognitionServiceDispatcherProvider implements Provider {
   private final Provider contextProvider;
   private final Provider policyProvider;
   private final Provider powerProvider;

   public ActivityRecognitionServiceDispatcherProvider(Provider contextProvider, Provider policyProvider, Provider powerProvider) {
      this.contextProvider = contextProvider;
      this.policyProvider = policyProvider;
      this.powerProvider = powerProvider;
   }

   @Override
   public final ActivityRecognitionServiceDispatcher get() {
      Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
      PermissionPolicy policy = (PermissionPolicy) this.policyProvider.get();
      PowerManager powerManager = ((PowerManagerProvider) this.powerProvider).get();
      return new ActivityRecognitionServiceDispatcher(context, policy, powerManager);
   }
}
