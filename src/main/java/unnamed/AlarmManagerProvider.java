package unnamed;

import android.app.AlarmManager;

/**
 * Looks up AlarmManager on every get call. contextProvider must be a ContextHolder.
 */
public final class AlarmManagerProvider implements Provider {
   private final Provider2 contextProvider;

   public AlarmManagerProvider(Provider2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final AlarmManager get() {
      return ((ContextHolder) this.contextProvider).get().getSystemService(AlarmManager.class);
   }
}
