/*
 * Supplies the system AlarmManager, obtained from the application context, to dependency
 * injection.
 */
package unnamed;

import android.app.AlarmManager;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Looks up AlarmManager on every get call. contextProvider must be a ApplicationContextModule_ProvideContextFactory.
 */
public final class AlarmManagerProvider implements Provider {
   private final Provider contextProvider;

   public AlarmManagerProvider(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final AlarmManager get() {
      // getSystemService by class returns null when the service is unavailable, and that null is
      // passed straight to the injection site.
      return ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get().getSystemService(AlarmManager.class);
   }
}
