/*
 * Builds a consent request stamped with the current time and the chosen enabled flag, and records
 * that same time on the provider's log-level state. It then hands the request to the provider's
 * settings store and returns whatever integer that store reports.
 */
package unnamed;

import com.google.android.wearable.healthservices.background.bugreport.BugreportConsentContentProvider;
import java.util.concurrent.Callable;

public final class BugreportConsentUpdateCallable implements Callable<Integer> {

    public final BugreportConsentContentProvider provider;
    public final boolean enabled;

    public BugreportConsentUpdateCallable(
            BugreportConsentContentProvider provider, boolean enabled) {
        this.provider = provider;
        this.enabled = enabled;
    }

    @Override
    public final Integer call() {
        final BugreportConsentContentProvider provider = this.provider;
        final long epochMilli = provider.userConsentManager.currentTimeMillis();
        final UpdateConsentRequest.Builder builder = UpdateConsentRequest.defaultInstance.newBuilder();
        final boolean enabled = this.enabled;
        builder.setEnabled(enabled);
        builder.setTimestampMillis(epochMilli);
        final UpdateConsentRequest updateConsentRequest3 = builder.build();
        final BugreportLogLevelProvider consentStore = provider.consentStore;
        // logEnabled becomes true whatever the enabled value is, and lastLogTime takes the same
        // timestamp as the request.
        consentStore.logEnabled = true;
        consentStore.lastLogTime = epochMilli;
        return provider.settingsProvider.updateConsent(updateConsentRequest3);
    }
}
