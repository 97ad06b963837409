/*
 * Prepares an exercise for the calling package behind a permission-checked validation pass.
 * isAccessAllowed runs the request's config through a chain of ExerciseConfigValidator checks. On
 * the first failure it reports the message through the callback and returns false. getPermissions
 * maps the config's data types to the permissions the policy requires. createInterface asks the
 * exercise director to prepare the exercise and reports either success or the director's error
 * message.
 */
package unnamed;

import android.content.Context;

public final class PrepareExerciseOperation extends PermissionCheckedOperation {
    private final ExerciseDirector exerciseClient;
    private final ExerciseLap config;
    /**
     * The same responder is given to the superclass constructor. It is kept here so this class can
     * report results directly.
     */
    private final OperationResponder callback2;
    private final ExerciseConfigValidator validator;

    public PrepareExerciseOperation(Context context, PrepareExerciseRequest request, OperationResponder callback, ExerciseDirector exerciseClient, RequestSource dependencies, PermissionPolicy permissionPolicy) {
        super(context, request.packageName, permissionPolicy, callback);
        this.exerciseClient = exerciseClient;
        this.config = request.config;
        this.callback2 = callback;
        // Only the validator's dependencies are used below. Each check is a static method that is
        // handed the session explicitly.
        this.validator = new ExerciseConfigValidator(dependencies);
    }

    @Override
    protected final Object createInterface() {
        try {
            // packageName is the request's package name, passed to the superclass in the
            // constructor.
            this.exerciseClient.prepareExercise(this.config, this.packageName);
            this.callback2.onSuccess();
        } catch (OperationException ex) {
            this.callback2.onFailure(ex.getMessage());
        }
        // Results travel only through the callback, so the returned object is always null.
        return null;
    }

    @Override
    protected final boolean isAccessAllowed() {
        RequestSource dependencies = this.validator.dependencies;
        ExerciseLap config = this.config;
        ExerciseType2 exerciseType = config.exerciseType;
        // The session is fetched from the dependencies on each call, not cached in this class.
        ExerciseSession session = dependencies.getSession();
        ValidationResult validationResult;
        String validateExerciseType = ExerciseConfigValidator.validateExerciseType(exerciseType, session);
        if (validateExerciseType != null) {
            validationResult = new ValidationResult(false, validateExerciseType);
        } else {
            String pkg = this.packageName;
            String validateOwnerPackageName = ExerciseConfigValidator.validateOwnerPackageName(config.ownerPackageName, pkg, session);
            if (validateOwnerPackageName != null) {
                validationResult = new ValidationResult(false, validateOwnerPackageName);
            } else {
                DataTypeSet copyOf = DataTypeSet.copyOf(config.dataTypes);
                // The exercise type's support for the requested data types is judged against the
                // session's capabilities.
                String validateDataTypesSupported = ExerciseConfigValidator.validateDataTypesSupported(config.exerciseType, copyOf, session);
                if (validateDataTypesSupported != null) {
                    validationResult = new ValidationResult(false, validateDataTypesSupported);
                } else {
                    // Batching is the only check here that also receives the caller's package
                    // name.
                    String validateBatchingMode = ExerciseConfigValidator.validateBatchingMode(config.goals, session, pkg);
                    if (validateBatchingMode != null) {
                        validationResult = new ValidationResult(false, validateBatchingMode);
                    } else {
                        String validateBroadcastMode = ExerciseConfigValidator.validateBroadcastMode(config.triggers, session);
                        if (validateBroadcastMode != null) {
                            validationResult = new ValidationResult(false, validateBroadcastMode);
                        } else {
                            validationResult = new ValidationResult(true, null);
                        }
                    }
                }
            }
        }
        // The message gets a prefix: an error "X" becomes "Unable to prepare exercise. X". The
        // caller learns the reason before false is returned.
        if (validationResult.isInvalid()) {
            String msg = String.format("Unable to prepare exercise. %s", validationResult.message);
            this.callback2.onFailure(msg);
            return false;
        }
        return true;
    }

    @Override
    protected final DataTypeSet getPermissions() {
        // Permissions come only from the requested data types, not from goals or triggers.
        DataTypeSet requestedDataTypes = DataTypeSet.copyOf(this.config.dataTypes);
        return permissionPolicy.getPermissionsForDataTypes(requestedDataTypes);
    }
}
