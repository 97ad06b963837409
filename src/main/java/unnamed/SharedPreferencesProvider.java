/*
 * Opens one of two SharedPreferences files in device-protected storage, chosen by variant: 0 gives
 * the developer-options config file, and any other value gives the cache initialization file.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements Provider {
   private final int variant;
   private final Provider contextProvider;

   public SharedPreferencesProvider(Provider contextProvider, int variant) {
      this.variant = variant;
      this.contextProvider = contextProvider;
   }

   public static final SharedPreferences openCacheInitPreferences(Context context) {
      // Device-protected storage can be read before the user first unlocks the device after boot;
      // mode 0 is MODE_PRIVATE.
      return context.createDeviceProtectedStorageContext().getSharedPreferences("cache_initialization_preferences", 0);
   }

   @Override
   public final Object get() {
      return this.variant != 0 ? this.getPreferencesForVariant() : this.getPreferencesForVariant();
   }

   public final SharedPreferences getPreferencesForVariant() {
      // Example: new SharedPreferencesProvider(p, 1).get() opens cache_initialization_preferences,
      // and a variant of 0 opens the dev_options_config file.
      switch (this.variant) {
         case 0:
            return ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get().createDeviceProtectedStorageContext().getSharedPreferences("com.google.android.wearable.healthservices.dev_options_config", 0);
         default:
            return openCacheInitPreferences(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
      }
   }
}
