/*
 * Protobuf-lite message grouping a count with five nested value messages, two of them long-named
 * and three double-named. The static block creates and registers the default instance before any
 * dynamicMethod call. dynamicMethod answers the runtime's requests for initialization state,
 * message info, new instances, builders, the default instance and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CompositeMetricsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final CompositeMetricsMessage DEFAULT_INSTANCE;
  public int count;
  public LongValueMessageB longValues;
  public LongValueMessageA otherLongValues;
  public DoubleValueMessage doubleValues;
  public DoubleValueMessageB otherDoubleValues;
  public DoubleValueMessageC extraValues;

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj_2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        // Ordinal 0 reports the message as initialized. Ordinal 1 and any unknown ordinal reach
        // throw null, which raises NullPointerException.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new CompositeMetricsMessage();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        // Double-checked locking on the volatile field: the second read inside the lock keeps two
        // racing threads from each publishing their own parser.
        if (parser == null) {
          synchronized (CompositeMetricsMessage.class) {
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

  private CompositeMetricsMessage() {}

  static {
    CompositeMetricsMessage compositeMetricsMessage = new CompositeMetricsMessage();
    DEFAULT_INSTANCE = compositeMetricsMessage;
    GeneratedMessageLite.registerDefaultInstance(CompositeMetricsMessage.class, compositeMetricsMessage);
  }
}
