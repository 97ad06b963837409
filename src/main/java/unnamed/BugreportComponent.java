package unnamed;

import com.google.android.wearable.healthservices.common.time.Clock;

public interface BugreportComponent {
    Clock getClock();

    BugreportConsentDataStore getConsentStore();

    BugreportLogLevelProvider getLogLevelProvider();

    CustomConfigExecutor getExecutor();
}
