package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.wearable.healthservices.common.time.Clock;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executors;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ComponentFactory implements Provider {
  private final int kind;
  private final Provider source;

  public ComponentFactory(Provider provider, int i) {
    this.kind = i;
    this.source = provider;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        ListeningExecutorService executor = ((ServiceHolder) this.source).getHolder()
            .orDefault(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor);
        return executor;
      case 1:
        ListeningExecutorService executor2 = ((ServiceHolder) this.source).getHolder()
            .orDefault(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor2);
        return executor2;
      case 2:
        ListeningExecutorService executor3 = ((ServiceHolder) this.source).getHolder()
            .orDefault(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor3);
        return executor3;
      case 3:
        ListeningExecutorService executor4 = ((ServiceHolder) this.source).getHolder()
            .orDefault(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor4);
        return executor4;
      case 4:
        ListeningScheduledExecutorService executor5 = ((ServiceHolder) this.source).getHolder()
            .orDefaultScheduled(
                MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor()));
        Objects.requireNonNull(executor5);
        return executor5;
      case 5:
        ListeningExecutorService executor6 = ((ServiceHolder) this.source).getHolder()
            .orDefault(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor6);
        return executor6;
      case 6:
        ListeningExecutorService executor7 = ((ServiceHolder) this.source).getHolder()
            .orDefault(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
        Objects.requireNonNull(executor7);
        return executor7;
      case 7:
        return new EventLog(Arrays.asList(new EventSource[] {
            new EventSourceAdapter(
                new EventSourceClient(((ApplicationContextModule_ProvideContextFactory) this.source).get(), null))}));
      case 8:
        return new Tracer((FeatureFlags2) this.source.get());
      case 9:
        return new GoalStore((SystemHealthServiceGoalsTracker) this.source.get());
      case 10:
        return new PassiveGoalsManager((SystemHealthServiceGoalsTracker) this.source.get());
      case 11:
        return new PermissionMapper((FeatureFlags2) this.source.get());
      case 12:
        return new OperationDispatcher((ListeningExecutorService) this.source.get());
      case 13:
        Client_Holder_Factory client_Holder_Factory = new Client_Holder_Factory(((SharedPreferencesProvider) this.source).getPreferencesForVariant(), null);
        return client_Holder_Factory;
      case 14:
        return new ExerciseEventLogger((Clock) this.source.get(), null, null);
      case 15:
        return new MeasureStatsLogger(((ApplicationContextModule_ProvideContextFactory) this.source).get());
      case 16:
        return new AutoStartRegistrationPair((Clock) this.source.get());
      case 17:
        return new ExerciseEventLogger((Clock) this.source.get(), null);
      case 18:
        return new ServiceBinder(new ServiceBuilder(((ApplicationContextModule_ProvideContextFactory) this.source).get()));
      case 19:
        RequestBuilder create = RequestFactory.create();
        create.mode = ContextUtils.isWearDevice(((ApplicationContextModule_ProvideContextFactory) this.source).get()) ? 3 : 2;
        return create.build();
      default:
        ResultBuilder create2 = ResultFactory.create();
        create2.setWearDevice(ContextUtils.isWearDevice(((ApplicationContextModule_ProvideContextFactory) this.source).get()));
        return create2.build();
    }
  }
}
