/*
 * Builds one of five objects chosen by kind from four Provider2 sources, so one class serves
 * several bindings. Kinds 0 to 3 build a RandomSampler, pick an Executor, build a
 * DailyMetricsDataStore or build a LegacyDispatcherState, and any other kind builds a
 * HealthServiceCallback. Most sources are resolved with get() on each create call, but some are
 * cast directly to ValueHolder, ContextProvider or PowerManagerProvider, so the source in that
 * slot must be of that type.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.Random;
import java.util.concurrent.Executor;

public final class ServiceFactory2 implements BindingFactory {
    /**
     * Chooses the branch in create; the overloaded constructors differ only in the order in which
     * their arguments fill the four sources.
     */
    private final int kind;
    private final Provider2 sourceA;
    private final Provider2 sourceB;
    private final Provider2 sourceC;
    private final Provider2 sourceD;

    public ServiceFactory2(Provider2 p1, Provider2 p2, Provider2 p3, Provider2 p4, int p5) {
        this.kind = p5;
        this.sourceA = p1;
        this.sourceB = p2;
        this.sourceC = p3;
        this.sourceD = p4;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0: {
                // sourceA is read as a ValueHolder here, and the Random from sourceB is passed to
                // valueOr as the alternative to the source's own value.
                ValueHolder holder = (ValueHolder) this.sourceA;
                MetricSource source = (MetricSource) holder.value;
                Random random = (Random) this.sourceB.get();
                RandomSeedState seedState = (RandomSeedState) this.sourceC.get();
                ClientWrapper stats = (ClientWrapper) this.sourceD.get();
                return new RandomSampler((Random) source.valueOr(random), seedState, stats);
            }
            case 1: {
                ThreadConfig config = (ThreadConfig) this.sourceD.get();
                ValueHolder holder = (ValueHolder) this.sourceB;
                MetricSource source = (MetricSource) holder.value;
                Executor executor;
                // sourceC's executor is used only when the config is enabled and the source has no
                // value; if the config is disabled or a value is present, sourceA's executor is
                // used.
                if (config.enabled && !source.isPresent()) {
                    executor = (Executor) this.sourceC.get();
                } else {
                    executor = (Executor) this.sourceA.get();
                }
                // fails fast on a null executor
                executor.getClass();
                return executor;
            }
            case 2: {
                ServiceConnectionProvider connection = (ServiceConnectionProvider) this.sourceA.get();
                BackgroundExecutorService service = (BackgroundExecutorService) this.sourceD.get();
                TimeSource time = (TimeSource) this.sourceC.get();
                TwoSlotHolder slots = (TwoSlotHolder) this.sourceB.get();
                return new DailyMetricsDataStore(connection, service, time, slots);
            }
            case 3: {
                Provider2 policySource = this.sourceB;
                // sourceD must be a ContextProvider for this kind, read directly rather than
                // through get().
                Context context = ((ContextProvider) this.sourceD).getContext();
                PermissionPolicy policy = (PermissionPolicy) policySource.get();
                ExerciseEventLogger eventLogger = (ExerciseEventLogger) this.sourceC.get();
                TrackerManager tracker = (TrackerManager) this.sourceA.get();
                return new LegacyDispatcherState(context, policy, eventLogger, tracker);
            }
            default: {
                HealthDataCoordinator coordinator = (HealthDataCoordinator) this.sourceB.get();
                Tracer tracer = (Tracer) this.sourceD.get();
                Executor executor = (Executor) this.sourceC.get();
                // sourceA must be a PowerManagerProvider here, read directly rather than through
                // get().
                PowerManager powerManager = ((PowerManagerProvider) this.sourceA).getPowerManager();
                return new HealthServiceCallback(coordinator, tracer, executor, powerManager);
            }
        }
    }

    /**
     * The unused marker array's type selects the argument order: byte[] fills C, A, D, B; char[]
     * fills A, D, C, B; int[] fills B, D, C, A; short[] fills D, B, C, A.
     */
    public ServiceFactory2(Provider2 sourceC, Provider2 sourceA, Provider2 sourceD, Provider2 sourceB, int kind, byte[] marker) {
        this.kind = kind;
        this.sourceC = sourceC;
        this.sourceA = sourceA;
        this.sourceD = sourceD;
        this.sourceB = sourceB;
    }

    public ServiceFactory2(Provider2 sourceA, Provider2 sourceD, Provider2 sourceC, Provider2 sourceB, int kind, char[] marker) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceD = sourceD;
        this.sourceC = sourceC;
        this.sourceB = sourceB;
    }

    public ServiceFactory2(Provider2 sourceB, Provider2 sourceD, Provider2 sourceC, Provider2 sourceA, int kind, int[] marker) {
        this.kind = kind;
        this.sourceB = sourceB;
        this.sourceD = sourceD;
        this.sourceC = sourceC;
        this.sourceA = sourceA;
    }

    public ServiceFactory2(Provider2 sourceD, Provider2 sourceB, Provider2 sourceC, Provider2 sourceA, int kind, short[] marker) {
        this.kind = kind;
        this.sourceD = sourceD;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceA = sourceA;
    }
}
