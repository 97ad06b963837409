package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class EventList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final EventList defaultInstance;

    public Internal.IntList events;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object other, Object other_2) {
        Object[] array;
        EventList messageLiteOrBuilder;
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                array = new Object[]{"", ConditionVerifier.eventTypeVerifier};
                messageLiteOrBuilder = defaultInstance;
                return newMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new EventList();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (EventList.class) {
                        p = parser;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }


    private EventList() {
        events = emptyIntList();
    }

    static {
        EventList eventList = new EventList();
        defaultInstance = eventList;
        GeneratedMessageLite.registerDefaultInstance(EventList.class, eventList);
    }
}
