/*
 * Applies an auto-pause setting for the calling package. The director first receives the metrics
 * config carried in the settings, then the auto-pause flag. Success goes to the callback. A
 * director OperationException is reported with the requested value and the error, e.g. "Failed to
 * set auto-pause enabled to true with error: X".
 */
package unnamed;

import android.content.Context;

public final class SetAutoPauseEnabledOperation extends BaseCallerBinder {
    private final OperationResponder callback;
    private final ExerciseDirector exerciseClient;
    private final boolean autoPauseEnabled;
    private final ExerciseListener2 config;
    private final boolean enabled;

    public SetAutoPauseEnabledOperation(Context context, DynamicConfigRequest request, OperationResponder callback, ExerciseDirector exerciseClient, boolean enabled) {
        super(context, request.packageName);
        this.callback = callback;
        this.exerciseClient = exerciseClient;
        AutoPauseSettings settings = request.settings;
        this.autoPauseEnabled = settings.autoPauseEnabled;
        this.config = settings.config;
        this.enabled = enabled;
    }

    @Override
    protected final Object createInterface() {
        try {
            // The metrics config is applied before auto-pause. If setAutoPause then throws, the
            // earlier call is not undone in this method.
            this.exerciseClient.setMetricsConfig(this.config);
            this.exerciseClient.setAutoPause(this.autoPauseEnabled, this.packageName, this.enabled);
            this.callback.onSuccess();
        } catch (OperationException ex) {
            Boolean boolVal = Boolean.valueOf(this.autoPauseEnabled);
            String msg = String.format("Failed to set auto-pause enabled to %s with error: %s", boolVal, ex.getMessage());
            this.callback.onFailure(msg);
        }
        return null;
    }
}
