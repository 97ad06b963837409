// Stand-in for the Phenotype-generated accessor of the service's high-sensitivity dumpsys logging
// flag (Google's Phenotype flag library and its code generator are not served by any registry).
// Without Phenotype the flag keeps its default, off; whoever holds the flag source swaps instance.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The flag as BugreportConsentContentProvider reads it: {@code instance.get().isEnabled()}. */
public final class SensitivityFlags {
  public static volatile Supplier<SensitivityFlags> instance =
      Suppliers.ofInstance(new SensitivityFlags(false));

  private final boolean enabled;

  public SensitivityFlags(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
