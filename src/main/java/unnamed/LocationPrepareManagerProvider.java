package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.location.LocationManager;
import javax.inject.Provider;

/**
 * Each get() builds a new LocationPrepareManager. A dependency that yields another type fails the
 * cast.
 */
public final class LocationPrepareManagerProvider implements Provider {
  private final Provider locationManagerProvider;
  private final Provider listenerProvider;
  private final Provider executorProvider;
  
  public LocationPrepareManagerProvider(Provider locationManagerProvider,
      Provider listenerProvider, 
      Provider executorProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final LocationPrepareManager get() {
    // This dependency must be a LocationManagerProvider itself, not just any Dependency.
    LocationManager manager = ((LocationManagerProvider)locationManagerProvider).get();
    HealthDataCoordinator listener = (HealthDataCoordinator)listenerProvider.get();
    ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService)executorProvider.get();
    return new LocationPrepareManager(manager, listener, executor);
  }
}
