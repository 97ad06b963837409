/*
 * Callback interface for exercise-session events: lifecycle changes (start, pause, resume,
 * auto-pause, auto-resume, stop, finish, reset), data-type and metric registration, exercise and
 * passive goal changes, laps, sensor and interval data, and request results. The interface itself
 * fixes no call order; implementers see events in whatever order the caller fires them. Goal and
 * data-type types come from the AndroidX Health Services client library, and durations use the
 * desugared j$.time Duration.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import j$.time.Duration;
import j$.util.Optional;

import java.util.Set;

public interface ExerciseSessionListener {

    void onAutoPause();

    void onAutoResume();

    void onConfigChanged(ExerciseLap exerciseLap);

    void onDataTypeRegistered(DataType dataType);

    void onDataTypeRemoved(DataType dataType);

    void onDataTypesChanged(Set dataType);

    void onError(ServiceHolder serviceHolder);

    void onEventReceived(TrackingRequestMessage trackingRequestMessage);

    void onExerciseGoalAdded(ExerciseGoal goal);

    void onExerciseGoalRemoved(ExerciseGoal goal);

    void onFailure(ExerciseUpdateListener exerciseUpdateListener);

    void onCancel(ExerciseUpdateListener exerciseUpdateListener);

    void onResult(ExerciseUpdateListener exerciseUpdateListener);

    void onFinish();

    void onLapCompleted(DebouncedGoal goal);

    void onMetricRemoved(DataTypeKey dataTypeKey);

    void onMetricUpdated(DataTypeKey dataTypeKey);

    void onPassiveGoalAdded(PassiveGoal passiveGoal);

    void onPassiveGoalRemoved(PassiveGoal passiveGoal);

    void onSessionUpdate(ExerciseRequest request, ExerciseGoal goal);

    void onStarted();

    void onDurationUpdate(Duration duration);

    void onPause();

    void onResume();

    void onSensorDataReceived(DataPointList dataPoints);

    /**
     * Both Optional parameters are raw, so this signature does not fix their element types.
     */
    void onSessionStarted(String sessionId, DeviceSettings deviceSettings, DataTypeSet requestedDataTypes, DataTypeSet trackedDataTypes, Optional duration, Optional ongoingActivityState);

    void onStop();

    void onRequestResult(DataFieldKey fieldKey, DataTypeSet dataType, boolean result);

    void onPrepared(ExerciseRequest request);

    void onReset();

    void onLapMarked(DebouncedGoal goal);

    void onIntervalData(DataPointList dataPoints);
}
