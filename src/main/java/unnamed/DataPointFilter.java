/*
 * A stream predicate that keeps a data point only when gh.x accepts it, given the point, the
 * exactMatch flag and the sampling period the owning dispatcher holds for the point's data type.
 * The variant number picks how the owner is cast and which map supplies that period. Variant 0
 * reads PassiveListenerCallbackDispatcher.durations, variant 1 reads
 * PassiveDataDispatcher.requests, and any other value reads
 * PassiveListenerServiceDispatcher.goalDurationsByType. The and, negate and or combinators act the
 * same for every variant and fall through to the desugared Predicate defaults.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DataPointFilter implements Predicate {

  /**
   * Fixed at construction and must agree with the runtime class of owner, or the cast in test
   * throws ClassCastException.
   */
  private final int variant;

  public final Object owner;
  public final boolean exactMatch;

  public DataPointFilter(Object owner, boolean exactMatch, int variant) {
    this.variant = variant;
    this.owner = owner;
    this.exactMatch = exactMatch;
  }

  /**
   * All three branches are identical, so the variant has no effect on combining.
   */
  public final Predicate and(Predicate predicate) {
    return switch (variant) {
      case 0 -> Predicate$_CC.$default$and(this, predicate);
      case 1 -> Predicate$_CC.$default$and(this, predicate);
      default -> Predicate$_CC.$default$and(this, predicate);
    };
  }

  @Override
  public final Predicate negate() {
    return switch (variant) {
      case 0 -> Predicate$_CC.$default$negate(this);
      case 1 -> Predicate$_CC.$default$negate(this);
      default -> Predicate$_CC.$default$negate(this);
    };
  }

  public final Predicate or(Predicate predicate) {
    return switch (variant) {
      case 0 -> Predicate$_CC.$default$or(this, predicate);
      case 1 -> Predicate$_CC.$default$or(this, predicate);
      default -> Predicate$_CC.$default$or(this, predicate);
    };
  }

  @Override
  public final boolean test(Object o) {
    return switch (variant) {
      case 0 -> {
        PassiveListenerCallbackDispatcher pListenerDispatcher =
            (PassiveListenerCallbackDispatcher) this.owner;
        // The tested object must be an ig, because its a_3 field is used as the key for the period
        // lookup.
        DataType dataType = ((ig) o).a_3;
        ig dataPoint = (ig) o;
        // A data type missing from the map yields a null period, and gh.x receives it unchanged.
        Duration period = (Duration) pListenerDispatcher.durations.getOrDefault(dataType, null);
        yield gh.x(dataPoint, this.exactMatch, period);
      }
      case 1 -> {
        PassiveDataDispatcher passiveDataDispatcher = (PassiveDataDispatcher) this.owner;
        DataType dataType = ((ig) o).a_3;
        ig dataPoint = (ig) o;
        Duration period = (Duration) passiveDataDispatcher.requests.getOrDefault(dataType, null);
        yield gh.x(dataPoint, this.exactMatch, period);
      }
      // Any variant other than 0 or 1 lands here, so a wrong number silently selects this owner
      // type.
      default -> {
        @SuppressWarnings("unchecked")
        PassiveListenerServiceDispatcher passiveListenerServiceDispatcher =
            (PassiveListenerServiceDispatcher) owner;
        DataType dataType = ((ig) o).a_3;
        ig dataPoint = (ig) o;
        Duration period = (Duration) passiveListenerServiceDispatcher.goalDurationsByType
            .getOrDefault(dataType, null);
        yield gh.x(dataPoint, this.exactMatch, period);
      }
    };
  }
}
