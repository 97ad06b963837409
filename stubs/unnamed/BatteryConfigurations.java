// Stand-in for the battery metric configuration of Primes, Google's internal performance library
// (not served by any registry), with the members this tree calls: whether Primes collects these
// metrics.
package unnamed;

/** Whether Primes collects battery metrics. */
public final class BatteryConfigurations {
  private final boolean enabled;

  private BatteryConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Builds BatteryConfigurations; disabled unless set. */
  public static final class Builder {
    private boolean enabled;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public BatteryConfigurations build() {
      return new BatteryConfigurations(enabled);
    }
  }
}
