// Stand-in for the memory metric configuration of Primes, Google's internal performance library
// (not served by any registry), with the members this tree calls: whether Primes collects these
// metrics.
package unnamed;

/** Whether Primes collects memory metrics. */
public final class MemoryConfigurations {
  private final boolean enabled;

  private MemoryConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Builds MemoryConfigurations; disabled unless set. */
  public static final class Builder {
    private boolean enabled;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public MemoryConfigurations build() {
      return new MemoryConfigurations(enabled);
    }
  }
}
