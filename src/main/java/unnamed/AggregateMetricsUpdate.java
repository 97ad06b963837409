/*
 * An immutable pair of maps from one processDeltaMetrics call: the aggregates replaced in that
 * batch and the deltas received in it. Equality and hashing are based on the values of both maps.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableMap;

public final class AggregateMetricsUpdate {

  public final ImmutableMap aggregateMetrics;
  public final ImmutableMap deltaMetrics;

  public AggregateMetricsUpdate(ImmutableMap aggregateMetrics, ImmutableMap deltaMetrics) {
    // Only aggregateMetrics is null-checked here, and hashCode dereferences both maps.
    aggregateMetrics.getClass();
    this.aggregateMetrics = aggregateMetrics;
    this.deltaMetrics = deltaMetrics;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AggregateMetricsUpdate)) {
      return false;
    }
    AggregateMetricsUpdate update = (AggregateMetricsUpdate) other;
    // areEqual compares with equals and treats two nulls as equal.
    if (!Intrinsics.areEqual(this.aggregateMetrics, update.aggregateMetrics)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.deltaMetrics, update.deltaMetrics)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return (this.aggregateMetrics.hashCode() * 31) + this.deltaMetrics.hashCode();
  }

  public final String toString() {
    return "AggregateMetricsUpdate(aggregateMetrics=" + this.aggregateMetrics + ", deltaMetrics=" + this.deltaMetrics + ")";
  }
}
