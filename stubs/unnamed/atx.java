// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// the process initializer runner the app's component injects into the application.
package unnamed;

import java.util.Map;

public final class atx {
  private final Map<atu, atv> initializers;

  atx(Map<atu, atv> initializers) {
    this.initializers = initializers;
  }

  /** Runs the bound initializers in their order. */
  public void run() {
    for (atu order : atu.values()) {
      atv initializer = initializers.get(order);
      if (initializer != null) {
        initializer.initialize();
      }
    }
  }
}
