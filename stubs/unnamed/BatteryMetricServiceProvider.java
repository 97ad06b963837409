// Stand-in for the battery metric recorder of Primes, Google's internal performance library (not
// served by any registry), with the member this tree calls: Tracker records a battery reading when
// an exercise starts and stops.
package unnamed;

/** Records the battery state at a named event. */
public interface BatteryMetricServiceProvider {
  void recordEvent(PrimesEvent event);
}
