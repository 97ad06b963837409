package unnamed;

public final class CompositeMetricsMessage extends LiteMessage implements LiteMessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final CompositeMetricsMessage DEFAULT_INSTANCE;
  public int count;
  public LongValueMessageB longValues;
  public LongValueMessageA otherLongValues;
  public DoubleValueMessage doubleValues;
  public DoubleValueMessageB otherDoubleValues;
  public DoubleValueMessageC extraValues;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new CompositeMetricsMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CompositeMetricsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceFactory(DEFAULT_INSTANCE);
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
    LiteMessage.registerDefaultInstance(CompositeMetricsMessage.class, compositeMetricsMessage);
  }
}
