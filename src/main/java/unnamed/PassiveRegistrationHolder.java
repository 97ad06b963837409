/*
 * Pairs the two stores used for passive registrations and owns the logger to which
 * FutureCallbackAdapter writes failed registration saves and deletes.
 */
package unnamed;

public final  class PassiveRegistrationHolder {

    public static final Logger2 LOGGER = Logger2.getLogger("com/google/android/wearable/healthservices/passivemonitoring/data/PassiveRegistrationModel");
    public final ServiceConnectionProvider dataStore;
    public  final CustomConfigExecutor protoStore;

    public PassiveRegistrationHolder(ServiceConnectionProvider serviceConnectionProvider, CustomConfigExecutor customConfigExecutor) {
        this.dataStore = serviceConnectionProvider;
        this.protoStore = customConfigExecutor;
    }
}
