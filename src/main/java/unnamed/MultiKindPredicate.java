/*
 * One predicate class whose test behaviour is chosen by kind: cases 0 to 17 plus a default branch.
 * Each kind casts the tested object and operand to fixed types, so pairing a kind with the wrong
 * operand throws ClassCastException. Kinds 3, 4 and 6 read an ExerciseSnapshot while holding
 * operand's monitor. Most other kinds are membership or permission checks on data types, and some
 * are negated so that they pass items absent from the operand.
 */
package unnamed;

import android.content.Context;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class MultiKindPredicate implements Predicate {
  /**
   * Any value outside 0 to 17, including negatives, takes the default branch of test.
   */
  private final int kind;
  public final Object operand;

  public MultiKindPredicate(Object operand, int kind) {
    this.kind = kind;
    this.operand = operand;
  }

  /**
   * Every branch here and in negate and or delegates the same way, so composition does not depend
   * on kind.
   */
  public final Predicate and(Predicate other) {
    switch (this.kind) {
      case 0:
        return Predicate$_CC.$default$and(this, other);
      case 1:
        return Predicate$_CC.$default$and(this, other);
      case 2:
        return Predicate$_CC.$default$and(this, other);
      case 3:
        return Predicate$_CC.$default$and(this, other);
      case 4:
        return Predicate$_CC.$default$and(this, other);
      case 5:
        return Predicate$_CC.$default$and(this, other);
      case 6:
        return Predicate$_CC.$default$and(this, other);
      case 7:
        return Predicate$_CC.$default$and(this, other);
      case 8:
        return Predicate$_CC.$default$and(this, other);
      case 9:
        return Predicate$_CC.$default$and(this, other);
      case 10:
        return Predicate$_CC.$default$and(this, other);
      case 11:
        return Predicate$_CC.$default$and(this, other);
      case 12:
        return Predicate$_CC.$default$and(this, other);
      case 13:
        return Predicate$_CC.$default$and(this, other);
      case 14:
        return Predicate$_CC.$default$and(this, other);
      case 15:
        return Predicate$_CC.$default$and(this, other);
      case 16:
        return Predicate$_CC.$default$and(this, other);
      case 17:
        return Predicate$_CC.$default$and(this, other);
      default:
        return Predicate$_CC.$default$and(this, other);
    }
  }

  public final Predicate negate() {
    switch (this.kind) {
      case 0:
        return Predicate$_CC.$default$negate(this);
      case 1:
        return Predicate$_CC.$default$negate(this);
      case 2:
        return Predicate$_CC.$default$negate(this);
      case 3:
        return Predicate$_CC.$default$negate(this);
      case 4:
        return Predicate$_CC.$default$negate(this);
      case 5:
        return Predicate$_CC.$default$negate(this);
      case 6:
        return Predicate$_CC.$default$negate(this);
      case 7:
        return Predicate$_CC.$default$negate(this);
      case 8:
        return Predicate$_CC.$default$negate(this);
      case 9:
        return Predicate$_CC.$default$negate(this);
      case 10:
        return Predicate$_CC.$default$negate(this);
      case 11:
        return Predicate$_CC.$default$negate(this);
      case 12:
        return Predicate$_CC.$default$negate(this);
      case 13:
        return Predicate$_CC.$default$negate(this);
      case 14:
        return Predicate$_CC.$default$negate(this);
      case 15:
        return Predicate$_CC.$default$negate(this);
      case 16:
        return Predicate$_CC.$default$negate(this);
      case 17:
        return Predicate$_CC.$default$negate(this);
      default:
        return Predicate$_CC.$default$negate(this);
    }
  }

  public final Predicate or(Predicate other) {
    switch (this.kind) {
      case 0:
        return Predicate$_CC.$default$or(this, other);
      case 1:
        return Predicate$_CC.$default$or(this, other);
      case 2:
        return Predicate$_CC.$default$or(this, other);
      case 3:
        return Predicate$_CC.$default$or(this, other);
      case 4:
        return Predicate$_CC.$default$or(this, other);
      case 5:
        return Predicate$_CC.$default$or(this, other);
      case 6:
        return Predicate$_CC.$default$or(this, other);
      case 7:
        return Predicate$_CC.$default$or(this, other);
      case 8:
        return Predicate$_CC.$default$or(this, other);
      case 9:
        return Predicate$_CC.$default$or(this, other);
      case 10:
        return Predicate$_CC.$default$or(this, other);
      case 11:
        return Predicate$_CC.$default$or(this, other);
      case 12:
        return Predicate$_CC.$default$or(this, other);
      case 13:
        return Predicate$_CC.$default$or(this, other);
      case 14:
        return Predicate$_CC.$default$or(this, other);
      case 15:
        return Predicate$_CC.$default$or(this, other);
      case 16:
        return Predicate$_CC.$default$or(this, other);
      case 17:
        return Predicate$_CC.$default$or(this, other);
      default:
        return Predicate$_CC.$default$or(this, other);
    }
  }

  public final boolean test(Object obj) {
    int currentKind = this.kind;
    boolean result = false;
    switch (currentKind) {
      case 0:
        // Kinds 0 and 1 both pass a goal when its e(operand) returns false.
        return !((ExerciseGoal) obj).e((ExerciseGoal) this.operand);

      case 1:
        return !((ExerciseGoal) obj).e((ExerciseGoal) this.operand);

      case 2:
        // Passes every goal that is not equal to operand.
        return !((DebouncedGoal) obj).equals(this.operand);

      case 3:
        ExerciseSnapshot checkSnapshot = (ExerciseSnapshot) obj;
        Object lock = this.operand;
        // Holding the manager's monitor while reading the pending collections and state. The
        // predicate passes when any collection is non-empty or the snapshot's state differs from
        // exerciseState.
        synchronized (lock) {
          if (!checkSnapshot.pendingUpdates.isEmpty()
              || !checkSnapshot.pendingGoals.isEmpty()
              || !checkSnapshot.pendingEvents.isEmpty()
              || !checkSnapshot.stateHolder.value.equals(((ExerciseManager) lock).exerciseState)) {
            result = true;
          }
        }
        return result;

      case 4:
        ExerciseSnapshot stopSnapshot = (ExerciseSnapshot) obj;
        // Passes when stops are pending, read under the operand's monitor.
        synchronized (this.operand) {
          result = !stopSnapshot.pendingStops.isEmpty();
        }
        return result;

      case 5:
        String value = (String) obj;
        // Equality with operand: a null obj gives false, and a null operand throws
        // NullPointerException.
        return ((String) this.operand).equals(value);

      case 6:
        ExerciseSnapshot dataTypeSnapshot = (ExerciseSnapshot) obj;
        synchronized (this.operand) {
          // Passes when data types were added or removed, read under the operand's monitor.
          if (!dataTypeSnapshot.addedDataTypes.isEmpty()
              || !dataTypeSnapshot.removedDataTypes.isEmpty()) {
            result = true;
          }
        }
        return result;

      case 7:
        ExerciseUpdateDispatcher dispatcher = (ExerciseUpdateDispatcher) this.operand;
        String packageName = dispatcher.packageName;
        Context context = dispatcher.context;
        // Passes the data type strings for which the checker reports no permission for the
        // dispatcher's package.
        return !dispatcher.dataTypeChecker.hasPermission(context, (String) obj, packageName);

      case 8:
        Object key = ((Map.Entry) obj).getKey();
        // Passes entries whose key is one of the request's data types.
        return ((PreparingExercise) this.operand).request.dataTypes.contains(key);

      case 9:
        {
          SettingsMapper timestampKey = (SettingsMapper) obj;
          int noSegmentId = ExerciseConfigValidator.NO_SEGMENT_ID;
          // Passes keys that are absent from the DataTypeSet.
          return !((DataTypeSet) this.operand).contains(timestampKey);
        }

      case 10:
        {
          DataType type = (DataType) obj;
          int noSegmentId = ExerciseConfigValidator.NO_SEGMENT_ID;
          // Kinds 10 and 11 are identical and pass types absent from the Set.
          return !((Set) this.operand).contains(type);
        }

      case 11:
        {
          DataType type = (DataType) obj;
          int noSegmentId = ExerciseConfigValidator.NO_SEGMENT_ID;
          return !((Set) this.operand).contains(type);
        }

      case 12:
        {
          DataType type = (DataType) obj;
          int noSegmentId = ExerciseConfigValidator.NO_SEGMENT_ID;
          // Like kind 9, but for DataType values.
          return !((DataTypeSet) this.operand).contains(type);
        }

      case 13:
        DataType pointDataType = ((DataPoint) obj).dataType;
        // Delegates to the registration's matchesDataType with the point's data type.
        return ((MeasureListenerRegistration) this.operand).matchesDataType(pointDataType);

      case 14:
        String eventName = ((String) obj);
        return ((KeySet) this.operand).contains(eventName);

      case 15:
        // First-format types always pass. Second-format types pass only if they are in the tracker
        // settings, and all other types fail because result is still false.
        DataType dataType = (DataType) obj;
        if (!HealthDataPoints.isFirstFormatType(dataType)) {
          if (!HealthDataPoints.isSecondFormatType(dataType)) {
            return result;
          }
          return ((DataTypeSet) ((TrackerManager) this.operand).settings.dataTypes)
              .contains(dataType);
        }
        return true;

      case 16:
        DataType requestedType = (DataType) obj;
        // Passes requested types that are present in the KeySet.
        return ((KeySet) this.operand).contains(requestedType);

      case 17:
        DataType operator = (DataType) obj;
        // Passes the types that the operand reports as supported.
        return ((DataTypeSupport) this.operand).isSupported(operator);

      default:
        // Default: passes points whose data type is in the operand set.
        DataPoint point = (DataPoint) obj;
        Logger2 logger = OwlTrackerProfileManager.logger;
        DataType trackerProfileKey = point.dataType;
        return ((DataTypeSet) this.operand).contains(trackerProfileKey);
    }
  }
}
