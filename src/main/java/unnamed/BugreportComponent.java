package unnamed;

public interface BugreportComponent {
    Clock getClock();

    BugreportConsentDataStore getConsentStore();

    BugreportLogLevelProvider getLogLevelProvider();

    CustomConfigExecutor getExecutor();
}
