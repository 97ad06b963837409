/*
 * Filters the goals of an active exercise's configuration in place. Given an ActiveExercise, it
 * keeps only the exercise goals and debounced goals that pass a GoalFilter built from the stored
 * filter type, then assigns a rebuilt config back to the exercise.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseConfig;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConfigGoalFilter implements Consumer {
    public final int filterType;

    public ConfigGoalFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final void accept(Object object) {
        // Callers must pass an ActiveExercise; any other object fails this cast with a
        // ClassCastException.
        ExerciseConfig config = ((ActiveExercise) object).config;
        int filterType = this.filterType;
        // The two GoalFilter instances share the filter type and differ only in their second
        // argument, one for each goal list.
        ImmutableList goals = (ImmutableList) config.exerciseGoals.stream().filter(new GoalFilter(filterType, 3)).collect(DataPointCollectors.TO_LIST);
        ImmutableList debouncedGoals = (ImmutableList) config.debouncedGoals.stream().filter(new GoalFilter(filterType, 4)).collect(DataPointCollectors.TO_LIST);
        Builder configBuilder = DataPointBuilder.toBuilder(config);
        configBuilder.setGoals(goals);
        configBuilder.setTriggers(debouncedGoals);
        ((ActiveExercise) object).config = configBuilder.build();
    }

    @Override
    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
