/*
 * Accessors that start-up code fetches through the component locator, plus a reset of persisted
 * state.
 */
package unnamed;

import android.content.SharedPreferences;

public interface AppComponent2 {

    SharedPreferences getSharedPreferences();

    TrackingService getScheduler();

    ListenerManager getListenerManager();

    ProfileManager getCapabilityManager();

    CapabilitiesProvider getSettings();

    void resetPersistence();
}
