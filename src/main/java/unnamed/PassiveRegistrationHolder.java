package unnamed;

import com.google.common.flogger.GoogleLogger;

public final  class PassiveRegistrationHolder {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/passivemonitoring/data/PassiveRegistrationModel");
    public final ServiceConnectionProvider dataStore;
    public  final CustomConfigExecutor protoStore;

    public PassiveRegistrationHolder(ServiceConnectionProvider serviceConnectionProvider, CustomConfigExecutor customConfigExecutor) {
        this.dataStore = serviceConnectionProvider;
        this.protoStore = customConfigExecutor;
    }
}
