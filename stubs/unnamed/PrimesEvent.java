// Stand-in for Primes' named event (Google's internal performance library, not served by any
// registry), with the members this tree calls.
package unnamed;

/** A named event that Primes metrics (battery, timers) are recorded against. */
public final class PrimesEvent {
  private final String name;

  private PrimesEvent(String name) {
    this.name = name;
  }

  public static PrimesEvent create(String name) {
    return new PrimesEvent(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
