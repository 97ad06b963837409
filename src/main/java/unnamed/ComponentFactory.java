/*
 * Builds one object on demand, chosen by the integer kind fixed at construction, from a single
 * provider whose required type changes with the kind. Kinds 0 to 6 return the executor that a
 * ServiceHolder holds, or a fallback single-thread executor when it has none. The other kinds wrap
 * a Context, shared preferences or the provider's own value in a new object. The factory keeps no
 * state beyond the kind and provider, so each get call builds its result again.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executors;

public final class ComponentFactory implements ValueFactory {
  private final int kind;
  private final ValueProvider source;

  /**
   * The kind must match the provider's runtime type, because get casts it. Kinds 0 to 6 cast it to
   * ServiceHolder; 7, 15, 18, 19 and any higher kind cast it to ContextHolder; 13 casts it to
   * SharedPreferencesProvider. A mismatch fails with ClassCastException inside get, not here.
   */
  public ComponentFactory(ValueProvider provider, int i) {
    this.kind = i;
    this.source = provider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        // The fallback argument is evaluated before orDefault runs, so every call creates a new
        // single-thread executor even when the holder supplies one. requireNonNull then turns a
        // null result into an immediate NullPointerException.
        CustomConfigExecutor executor = ((ServiceHolder) this.source).getHolder()
            .orDefault(Futures2.wrapExecutor(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor);
        return executor;
      case 1:
        CustomConfigExecutor executor2 = ((ServiceHolder) this.source).getHolder()
            .orDefault(Futures2.wrapExecutor(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor2);
        return executor2;
      case 2:
        CustomConfigExecutor executor3 = ((ServiceHolder) this.source).getHolder()
            .orDefault(Futures2.wrapExecutor(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor3);
        return executor3;
      case 3:
        CustomConfigExecutor executor4 = ((ServiceHolder) this.source).getHolder()
            .orDefault(Futures2.wrapExecutor(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor4);
        return executor4;
      case 4:
        // Same pattern as the plain executors but through the scheduled variant, so kind 4 yields
        // a CustomConfigScheduledExecutor.
        CustomConfigScheduledExecutor executor5 = ((ServiceHolder) this.source).getHolder()
            .orDefaultScheduled(
                Futures2.wrapScheduledExecutor(Executors.newSingleThreadScheduledExecutor()));
        Objects.requireNonNull(executor5);
        return executor5;
      case 5:
        CustomConfigExecutor executor6 = ((ServiceHolder) this.source).getHolder()
            .orDefault(Futures2.wrapExecutor(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor6);
        return executor6;
      case 6:
        CustomConfigExecutor executor7 = ((ServiceHolder) this.source).getHolder()
            .orDefault(Futures2.wrapExecutor(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor7);
        return executor7;
      case 7:
        return new EventLog(Arrays.asList(new EventSource[] {
            new EventSourceAdapter(
                new EventSourceClient(((ContextHolder) this.source).getContext(), null))}));
      case 8:
        return new Tracer((FeatureFlags2) this.source.get());
      case 9:
        return new GoalStore((SystemHealthServiceGoalsTracker) this.source.get());
      case 10:
        return new PassiveGoalsManager((SystemHealthServiceGoalsTracker) this.source.get());
      case 11:
        return new PermissionMapper((FeatureFlags2) this.source.get());
      case 12:
        return new OperationDispatcher((CustomConfigExecutor) this.source.get());
      case 13:
        Client_Holder_Factory client_Holder_Factory = new Client_Holder_Factory(((SharedPreferencesProvider) this.source).getPreferencesForVariant(), null);
        return client_Holder_Factory;
      case 14:
        return new ExerciseEventLogger((Clock) this.source.get(), null, null);
      case 15:
        return new MeasureStatsLogger(((ContextHolder) this.source).getContext());
      case 16:
        return new AutoStartRegistrationPair((Clock) this.source.get());
      case 17:
        return new ExerciseEventLogger((Clock) this.source.get(), null);
      case 18:
        return new ServiceBinder(new ServiceBuilder(((ContextHolder) this.source).getContext()));
      case 19:
        RequestBuilder create = RequestFactory.create();
        // A wear device gets mode 3 and any other device gets mode 2; the mode is set on the
        // builder before build.
        create.mode = ContextUtils.isWearDevice(((ContextHolder) this.source).getContext()) ? 3 : 2;
        return create.build();
      default:
        // Any kind outside 0 to 19, negative ones included, lands here and builds a result whose
        // wear flag reflects the context's device.
        ResultBuilder create2 = ResultFactory.create();
        create2.setWearDevice(ContextUtils.isWearDevice(((ContextHolder) this.source).getContext()));
        return create2.build();
    }
  }
}
