/*
 * Protobuf-lite message holding a count, start and end Timestamps, a double value and a string
 * label. The static block creates and registers its default instance. dynamicMethod answers the
 * runtime's requests by ordinal and lazily creates one shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class DoubleValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final DoubleValueMessage DEFAULT_INSTANCE;
  public int count;
  public Timestamp start;
  public Timestamp end;
  public double value;
  public String label;

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj_2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        // Ordinal 0 answers that the message is initialized; unlisted ordinals, 1 among them, end
        // in throw null.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new DoubleValueMessage();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        // The volatile field plus a second read under the class lock means only one parser is ever
        // stored, even when threads race on first use.
        if (parser == null) {
          synchronized (DoubleValueMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  private DoubleValueMessage() {
    // The label starts as an empty string rather than null, so readers of a fresh or default
    // instance never see null.
    this.label = "";
  }

  static {
    DoubleValueMessage doubleValueMessage = new DoubleValueMessage();
    DEFAULT_INSTANCE = doubleValueMessage;
    GeneratedMessageLite.registerDefaultInstance(DoubleValueMessage.class, doubleValueMessage);
  }
}
