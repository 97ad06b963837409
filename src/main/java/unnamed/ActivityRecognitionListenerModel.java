/*
 * Keeps the one auto-start registration (a component plus its per-exercise ServiceHolder) in
 * memory and mirrors it to a persistent store. Readers take lock and look at the Optional
 * registration. setRegistration logs the change to the event buffer and replaces the in-memory
 * value under lock. It then builds an AutoStartRegistration message and hands the write to the
 * store on executor, so memory is updated before persistence completes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.Map;
import java.util.Queue;

public final class ActivityRecognitionListenerModel {

    public static final btm LOGGER = btm.g(
            "com/google/android/wearable/healthservices/exercise/ar/model/ActivityRecognitionListenerModel");
    public final Context context;
    public final PermissionPolicy packageUidCache;
    public final chy registrationStore;
    public final cbl executor;
    public final ExerciseEventLogger logBuffer;
    public final Object lock = new Object();
    /**
     * Empty until a registration is set, and holds at most one AutoStartRegistrationPair; a new
     * set replaces the old one. Guarded by lock, which AutoStartManager also takes when it clears
     * this field.
     */
    public Optional registration = Optional.empty();


    public ActivityRecognitionListenerModel(
            Context context,
            chy registrationStore,
            cbl executor,
            ExerciseEventLogger exerciseLogBuffer,
            PermissionPolicy packageUidCache) {
        this.context = context;
        this.registrationStore = registrationStore;
        this.executor = executor;
        this.logBuffer = exerciseLogBuffer;
        this.packageUidCache = packageUidCache;
    }


    /**
     * Returns what ExtractorFunction(6) maps the registration to, or bso.a when none is held.
     */
    public final bqw getTrackedTypes() {
        synchronized (this.lock) {
            return (bqw)
                    this.registration.map(new ExtractorFunction(6)).orElse(bso.a);
        }
    }

    /**
     * Yields the registration only when KeyMatcher accepts it for this exercise type; otherwise,
     * or with no registration, an empty Optional.
     */
    public final Optional findRegistration(ExerciseType2 exerciseType) {
        synchronized (this.lock) {
            return this.registration.filter(
                    new KeyMatcher(exerciseType, 13));
        }
    }

    public final boolean hasRegistration() {
        synchronized (this.lock) {
            return this.registration.isPresent();
        }
    }

    public final void setRegistration(ComponentName componentName, ServiceHolder serviceHolder) {
        String string = componentName.getPackageName();
        StringBuilder builder = new StringBuilder();
        builder.append("Set Auto Start Registration: ");
        builder.append(string);
        builder.append(" - {");
        DumpWriter dumpWriter = new DumpWriter(builder, 0);
        Map$_EL.forEach((Map) serviceHolder.delegate, dumpWriter);
        StringBuilder message = builder.append("}");
        ExerciseEventLogger eventLogger = this.logBuffer;
        ((Queue) eventLogger.events).add(new ExerciseLogEntry(message.toString(), (Clock) eventLogger.clock));
        AutoStartRegistrationPair pair =
                new AutoStartRegistrationPair(componentName, serviceHolder);
        // Only the swap is locked; logging and persistence run outside it.
        synchronized (this.lock) {
            this.registration = Optional.of(pair);
        }
        ceq protoBuilder = AutoStartRegistration.DEFAULT_INSTANCE.o();
        String string2 = componentName.getClassName();
        // The A()/l() check runs before each field write so the builder's message is writable.
        if (!protoBuilder.b.A()) {
            protoBuilder.l();
        }
        AutoStartRegistration object2 =
                (AutoStartRegistration) protoBuilder.b;
        string2.getClass();
        // Bit 1 marks className as set; bit 2 below marks config.
        object2.bits |= 1;
        object2.className = string2;
        MetricsProto metricsProto = serviceHolder.toProto();
        if (!protoBuilder.b.A()) {
            protoBuilder.l();
        }
        AutoStartRegistration object3 =
                (AutoStartRegistration) protoBuilder.b;
        object3.config = metricsProto;
        object3.bits |= 2;
        ((ServiceConnectionProvider) this.registrationStore.a())
                .execute(
                        new RegistrationCallback(
                                componentName,
                                protoBuilder, 4, null),
                        this.executor);
    }

}
