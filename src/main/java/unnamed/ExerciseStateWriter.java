/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 builds a goal request for an
 * active exercise from the captured clock, config and exercise data, and stores it under its goal.
 * Other kinds write one exercise update to a PrintWriter. They first print a state line, but only
 * if the run state changed since the logger last printed one; then each data point goes through a
 * DispatchConsumer and each aggregate through a kind 1 DumpWriter. The four fields hold different
 * types depending on the constructor, so kind must match the constructor used.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.function.Consumer$_CC;

import java.io.PrintWriter;
import java.util.Set;
import java.util.function.Consumer;

/**
 * A {@code Consumer} that either registers a goal request on an active exercise or writes the exercise state and
 * data to a {@link PrintWriter}.
 */
public final class ExerciseStateWriter implements Consumer {
    /**
     * Determines the internal operation of this lambda.
     */
    private final int kind;
    /**
     * Depending on the constructor, these four fields hold the logger or the clock, the update
     * state or the config, the timestamp or the exercise, and the duration or the exercise data.
     */
    public final Object someObj;
    public final DataTypeBase dataTypeBase;
    public final Object activeExercise;
    public final Object ser;

    public ExerciseStateWriter(DataLogger dataLogger, ExerciseUpdateState updateState, Instant time, Duration duration, int kind) {
        this.kind = kind;
        this.someObj = dataLogger;
        this.dataTypeBase = updateState;
        this.activeExercise = time;
        this.ser = duration;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ExerciseGoal exerciseGoal = (ExerciseGoal) obj;
                ActiveExercise exercise = (ActiveExercise) activeExercise;
                ActiveExerciseData exerciseData = (ActiveExerciseData) ser;
                Clock clock = (Clock) someObj;
                Set typeSet = ((ExerciseConfig) dataTypeBase).c;
                // This request uses the exercise data's latest aggregate metrics, where
                // ExerciseEventHandler's kind 0 uses the default map.
                ExerciseGoalRequest request = new ExerciseGoalRequest(exerciseGoal, exercise.activeTimer, clock,
                        DataTypeSet.of(typeSet), exercise.startTime, Duration.ZERO,
                        exerciseData.latestAggregateMetrics);
                exercise.milestones.put(exerciseGoal, request);
                return;
            default:
                ExerciseUpdateState updateState = (ExerciseUpdateState) dataTypeBase;
                ExerciseRunState newState = updateState.stateInfo.runState;
                PrintWriter printWriter = (PrintWriter) obj;
                DataLogger dataLogger = (DataLogger) someObj;
                // The logger remembers the last state it printed, so repeated updates in one state
                // print a single state line. For example, PAUSED, PAUSED, AUTO_RESUMING prints two
                // lines.
                if (!newState.equals(dataLogger.currentState)) {
                    // The line leaves empty fields between its values, as in Exercise
                    // State,<time>,,<duration>,,<state>.
                    printWriter.printf("Exercise State,%s,,%s,,%s%n", activeExercise, ser, newState);
                    dataLogger.currentState = newState;
                }
                Collection$_EL.forEach(
                        updateState.dataPoints.values(),
                        new DispatchConsumer(someObj, printWriter, 0));
                // Aggregates are printed after the data points, each one as comma-separated lines.
                Map$_EL.forEach(updateState.aggregates, new DumpWriter(printWriter, 1));
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    public ExerciseStateWriter(ActiveExercise activeExercise, Clock clock, ExerciseConfig exerciseConfig, ActiveExerciseData exerciseData, int kind) {
        this.kind = kind;
        this.activeExercise = activeExercise;
        this.someObj = clock;
        this.dataTypeBase = exerciseConfig;
        this.ser = exerciseData;
    }
}
