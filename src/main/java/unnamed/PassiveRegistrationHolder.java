package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.flogger.GoogleLogger;

public final  class PassiveRegistrationHolder {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/passivemonitoring/data/PassiveRegistrationModel");
    public final ServiceConnectionProvider dataStore;
    public  final ListeningExecutorService protoStore;

    public PassiveRegistrationHolder(ServiceConnectionProvider serviceConnectionProvider, ListeningExecutorService customConfigExecutor) {
        this.dataStore = serviceConnectionProvider;
        this.protoStore = customConfigExecutor;
    }
}
