/*
 * Holds the clock, consent store and executor used for bugreport log levels, plus a fixed
 * five-minute interval. It also keeps mutable state, logEnabled and lastLogTime, which
 * BugreportConsentUpdateCallable writes whenever consent is updated.
 */
package unnamed;

import java.time.Duration;
import com.google.common.flogger.GoogleLogger;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class BugreportLogLevelProvider {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/background/bugreport/BugreportLogLevelProvider");
    public static final Duration logInterval = Duration.ofMinutes(5L);
    public final Clock clock;
    public final int retryCount;
    public final BugreportConsentDataStore consentStore;
    public final ListeningExecutorService executor;
    /**
     * Both fields are plain, non-volatile fields that start at false and 0; the consent update
     * callable sets them together.
     */
    public boolean logEnabled;
    public long lastLogTime;

    // The retry count argument is ignored; a fixed value is used.
    public BugreportLogLevelProvider(
            Clock clock,
            int retryCountArg,
            BugreportConsentDataStore consentDataStore,
            ListeningExecutorService customConfigExecutor) {
        this.clock = clock;
        this.retryCount = 5;
        consentStore = consentDataStore;
        executor = customConfigExecutor;
    }
}
