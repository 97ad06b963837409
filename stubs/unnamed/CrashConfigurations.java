// Stand-in for the crash metric configuration of Primes, Google's internal performance library
// (not served by any registry), with the members this tree calls: whether Primes collects these
// metrics.
package unnamed;

/** Whether Primes collects crash metrics. */
public final class CrashConfigurations {
  private final boolean enabled;

  private CrashConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Builds CrashConfigurations; disabled unless set. */
  public static final class Builder {
    private boolean enabled;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public CrashConfigurations build() {
      return new CrashConfigurations(enabled);
    }
  }
}
