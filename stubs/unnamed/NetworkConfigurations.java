// Stand-in for the network metric configuration of Primes, Google's internal performance library
// (not served by any registry), with the members this tree calls: whether Primes collects these
// metrics.
package unnamed;

/** Whether Primes collects network metrics. */
public final class NetworkConfigurations {
  private final boolean enabled;

  private NetworkConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Builds NetworkConfigurations; disabled unless set. */
  public static final class Builder {
    private boolean enabled;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /** Primes' defaults: network metrics off. */
    public Builder setDefaults() {
      enabled = false;
      return this;
    }

    public NetworkConfigurations build() {
      return new NetworkConfigurations(enabled);
    }
  }
}
