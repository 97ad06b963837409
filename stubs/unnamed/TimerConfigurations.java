// Stand-in for the timer metric configuration of Primes, Google's internal performance library
// (not served by any registry), with the members this tree calls: whether Primes collects these
// metrics.
package unnamed;

/** Whether Primes collects timer metrics. */
public final class TimerConfigurations {
  private final boolean enabled;

  private TimerConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Builds TimerConfigurations; disabled unless set. */
  public static final class Builder {
    private boolean enabled;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public TimerConfigurations build() {
      return new TimerConfigurations(enabled);
    }
  }
}
