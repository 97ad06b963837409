/*
 * Builds a new LocationPrepareManager on each get call, taking the location manager, listener and
 * executor from three dependencies and casting each to the type the constructor needs.
 */
package unnamed;

import android.location.LocationManager;

public final class LocationPrepareManagerProvider implements Supplier2 {
  private final Dependency locationManagerProvider;
  private final Dependency listenerProvider;
  private final Dependency executorProvider;
  
  public LocationPrepareManagerProvider(Dependency locationManagerProvider,
      Dependency listenerProvider, 
      Dependency executorProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final LocationPrepareManager get() {
    // This dependency must yield a LocationManager.
    LocationManager manager = (LocationManager)locationManagerProvider.get();
    // A dependency that yields another type fails here with ClassCastException.
    HealthDataCoordinator listener = (HealthDataCoordinator)listenerProvider.get();
    ScheduledExecutor executor = (ScheduledExecutor)executorProvider.get();
    return new LocationPrepareManager(manager, listener, executor);
  }
}
