/*
 * Defines a protobuf-lite message on GeneratedMessageLite whose content is held as an Object in
 * payload_, alongside an int payloadCase_. dynamicMethod answers the runtime's MethodToInvoke
 * requests by ordinal. The static block registers DEFAULT_INSTANCE so the runtime can find it by
 * class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EventPayload DEFAULT_INSTANCE;
    public int payloadCase_;
    public Object payload_;

    private EventPayload() {
        this.payloadCase_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        // Ordinals follow the MethodToInvoke declaration order: 0 returns the memoized-initialized
        // byte 1, 2 the message info, 3 a new instance, 4 a builder, 5 the default instance and 6
        // the parser.
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        }
        else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                return newMessageInfo(EventPayload.DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsList.class});
            }
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    // Builder is abstract, so an empty anonymous subclass is created, seeded with
                    // the default instance.
                    return new GeneratedMessageLite.Builder(EventPayload.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return EventPayload.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = EventPayload.PARSER;
                    if (parser == null) {
                        synchronized (EventPayload.class) {
                            parser = EventPayload.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(EventPayload.DEFAULT_INSTANCE);
                                EventPayload.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                // Any ordinal without a branch above ends here and raises a NullPointerException.
                throw null;
            }
            return new EventPayload();
        }
    }

    static {
        EventPayload eventPayload = new EventPayload();
        DEFAULT_INSTANCE = eventPayload;
        GeneratedMessageLite.registerDefaultInstance(EventPayload.class, eventPayload);
    }
}
