/*
 * Mutable holder shared by capability code: service-reported data type ids, supported goals and
 * auto-pause exercise type ids, all starting empty, plus a context fixed at construction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class CapabilityState {
  public int[] supportedDataTypeIds = new int[0];
  public final DataPointBuilder context;
  public ImmutableList supportedGoals;
  public ImmutableList defaultGoals;
  public int[] autoPauseTypeIds;

  public CapabilityState(DataPointBuilder context) {
    defaultGoals = ImmutableList.of();
    this.supportedGoals = defaultGoals;
    this.autoPauseTypeIds = new int[0];
    this.context = context;
  }
}
