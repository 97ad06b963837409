/*
 * Dependency accessors for bugreport consent handling: a clock, the consent store, the log-level
 * provider and a listening executor.
 */
package unnamed;

import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

public interface BugreportComponent {
    Clock getClock();

    BugreportConsentDataStore getConsentStore();

    BugreportLogLevelProvider getLogLevelProvider();

    ListeningExecutorService getExecutor();
}
