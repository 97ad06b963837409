/*
 * Sets the director's store slot, then applies defaults to each goal and debounced goal in turn.
 * Every goal is dispatched before it is stored, and all goals are handled before any segments.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseGoal;

import java.util.List;

/** A task that updates different types of goals. */
public final class GoalUpdateTask implements Runnable {
  public final ExerciseDirector session;
  public final int slot;
  public final bqg goals;
  public final bqg segments;

  public GoalUpdateTask(ExerciseDirector session, int slot, bqg goals, bqg segments) {
    this.session = session;
    this.slot = slot;
    this.goals = goals;
    this.segments = segments;
  }

  /**
   * Empty lists skip their loops, leaving only the slot change.
   */
  @Override
  public final void run() {
    ExerciseDirector director = session;
    int slot = this.slot;
    ExerciseStore exerciseStore = director.exerciseStore;
    exerciseStore.setSlot(slot);

    List goals = this.goals;
    int size1 = goals.size();
    for (int i = 0; i < size1; i++) {
      // withDefaultGoal is called with false, and the returned goal, not the original, is both
      // dispatched and stored.
      ExerciseGoal goal = director.withDefaultGoal((ExerciseGoal) goals.get(i), false);
      ExerciseClientDispatcher dispatcher1 = director.dispatcher;
      dispatcher1.dispatchGoal(goal);

      ExerciseStore exerciseStore1 = director.exerciseStore;
      exerciseStore1.storeGoal(goal);
    }

    List segments = this.segments;
    int size2 = segments.size();
    for (int i = 0; i < size2; i++) {
      // Each entry of segments is cast to DebouncedGoal, so every entry must be one.
      DebouncedGoal goal = director.withDefaultAmount((DebouncedGoal) segments.get(i), false);
      ExerciseClientDispatcher dispatcher2 = director.dispatcher;
      dispatcher2.dispatchDebouncedGoal(goal);
      ExerciseStore exerciseStore2 = director.exerciseStore;
      exerciseStore2.storeDebouncedGoal(goal);
    }
  }
}
