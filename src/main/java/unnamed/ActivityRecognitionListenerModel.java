package unnamed;

import android.content.ComponentName;
import android.content.Context;
import com.google.common.flogger.GoogleLogger;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Optional;

import java.util.Map;
import java.util.Queue;

public final class ActivityRecognitionListenerModel {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/wearable/healthservices/exercise/ar/model/ActivityRecognitionListenerModel");
    public final Context context;
    public final PermissionPolicy packageUidCache;
    public final Lazy registrationStore;
    public final ListeningExecutorService executor;
    public final ExerciseEventLogger logBuffer;
    public final Object lock = new Object();
    public Optional registration = Optional.empty();


    public ActivityRecognitionListenerModel(
            Context context,
            Lazy registrationStore,
            ListeningExecutorService executor,
            ExerciseEventLogger exerciseLogBuffer,
            PermissionPolicy packageUidCache) {
        this.context = context;
        this.registrationStore = registrationStore;
        this.executor = executor;
        this.logBuffer = exerciseLogBuffer;
        this.packageUidCache = packageUidCache;
    }


    public final ImmutableSet getTrackedTypes() {
        synchronized (this.lock) {
            return (ImmutableSet)
                    this.registration.map(new ExtractorFunction(6)).orElse(ImmutableSet.of());
        }
    }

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
        ((Map) serviceHolder.delegate).forEach(dumpWriter);
        StringBuilder message = builder.append("}");
        ExerciseEventLogger eventLogger = this.logBuffer;
        ((Queue) eventLogger.events).add(new ExerciseLogEntry(message.toString(), (Clock) eventLogger.clock));
        AutoStartRegistrationPair pair =
                new AutoStartRegistrationPair(componentName, serviceHolder);
        synchronized (this.lock) {
            this.registration = Optional.of(pair);
        }
        GeneratedMessageLite.Builder protoBuilder = AutoStartRegistration.DEFAULT_INSTANCE.newBuilderForType();
        String string2 = componentName.getClassName();
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        AutoStartRegistration object2 =
                (AutoStartRegistration) protoBuilder.instance;
        string2.getClass();
        object2.bits |= 1;
        object2.className = string2;
        MetricsProto metricsProto = serviceHolder.toProto();
        if (!protoBuilder.instance.isMutable()) {
            protoBuilder.copyOnWrite();
        }
        AutoStartRegistration object3 =
                (AutoStartRegistration) protoBuilder.instance;
        object3.config = metricsProto;
        object3.bits |= 2;
        ((ServiceConnectionProvider) this.registrationStore.get())
                .execute(
                        new RegistrationCallback(
                                componentName,
                                protoBuilder, 4, null),
                        this.executor);
    }

}
