/*
 * Acts as one BiConsumer whose behaviour is chosen by kind. Kind 0 restores one stored
 * registration, keyed by package name, into an ActivityRecognitionListenerModel. Kind 1 finishes a
 * version-service connection by reading the version, unbinding and completing the waiting future.
 * Other kinds add a key and a value, both computed from the second argument, to a map builder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import j$.util.function.BiConsumer$_CC;
import j$.util.stream.Collector;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class DispatchingBiConsumer
        implements
        BiConsumer {

    public final Object target;
    public final Object argument;
    /**
     * Fixed at construction; 0, 1 or any other value selects the branch in accept.
     */
    private final int kind;

    public DispatchingBiConsumer(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object first, Object second) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                final bqk mapBuilder = (bqk) first;
                final Collector collector = boi.a;
                // The first argument is the builder, and target and argument are the key and value
                // functions, each applied to the second argument; a duplicate key is left to the
                // builder.
                mapBuilder.f(((Function) this.target).apply(second), ((Function) this.argument).apply(second));
                return;
            }
            final IBinder binder = (IBinder) first;
            final VersionApiServiceConnection versionApiServiceConnection = (VersionApiServiceConnection) second;

            ky versionService = null;
            // version stays 1 when there is no service or the remote call throws, so the waiting
            // future still completes.
            int version = 1;
            final Integer sdkVersion = IpcBackedSdkVersionManager.FALLBACK_VERSION;
            sdkVersion.intValue();
            Object manager = this.target;

            // A null binder leaves versionService null; otherwise a same-process ky implementation
            // is used directly and anything else is wrapped in kw.
            if (binder != null) {
                final IInterface queryLocalInterface = binder.queryLocalInterface("androidx.health.services.client.impl.IVersionApiService");
                if (queryLocalInterface instanceof ky) {
                    versionService = (ky) queryLocalInterface;
                } else {
                    versionService = new kw(binder);
                }
            }

            Object packageKey = this.argument;
            if (versionService != null) {
                try {
                    version = versionService.a();
                } catch (RemoteException ex3) {
                    ((btk) ((btk) ((btk) IpcBackedSdkVersionManager.LOG.c()).g(ex3))
                            .h("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager",
                                    "createOnConnectedContinuation", 180, "IpcBackedSdkVersionManager.java"))
                            .q("Retrieving SDK version failed for %s", packageKey);
                }
            } else {
                ((btk) ((btk) IpcBackedSdkVersionManager.LOG.c())
                        .h("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager",
                                "createOnConnectedContinuation", 184, "IpcBackedSdkVersionManager.java"))
                        .q("Attempted to retrieve SDK version while service was null for %s", packageKey);
            }
            // The connection is unbound after the query; an IllegalArgumentException from
            // unbinding is logged and ignored.
            try {
                ((IpcBackedSdkVersionManager) manager).context.unbindService(versionApiServiceConnection);
            } catch (IllegalArgumentException ex5) {
                ((btk) ((btk) ((btk) IpcBackedSdkVersionManager.LOG.c()).g(ex5))
                        .h("com/google/android/wearable/healthservices/common/versioning/IpcBackedSdkVersionManager",
                                "createOnConnectedContinuation", 192, "IpcBackedSdkVersionManager.java"))
                        .q("Failed to unbind the service for %s", packageKey);
            }
            synchronized (((IpcBackedSdkVersionManager) manager).lock) {
                // Removing the future under lock completes each pending request at most once; with
                // no waiting entry the version is discarded.
                final cbu pendingFuture = (cbu) ((IpcBackedSdkVersionManager) manager).pendingVersions.remove(packageKey);
                if (pendingFuture != null) {
                    pendingFuture.d(version);
                }
                return;
            }
        }
        String key = (String) first;
        AutoStartRegistration autoStartRegistration = (AutoStartRegistration) second;
        Object set = this.argument;
        Object arlm = this.target;
        // A package that no longer resolves is added to the set, which skips its restore below and
        // stays in the caller's set afterwards.
        try {
            ((ActivityRecognitionListenerModel) arlm).packageUidCache.putUid(key, ((ActivityRecognitionListenerModel) arlm).context.getPackageManager().getPackageUid(key, 0));
        } catch (PackageManager.NameNotFoundException nnfe) {
            ((Set) set).add(key);
        }
        if (!((Set) set).contains(key)) {
            // Each surviving entry becomes a ComponentName plus a ServiceHolder map from exercise
            // type to metric for setRegistration, which replaces the single held registration, so
            // with several stored entries the one visited last stays in memory.
            ComponentName componentName = new ComponentName(key, autoStartRegistration.className);
            MetricsProto component = autoStartRegistration.config;
            if (component == null) {
                component = MetricsProto.DEFAULT_INSTANCE;
            }
            component.getClass();
            Iterable entries = component.entries;
            entries.getClass();
            int capacity = ahc.s(ahc.B(entries));
            Map linkedHashMap = new LinkedHashMap<>(cqf.c(capacity, 16));
            for (Object next : entries) {
                ExerciseType2 unknownType = ExerciseType2.UNKNOWN;
                int typeNumber = DataPointBuilder.fromProtoNumber(((MetricEntry) next).typeNumber);
                // Type number 0 from fromProtoNumber is replaced by 1 before the exercise type is
                // looked up.
                if (typeNumber == 0) {
                    typeNumber = 1;
                }
                ExerciseType2 exerciseType = ExerciseTypes.forNumber(typeNumber);
                DataValueProto value = ((MetricEntry) next).value;
                // A missing config or value falls back to the default instance, so a partly filled
                // record still restores.
                if (value == null) {
                    value = DataValueProto.DEFAULT_INSTANCE;
                }
                value.getClass();
                AutoStartMetric metric = DataValues.toAutoStartMetric(value);
                cmi entryPair = new cmi(exerciseType, metric);
                // Keyed by exercise type; a repeated type keeps the later value at the earlier
                // position in the LinkedHashMap.
                linkedHashMap.put(entryPair.a, entryPair.b);
            }

            ((ActivityRecognitionListenerModel) arlm).setRegistration(componentName, new ServiceHolder(linkedHashMap, null));
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Every kind uses the default composition.
        switch (this.kind) {
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 0:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }

}
