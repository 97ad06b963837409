package unnamed;

import com.google.android.wearable.healthservices.background.bugreport.BugreportConsentContentProvider;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.Callable;

public final class BugreportConsentUpdateCallable implements Callable {

    public final BugreportConsentContentProvider provider;
    public final boolean enabled;

    public BugreportConsentUpdateCallable(
            BugreportConsentContentProvider provider, boolean enabled) {
        this.provider = provider;
        this.enabled = enabled;
    }

    /**
     * Builds the consent request, updates the local log state, then sends the request to the
     * store.
     */
    @Override
    public final Object call() {
        final BugreportConsentContentProvider provider = this.provider;
        // One timestamp is used for both the request and lastLogTime, so the two always match.
        final long epochMilli = provider.userConsentManager.now().toEpochMilli();
        final GeneratedMessageLite.Builder builder = UpdateConsentRequest.defaultInstance.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        final boolean enabled = this.enabled;
        final UpdateConsentRequest updateConsentRequest = (UpdateConsentRequest) builder.instance;
        // Each field is paired with its presence bit: 0x1 for enabled, 0x2 for the timestamp.
        updateConsentRequest.bitField |= 0x1;
        updateConsentRequest.enabled = enabled;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        final UpdateConsentRequest updateConsentRequest2 = (UpdateConsentRequest) builder.instance;
        updateConsentRequest2.bitField |= 0x2;
        updateConsentRequest2.timestampMillis = epochMilli;
        final UpdateConsentRequest updateConsentRequest3 = (UpdateConsentRequest) builder.build();
        final BugreportLogLevelProvider consentStore = provider.consentStore;
        // Set before the store update, and regardless of the result.
        consentStore.logEnabled = true;
        consentStore.lastLogTime = epochMilli;
        return provider.settingsProvider.updateConsent(updateConsentRequest3);
    }
}
