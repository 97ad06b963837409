/*
 * Immutable value wrapping one heart-rate accuracy. equals, hashCode and toString all depend only
 * on that field, and the public constructor rejects null.
 */
package unnamed;

public final class DataPointAccuracyEntity {
  public final AccuracyWrapper heartRateAccuracy;

  public DataPointAccuracyEntity() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataPointAccuracyEntity) {
      DataPointAccuracyEntity other = (DataPointAccuracyEntity) o;
      return heartRateAccuracy.equals(other.heartRateAccuracy);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Objects with equal wrappers get the same hash here, which matches what equals requires.
    return heartRateAccuracy.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "DataPointAccuracyEntity{heartRateAccuracy=" + heartRateAccuracy.toString() + "}";
  }

  public DataPointAccuracyEntity(AccuracyWrapper heartRateAccuracy) {
    if (heartRateAccuracy == null) {
      throw new NullPointerException("Null heartRateAccuracy");
    }
    this.heartRateAccuracy = heartRateAccuracy;
  }
}
