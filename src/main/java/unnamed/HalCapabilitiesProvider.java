package unnamed;

import android.content.Context;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;
import java.io.InputStream;

public final class HalCapabilitiesProvider {
    public final Context context;
    public final String configPath = "product/etc/whs_oem_exercise_type_data_type_config.pb";
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/capabilities/filter/module/HalCapabilitiesProvider");

    public HalCapabilitiesProvider(Context context) {
        this.context = context;
    }

    // Parses the capabilities proto from the stream; on any I/O or parse error the default instance is returned.
    public static WorkoutSettings parseCapabilities(InputStream inputStream) {
        try {
            // The parse through the message's parser: it reads into a fresh mutable instance, so
            // DEFAULT_INSTANCE itself is not modified, and throws InvalidProtocolBufferException when
            // required fields are missing.
            WorkoutSettings workoutSettings = (WorkoutSettings) WorkoutSettings.DEFAULT_INSTANCE.getParserForType()
                    .parseFrom(inputStream, ExtensionRegistryLite.getEmptyRegistry());
            inputStream.close();
            return workoutSettings;
        } catch (IOException unused) {
        }
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/capabilities/filter/module/HalCapabilitiesProvider", "maybeGetEnabledConfig", 87, "HalCapabilitiesProvider.java")).log("IOException while parsing the input stream to HalCapabilities");
        // After a failed parse, callers get the default instance rather than null.
        return WorkoutSettings.DEFAULT_INSTANCE;
    }
}
