package unnamed;

import android.hardware.display.DisplayManager;

/**
 * Looks up DisplayManager on every get call. contextProvider must be a ContextHolder.
 */
public final class DisplayManagerProvider implements Provider {
   private final Provider2 contextProvider;

   public DisplayManagerProvider(Provider2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final DisplayManager get() {
      return ((ContextHolder) this.contextProvider).get().getSystemService(DisplayManager.class);
   }
}
