/*
 * Produces new ExerciseConfig instances that copy every setting of an input config except the one
 * being changed; the input config is not modified. The changes covered are adding, removing or
 * advancing a goal, toggling auto pause and resume, and replacing the data types. Goals are
 * matched with isEquivalentTo, so every equivalent copy is affected.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseGoalType;

import com.google.android.wearable.healthservices.common.goals.ExerciseGoalGenerator;
import com.google.common.collect.ImmutableList;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Set;

/** Builds modified copies of an ExerciseConfig. */
public final class ExerciseConfigGenerator {
    static ExerciseConfig addExerciseGoal(ExerciseConfig config, ExerciseGoal goalToAdd) {
        // Appends without checking for an equivalent goal already present, so duplicates are
        // possible.
        return ExerciseConfig.builder().setExerciseType(config.getExerciseType()).setDataTypes(config.getDataTypes()).setAggregateDataTypes(config.getAggregateDataTypes()).setIsAutoPauseAndResumeEnabled(config.isAutoPauseAndResumeEnabled()).setIsGpsEnabled(config.isGpsEnabled()).setExerciseGoals(com.google.common.collect.ImmutableList.<ExerciseGoal>builder().addAll(config.getExerciseGoals()).add(goalToAdd).build()).setExerciseParams(config.getExerciseParams()).build();
    }

    static ExerciseConfig markGoalAchieved(ExerciseConfig config, ExerciseGoal goal) {
        // Drops every goal equivalent to the achieved one.
        List<ExerciseGoal> goals = config.getExerciseGoals().stream().filter(g -> !g.isEquivalentTo(goal)).collect(Collectors.toList());
        // A milestone is re-added only if something was actually removed, so a goal missing from
        // the config never introduces a new milestone.
        if (goal.getExerciseGoalType() == ExerciseGoalType.MILESTONE && goals.size() < config.getExerciseGoals().size()) {
            // Milestone goal achieved, push into the milestone config with newer threshold.
            goals.add(ExerciseGoalGenerator.updateMilestone(goal));
        }
        return ExerciseConfig.builder().setExerciseType(config.getExerciseType()).setDataTypes(config.getDataTypes()).setAggregateDataTypes(config.getAggregateDataTypes()).setIsAutoPauseAndResumeEnabled(config.isAutoPauseAndResumeEnabled()).setExerciseGoals(com.google.common.collect.ImmutableList.copyOf(goals)).setExerciseParams(config.getExerciseParams()).setIsGpsEnabled(config.isGpsEnabled()).build();
    }

    static ExerciseConfig removeExerciseGoal(ExerciseConfig config, ExerciseGoal goalToRemove) {
        // Removing a goal with no match yields a config with the same goals.
        ImmutableList<ExerciseGoal> goals = (ImmutableList) config.getExerciseGoals().stream().filter(goal -> !goal.isEquivalentTo(goalToRemove)).collect(ImmutableList.toImmutableList());
        return ExerciseConfig.builder().setExerciseType(config.getExerciseType()).setDataTypes(config.getDataTypes()).setAggregateDataTypes(config.getAggregateDataTypes()).setIsAutoPauseAndResumeEnabled(config.isAutoPauseAndResumeEnabled()).setIsGpsEnabled(config.isGpsEnabled()).setExerciseGoals(goals).setExerciseParams(config.getExerciseParams()).build();
    }

    static ExerciseConfig updateAutoPauseAndResume(ExerciseConfig config, boolean isAutoPauseAndResumeEnabled) {
        return ExerciseConfig.builder().setExerciseType(config.getExerciseType()).setDataTypes(config.getDataTypes()).setAggregateDataTypes(config.getAggregateDataTypes()).setIsAutoPauseAndResumeEnabled(isAutoPauseAndResumeEnabled).setIsGpsEnabled(config.isGpsEnabled()).setExerciseGoals(config.getExerciseGoals()).setExerciseParams(config.getExerciseParams()).build();
    }

    public static ExerciseConfig updateRawAndAggregateDataTypes(ExerciseConfig config, Set<DataType> newDataTypes) {
        // The same set becomes both the raw and the aggregate data types.
        return ExerciseConfig.builder().setExerciseType(config.getExerciseType()).setDataTypes(newDataTypes).setAggregateDataTypes(newDataTypes).setIsAutoPauseAndResumeEnabled(config.isAutoPauseAndResumeEnabled()).setIsGpsEnabled(config.isGpsEnabled()).setExerciseGoals(config.getExerciseGoals()).setExerciseParams(config.getExerciseParams()).build();
    }

    /**
     * Prevents instantiation, since only the static methods are used.
     */
    private ExerciseConfigGenerator() {
    }
}
