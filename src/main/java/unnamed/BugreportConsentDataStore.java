/*
 * Persists a consent request through a proto data store and reports the outcome as an integer.
 * updateConsent replaces whatever is stored with the given request on the supplied executor and
 * waits for the write to finish. It returns 1 when the write completes, or 0 after logging a
 * warning when the write fails or the wait is interrupted.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Stores the user's bugreport consent.
 */
public final class BugreportConsentDataStore {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/background/bugreport/BugreportConsentDataStore");
    public final ProtoDataStore<UpdateConsentRequest> store;
    private final ListeningExecutorService executor;

    public BugreportConsentDataStore(
            ProtoDataStore<UpdateConsentRequest> store,
            ListeningExecutorService executor) {
        this.store = store;
        this.executor = executor;
    }

    public final int updateConsent(final UpdateConsentRequest request) {
        try {
            // The update function ignores the stored value, so the write replaces the previous
            // request rather than merging with it.
            final Future update = this.store.update(stored -> request, this.executor);
            // The calling thread blocks here until the write finishes or fails.
            update.get();
            return 1;
        } catch (final ExecutionException | InterruptedException ex) {
            ((GoogleLogger.Api)((GoogleLogger.Api)((GoogleLogger.Api)BugreportConsentDataStore.logger.atWarning()).withCause(ex)).withInjectedLogSite("com/google/android/wearable/healthservices/background/bugreport/BugreportConsentDataStore", "update", 37, "BugreportConsentDataStore.java")).log("Failed to update user consent.");
            return 0;
        }
    }
}
