/*
 * Supplies the system PowerManager from the application context; powerManagerFrom is static, so it
 * works with any Context.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerProvider implements Provider {
   private final Provider contextProvider;

   public PowerManagerProvider(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static final PowerManager powerManagerFrom(Context context) {
      // Returns null when the service is unavailable; the null is passed through to the caller.
      return context.getSystemService(PowerManager.class);
   }

   @Override
   public final PowerManager get() {
      // contextProvider must be a ApplicationContextModule_ProvideContextFactory.
      return powerManagerFrom(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
   }
}
