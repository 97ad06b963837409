// Stand-in for the package metric configuration of Primes, Google's internal performance library
// (not served by any registry), with the members this tree calls: whether Primes collects these
// metrics.
package unnamed;

/** Whether Primes collects package metrics. */
public final class PackageConfigurations {
  private final boolean enabled;

  private PackageConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** Builds PackageConfigurations; disabled unless set. */
  public static final class Builder {
    private boolean enabled;

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public PackageConfigurations build() {
      return new PackageConfigurations(enabled);
    }
  }
}
