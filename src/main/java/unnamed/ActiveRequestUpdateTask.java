/*
 * Captures the arguments of a tracking start and, when run, starts tracking on the manager right
 * away if its state is STOPPED, or otherwise parks the same arguments as a pending
 * ClientRegistration instead.
 */
package unnamed;

import j$.util.Optional;

public final class ActiveRequestUpdateTask implements Runnable {
  public final OwlTrackerProfileManager manager;
  
  public final String exerciseType;
  public final ExerciseRequest request;
  public final DataTypeSet dataTypes;
  public final DataTypeSet dataTypesToRemove;
  /**
   * Both goal Optionals are passed through untouched to either the registration or
   * startTrackingImpl; this task never inspects them.
   */
  public final Optional exerciseGoals;
  public final Optional passiveGoals;

  public ActiveRequestUpdateTask(OwlTrackerProfileManager manager, 
      String exerciseType, 
      ExerciseRequest request, 
      DataTypeSet dataTypes, 
      DataTypeSet dataTypesToRemove, 
      Optional exerciseGoals, 
      Optional passiveGoals) {
    this.manager = manager;
    this.exerciseType = exerciseType;
    this.request = request;
    this.dataTypes = dataTypes;
    this.dataTypesToRemove = dataTypesToRemove;
    this.exerciseGoals = exerciseGoals;
    this.passiveGoals = passiveGoals;
  }

  @Override
  public final void run() {
    OwlTrackerProfileManager manager = this.manager;
    String exerciseType = this.exerciseType;
    ExerciseRequest request = this.request;
    DataTypeSet dataTypes = this.dataTypes;
    DataTypeSet dataTypesToRemove = this.dataTypesToRemove;
    Optional exerciseGoals = this.exerciseGoals;
    Optional passiveGoals = this.passiveGoals;
    // Any state other than STOPPED defers; the new registration overwrites whatever
    // pendingStopAction held, so only the most recent deferred request is kept.
    if (manager.state != ExerciseState.STOPPED) {
      manager.pendingStopAction = Optional.of(new ClientRegistration(exerciseType, request, dataTypes, dataTypesToRemove, exerciseGoals, passiveGoals));
    } else {
      manager.startTrackingImpl(exerciseType, request, dataTypes, dataTypesToRemove, exerciseGoals, passiveGoals);
    }
  }
}
