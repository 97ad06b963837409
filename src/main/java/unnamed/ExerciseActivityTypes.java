/*
 * Holds two shared ClassNames constants for the exercise activity start and stop entries.
 */
package unnamed;

public final class ExerciseActivityTypes {
  public static final ClassNames exerciseStart = new ClassNames("ExerciseActivityStart");
  public static final ClassNames exerciseStop = new ClassNames("ExerciseActivityStop");
}
