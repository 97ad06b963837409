/*
 * Protobuf-lite message holding a nested field, a repeated entries list and two ints, type and
 * count, with the same dynamicMethod dispatch and lazily created parser as ProtoConfigMessage.
 */
package unnamed;

public final class ProtoSettingsMessage extends ProtoMessage implements MessageLiteSchemaAccess {
    private byte memoizedIsInitialized = 2;

    public MessageField field;
    public ProtoList entries;
    public int type;
    public int count;

    private ProtoSettingsMessage() {
        // Starts on the shared DefaultValues2.EMPTY list; code that edits entries should check
        // isModifiable and use ProtoMessage.mutableCopy first, as ProtoSampleMessage.ensureMutable
        // does.
        this.entries = DefaultValues2.EMPTY;
    }

    public static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    static {
        ProtoMessage.registerDefaultInstance(ProtoSettingsMessage.class, ProtoSettingsMessage.DEFAULT_INSTANCE);
    }

    private static volatile MessageParser PARSER;

    // Protobuf runtime dispatch, keyed by method index.
    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            default: {
                // Any index not matched, for example n = 2, records the initialization result: 0
                // for a null argument and 1 otherwise, replacing the starting value 2.
                this.memoizedIsInitialized = ((o == null) ? ((byte)0) : 1);
                return null;
            }
            case 5: {
                return ProtoSettingsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(ProtoSettingsMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoSettingsMessage();
            }
            case 2: {
                // Besides strings, the array carries ProtoEntryMessage.class and
                // ConditionVerifier.INSTANCE, both handed to MessageInfoFactory together with the
                // default instance.
                final Object[] array = { "", "", ProtoEntryMessage.class, "", "", ConditionVerifier.INSTANCE };
                final ProtoSettingsMessage defaultInstance = ProtoSettingsMessage.DEFAULT_INSTANCE;
                return new MessageInfoFactory(defaultInstance, "", array);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 6: {
                MessageParser parser = ProtoSettingsMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoSettingsMessage.class) {
                        parser = ProtoSettingsMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(ProtoSettingsMessage.DEFAULT_INSTANCE);
                            ProtoSettingsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

}
