package com.google.android.wearable.healthservices.tracker.defaultmanager;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Interface for the GoalEvaluator class that tracks if goals were achieved by evaluating on new
 * {@link DataPoint data}.
 *
 * <p>It is responsible for managing the collection of goals and declaring which goals are
 * achieved.
 */
public interface ExerciseGoalEvaluatorInterface {
    /** Process data from the data providers to evaluate data to the ExerciseGoal conditions.
     * @param dataPoints new data
     */
    void onData(List<DataPoint> dataPoints);

    /** Called when the exercise has been paused. */
    void onExercisePaused();

    /** Called when the exercise resumes from the paused state. */
    void onExerciseResumed();

    /**
     * Starts processing goals for the listener.
     */
    void startTrackingGoals();

    /**
     * Stops processing goals for the listener.
     */
    void stopTrackingGoals();

    /**
     * Adds this goal to the set of those to be tracked by the evaluator.
     * @param goal goal to track
     * @return true if the goal was added/supported
     */
    boolean addGoal(ExerciseGoal goal);

    /**
     * Stops tracking this goal by the evaluator.
     * @param goal goal to remove
     */
    void removeGoal(ExerciseGoal goal);

    /**
     * Map that defines the mapping between the datatypes and comparison types supported for one time
     * goals -- those not of the MILESTONE type
     * @return supported one time goal types
     */
    ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedGoalTypes();

    /**
     * Map that defines the mapping between the datatypes and comparison types supported for milestone
     * goals.
     * @return supported milestone types
     */
    ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedMilestoneTypes();
}
