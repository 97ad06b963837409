package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import androidx.room.Room;
import com.google.android.wearable.healthservices.exercise.ar.storage.model.AutoStartMetricsRoomDatabase;


/**
 * Provider that assembles the auto-start metrics Room database from a context and an executor;
 * each get() call builds a new database instance.
 */
public final class AutoStartMetricsDatabaseBuilder implements Provider {
  private final Provider contextProvider;

  private final Provider configProvider;

  public AutoStartMetricsDatabaseBuilder(Provider contextProvider,
      Provider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The context provider must yield the application context factory and the config provider an Executor;
    // any other type fails here with a ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    Executor executor = (Executor) this.configProvider.get();
    // Room's database builder, whose build() R8 had inlined here: a named file database with no
    // callbacks, type converters, migrations or auto-migration specs of its own; queries and
    // transactions share the one executor; the journal mode is Room's automatic choice
    // (write-ahead logging unless the device is low on RAM).
    AutoStartMetricsRoomDatabase metricsDatabase =
        Room.databaseBuilder(context, AutoStartMetricsRoomDatabase.class, "whs-autostart-metrics-database.db")
            .setQueryExecutor(executor)
            .setTransactionExecutor(executor)
            .build();
    return metricsDatabase;
  }
}
