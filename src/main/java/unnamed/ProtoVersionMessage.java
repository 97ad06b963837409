/*
 * Protobuf-lite message with an int version and a Timestamp, built directly on the library's
 * GeneratedMessageLite. Unlike the sibling messages, dynamicMethod switches on the MethodToInvoke
 * ordinal with no offset, and the builder is an anonymous Builder subclass.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class ProtoVersionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int version;
    public Timestamp field;

    private ProtoVersionMessage() {
    }

    public static final ProtoVersionMessage DEFAULT_INSTANCE = new ProtoVersionMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoVersionMessage.class, ProtoVersionMessage.DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;

    // Protobuf runtime dispatch, keyed by method index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object o, Object o_2) {
        switch (n.ordinal()) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoVersionMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                // The empty anonymous subclass gives access to Builder's protected constructor and
                // binds the builder to the default instance.
                return new GeneratedMessageLite.Builder(ProtoVersionMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ProtoVersionMessage();
            }
            case 2: {
                final Object[] array = { "", "" };
                final ProtoVersionMessage defaultInstance = ProtoVersionMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", array);
            }
            case 0: {
                // There is no memoized field; ordinal 0 always answers 1, so every instance
                // reports itself initialized.
                return (byte) 1;
            }
            case 6: {
                Parser parser = ProtoVersionMessage.PARSER;
                // The same double-checked locking as in the other messages: the volatile PARSER is
                // read once without the lock and again under the class lock before a
                // DefaultInstanceBasedParser is created.
                if (parser == null) {
                    synchronized (ProtoVersionMessage.class) {
                        parser = ProtoVersionMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoVersionMessage.DEFAULT_INSTANCE);
                            ProtoVersionMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

}
