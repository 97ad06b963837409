/*
 * Reads a WorkoutSettings protobuf message from an InputStream and falls back to the shared
 * default message when reading or parsing fails with an IOException. The class also keeps an
 * Android Context, set once in its constructor, and a relative config path, but parseCapabilities
 * is static and reads neither of them.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class HalCapabilitiesProvider {
    public final Context context;
    public final String configPath = "product/etc/whs_oem_exercise_type_data_type_config.pb";
    /**
     * Logger tagged with this class's path; here it is used only for the parse-failure message.
     */
    private static final Logger2 LOG = Logger2.forClassName("com/google/android/wearable/healthservices/tracker/capabilities/filter/module/HalCapabilitiesProvider");

    public HalCapabilitiesProvider(Context context) {
        this.context = context;
    }

    // Parses the capabilities proto from the stream; on any I/O or parse error the default instance is returned.
    public static WorkoutSettings parseCapabilities(InputStream inputStream) {
        try {
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            GeneratedMessageLite defaultInstance = WorkoutSettings.DEFAULT_INSTANCE;
            CodedInputStream codedInput = CodedInputStream.newInstance(inputStream);
            // Parses into a fresh mutable copy, so the shared DEFAULT_INSTANCE itself is never
            // written to.
            defaultInstance = defaultInstance.newMutableInstance();
            try {
                Schema schema = Protobuf.INSTANCE.schemaFor(defaultInstance);
                schema.mergeFrom(defaultInstance, CodedInputStreamReader.forCodedInput(codedInput), extensionRegistry);
                // The message is frozen before the required-field check, which throws
                // UninitializedMessageException if a required field is missing.
                schema.makeImmutable(defaultInstance);
                GeneratedMessageLite.checkMessageInitialized(defaultInstance);
                WorkoutSettings workoutSettings = (WorkoutSettings) defaultInstance;
                inputStream.close();
                return workoutSettings;
            } catch (InvalidProtocolBufferException e) {
                if (e.wasThrownFromInputStream) {
                    throw new InvalidProtocolBufferException(e);
                }
                throw e;
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException();
            } catch (IOException e3) {
                if (e3.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e3.getCause());
                }
                throw new InvalidProtocolBufferException(e3);
            } catch (RuntimeException e4) {
                if (e4.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e4.getCause());
                }
                throw e4;
            }
        } catch (IOException unused) {
        }
        ((LogRecord) ((LogRecord) LOG.newEntry()).withLogSite("com/google/android/wearable/healthservices/tracker/capabilities/filter/module/HalCapabilitiesProvider", "maybeGetEnabledConfig", 87, "HalCapabilitiesProvider.java")).log("IOException while parsing the input stream to HalCapabilities");
        // On failure the caller gets the shared default message, not null and not an exception.
        return WorkoutSettings.DEFAULT_INSTANCE;
    }
}
