/*
 * Connects a caller's service component to the tracking service with per-exercise-type auto-start
 * configs, after checking those configs against the session. isAccessAllowed walks the config map
 * and rejects the request on the first exercise type the session does not list. It also rejects on
 * the first entry whose data types leave a non-empty filtered set. Each rejection is logged at
 * severe and sent to the callback. createInterface builds a ComponentName from the request's
 * package and class names, connects it with the configs, then reports success.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import j$.util.Collection$_EL;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SetActivityRecognitionListenerServiceOperation extends PermissionCheckedOperation {
    private static final Logger2 LOG = Logger2.forName("com/google/android/wearable/healthservices/exercise/operations/SetActivityRecognitionListenerServiceOperation");
    private final OperationResponder callback3;
    private final ActivityRecognitionRequest request;
    private final TrackingService trackingService;
    /**
     * Fetched once in the constructor and reused by every check. It is public, and this operation
     * itself is handed to the predicate built in isAccessAllowed.
     */
    public final ExerciseSession session;

    public SetActivityRecognitionListenerServiceOperation(Context context, ActivityRecognitionRequest request, OperationResponder callback, TrackingService trackingService, RequestSource dependencies, PermissionPolicy permissionPolicy) {
        super(context, request.packageName, permissionPolicy, callback);
        this.callback3 = callback;
        this.request = request;
        this.trackingService = trackingService;
        this.session = dependencies.getSession();
    }

    @Override
    protected final Object createInterface() {
        ActivityRecognitionRequest request = this.request;
        // The component comes entirely from the request's own package and class names.
        ComponentName component = new ComponentName(request.packageName, request.className);
        this.trackingService.connect(component, this.request.configs);
        this.callback3.onSuccess();
        return null;
    }

    @Override
    protected final boolean isAccessAllowed() {
        // Entries map an exercise type to an AutoStartMetric. An empty map passes with no checks.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.request.configs.byExerciseType).entrySet()) {
            ExerciseType2 exerciseType = (ExerciseType2) entry.getKey();
            AutoStartMetric autoStartMetric = (AutoStartMetric) entry.getValue();
            // An exercise type the session does not list stops the loop at once, so data types of
            // later entries are not inspected.
            if (!this.session.getExerciseTypes().contains(exerciseType)) {
                String typeName = String.valueOf(String.valueOf(exerciseType));
                LogRecord record = (LogRecord) ((LogRecord) LOG.atSevere()).withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/SetActivityRecognitionListenerServiceOperation", "verifyCapabilities", 93, "SetActivityRecognitionListenerServiceOperation.java");
                String message = "Unsupported Exercise Type : ".concat(typeName);
                record.log("Error: %s", message);
                this.callback3.onFailure(message);
                return false;
            }
            // EntryPredicate is given this operation, the exercise type and 3. Whatever data types
            // it keeps form the unsupported set, so any kept element fails the request.
            DataTypeSet dtsUnsupportedDataTypes = (DataTypeSet) Collection$_EL.stream((Collection) autoStartMetric.dataTypes).filter(new EntryPredicate(this, exerciseType, 3)).collect(DataPointCollectors.TO_DATA_TYPE_SET);
            if (!dtsUnsupportedDataTypes.isEmpty()) {
                String typesText = String.valueOf(String.valueOf(dtsUnsupportedDataTypes));
                LogRecord record2 = (LogRecord) ((LogRecord) LOG.atSevere()).withSourceLocation("com/google/android/wearable/healthservices/exercise/operations/SetActivityRecognitionListenerServiceOperation", "verifyCapabilities", 110, "SetActivityRecognitionListenerServiceOperation.java");
                String message2 = "Unsupported DataTypes in ASTAConfig : ".concat(typesText);
                record2.log("Error: %s", message2);
                this.callback3.onFailure(message2);
                return false;
            }
        }
        return true;
    }

    @Override
    protected final DataTypeSet getPermissions() {
        // The permission set is not tied to the requested data types. It is the policy's full set
        // for EmptyEventList.EMPTY.
        return permissionPolicy.getAllPermissions(EmptyEventList.EMPTY);
    }
}
