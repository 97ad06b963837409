/*
 * Starts copy-on-write from the shared default instance, so an unchanged builder builds an empty
 * CalibrationModel.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link CalibrationModel}. */
public final class CalibrationModelBuilder extends GeneratedMessageLite.Builder<CalibrationModel, CalibrationModelBuilder> {
  CalibrationModelBuilder() {
    super(CalibrationModel.DEFAULT_INSTANCE);
  }
}
