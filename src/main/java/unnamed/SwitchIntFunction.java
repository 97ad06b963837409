/*
 * ToIntFunction whose conversion is chosen by caseId: 0 unboxes an Integer, 1 gives an
 * ImmutableList's size, 19 maps an exercise type to its id, 2 through 18 delegate to
 * IntConverter.toInt, and any other id unboxes an Integer.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class SwitchIntFunction implements ToIntFunction {
  private final int caseId;

  public SwitchIntFunction(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final int applyAsInt(Object obj) {
    switch (this.caseId) {
      case 0:
        return ((Integer) obj).intValue();
      case 1:
        return ((ImmutableList) obj).size();
      case 19:
        return SystemHealthServiceUtils.getExerciseTypeId((ExerciseType2) obj);

      // These seventeen ids behave identically.
      case 2:
        return IntConverter.toInt(obj);
      case 3:
        return IntConverter.toInt(obj);
      case 4:
        return IntConverter.toInt(obj);
      case 5:
        return IntConverter.toInt(obj);
      case 6:
        return IntConverter.toInt(obj);
      case 7:
        return IntConverter.toInt(obj);
      case 8:
        return IntConverter.toInt(obj);
      case 9:
        return IntConverter.toInt(obj);
      case 10:
        return IntConverter.toInt(obj);
      case 11:
        return IntConverter.toInt(obj);
      case 12:
        return IntConverter.toInt(obj);
      case 13:
        return IntConverter.toInt(obj);
      case 14:
        return IntConverter.toInt(obj);
      case 15:
        return IntConverter.toInt(obj);
      case 16:
        return IntConverter.toInt(obj);
      case 17:
        return IntConverter.toInt(obj);
      case 18:
        return IntConverter.toInt(obj);
    }
    {
      // A null argument here, or in case 0, throws NullPointerException on unboxing; a non-Integer
      // argument throws ClassCastException.
      Integer integer = (Integer) obj;
      Logger2 l = OwlTrackerProfileManager.logger;
      return integer;
    }
  }
}
