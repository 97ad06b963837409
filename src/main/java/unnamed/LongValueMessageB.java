package unnamed;

public final class LongValueMessageB extends LiteMessage implements LiteMessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final LongValueMessageB DEFAULT_INSTANCE;
  public int count;
  public MessageField start;
  public MessageField end;
  public long value;
  public String label;

  @Override
  public final Object dynamicMethod(int methodToInvoke,
                                    Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new ProtoInfoFactory(DEFAULT_INSTANCE, "",
            new Object[]{"", "", "", "", ""});
      case 3:
        return new LongValueMessageB();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (LongValueMessageB.class) {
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

  private LongValueMessageB() {
    this.label = "";
  }

  static {
    LongValueMessageB longValueMessageB = new LongValueMessageB();
    DEFAULT_INSTANCE = longValueMessageB;
    LiteMessage.registerDefaultInstance(LongValueMessageB.class, longValueMessageB);
  }
}
