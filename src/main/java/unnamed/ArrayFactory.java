/*
 * Creates arrays of a requested length for IntFunction callers such as a stream's toArray: kind 0
 * yields an AutoStartConfig array and any other kind yields a String array.
 */
package unnamed;

import com.google.android.clockwork.healthservices.types.AutoStartConfig;
import com.google.android.wearable.healthservices.profile.ProfileContentProvider;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
  private final int kind;

  public ArrayFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(int length) {
    if (kind != 0) {
      Logger logger = ProfileContentProvider.logger;
      return new String[length];
    } else {
      Logger logger = OwlTrackerProfileManager.logger;
      return new AutoStartConfig[length];
    }
  }
}
