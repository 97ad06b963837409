package unnamed;

public final class LongValueMessageA extends LiteMessage implements LiteMessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final LongValueMessageA DEFAULT_INSTANCE;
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
        return new LongValueMessageA();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (LongValueMessageA.class) {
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

  private LongValueMessageA() {
    this.label = "";
  }

  static {
    LongValueMessageA longValueMessageA = new LongValueMessageA();
    DEFAULT_INSTANCE = longValueMessageA;
    LiteMessage.registerDefaultInstance(LongValueMessageA.class, longValueMessageA);
  }
}
