package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The step-length (distance) calibration model the context hub nano-app learns and reports; the
 * service keeps it in the calibrations store and sends it back after a restart.
 * No caller here reads its fields: they travel as the message's unknown fields,
 * which the lite runtime keeps and writes back byte for byte.
 */
public final class CalibrationModel extends GeneratedMessageLite<CalibrationModel, CalibrationModelBuilder> {
  private CalibrationModel() {}

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
      case NEW_MUTABLE_INSTANCE:
        return new CalibrationModel();
      case NEW_BUILDER:
        return new CalibrationModelBuilder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public static final CalibrationModel DEFAULT_INSTANCE;
  public static final Parser<CalibrationModel> PARSER;

  static {
    DEFAULT_INSTANCE = new CalibrationModel();
    GeneratedMessageLite.registerDefaultInstance(CalibrationModel.class, DEFAULT_INSTANCE);
    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
  }

  public static CalibrationModel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
