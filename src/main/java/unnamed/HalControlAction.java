/*
 * Describes one tracking command as an action code, the tracking ids and two optional configs,
 * with value equality over all four.
 */
package unnamed;

import com.google.android.clockwork.healthservices.types.TrackingConfig;

import java.util.Objects;
import java.util.Optional;

import java.util.Arrays;

public final class HalControlAction {
  
  public final int action;
  
  public final int[] trackingIds;
  
  public final Optional trackingConfig;
  
  public final Optional secondaryConfig;

  public HalControlAction(int[] trackingIds) {
    // Action 3 is the code that toString prints as STOP_TRACKING.
    this(3, trackingIds, Optional.empty(), Optional.empty());
  }

  public HalControlAction(int action, int[] trackingIds, TrackingConfig trackingConfig) {
    this(action, trackingIds, Optional.of(trackingConfig), Optional.empty());
  }

  public HalControlAction(int action, int[] trackingIds, Optional trackingConfig, Optional secondaryConfig) {
    this.action = action;
    this.trackingIds = trackingIds;
    // The caller's array is sorted in place and kept rather than copied, so id order does not
    // matter: {5, 2} and {2, 5} give equal actions.
    Arrays.sort(this.trackingIds);
    this.trackingConfig = trackingConfig;
    this.secondaryConfig = secondaryConfig;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HalControlAction)) {
      return false;
    }
    HalControlAction hca = (HalControlAction) other;
    return this.action == hca.action
        && Arrays.equals(this.trackingIds, hca.trackingIds)
        && Objects.equals(this.trackingConfig, hca.trackingConfig)
        && Objects.equals(this.secondaryConfig, hca.secondaryConfig);
  }

  @Override
  public final int hashCode() {
    // secondaryConfig is left out of the hash; equal objects still get equal hashes because equals
    // compares it too.
    return Objects.hash(this.action, Arrays.hashCode(this.trackingIds), this.trackingConfig);
  }

  @Override
  public final String toString() {
    final String type;
    // Any action other than 1 or 2 prints as STOP_TRACKING, and secondaryConfig is not printed.
    switch (this.action) {
      case 1:
        type = "START_TRACKING";
        break;
      case 2:
        type = "UPDATE_TRACKING";
        break;
      default:
        type = "STOP_TRACKING";
        break;
    }
    return String.format("HalControlAction{%s, %s, %s}", type, Arrays.toString(this.trackingIds), this.trackingConfig);
  }
}
