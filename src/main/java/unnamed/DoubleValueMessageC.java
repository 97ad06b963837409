package unnamed;

public final class DoubleValueMessageC extends LiteMessage implements LiteMessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final DoubleValueMessageC DEFAULT_INSTANCE;
  public int count;
  public MessageField start;
  public MessageField end;
  public double value;
  public String label;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new DoubleValueMessageC();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DoubleValueMessageC.class) {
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

  private DoubleValueMessageC() {
    this.label = "";
  }

  static {
    DoubleValueMessageC doubleValueMessageC = new DoubleValueMessageC();
    DEFAULT_INSTANCE = doubleValueMessageC;
    LiteMessage.registerDefaultInstance(DoubleValueMessageC.class, doubleValueMessageC);
  }
}
