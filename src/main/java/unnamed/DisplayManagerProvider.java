/*
 * Supplies the system DisplayManager, obtained from the application context, to dependency
 * injection.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Looks up DisplayManager on every get call. contextProvider must be a ApplicationContextModule_ProvideContextFactory.
 */
public final class DisplayManagerProvider implements Provider {
   private final Provider contextProvider;

   public DisplayManagerProvider(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final DisplayManager get() {
      // getSystemService by class returns null when the service is unavailable, and that null is
      // passed straight to the injection site.
      return ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get().getSystemService(DisplayManager.class);
   }
}
