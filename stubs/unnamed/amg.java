// Stand-in for one of the R8-merged switching factories of Primes, Google's internal performance
// library (not served by any registry); see PrimesStandInFactory. Serves the startup-listener
// process initializer and the metric services' startup listener.
package unnamed;

import java.util.Map;
import javax.inject.Provider;

public final class amg extends PrimesStandInFactory {
  public amg(Object... args) {
    super(args);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected Object serve() {
    switch (kind) {
      case 2:
        // The metric services' startup listener. The stand-in serves no metric service, so there
        // is none to start.
        return (aud) () -> {};
      case 12: {
        // Runs the main process's startup listeners there, and the all-processes ones everywhere.
        bhn mainProcess = (bhn) dep(0);
        Map<String, Provider<aud>> mainProcessListeners = (Map<String, Provider<aud>>) dep(1);
        Map<String, Provider<aud>> allProcessesListeners = (Map<String, Provider<aud>>) dep(2);
        return (atv) () -> {
          if (mainProcess.isMainProcess()) {
            for (Provider<aud> listener : mainProcessListeners.values()) {
              listener.get().onApplicationStartup();
            }
          }
          for (Provider<aud> listener : allProcessesListeners.values()) {
            listener.get().onApplicationStartup();
          }
        };
      }
      default:
        return NOT_SERVED;
    }
  }
}
