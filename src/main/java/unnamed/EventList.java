/*
 * A protobuf-lite message holding one repeated integer field of event numbers, checked by
 * eventTypeVerifier. Its a method answers the runtime's requests. A static block builds and
 * registers the default instance that builders and the parser start from.
 */
package unnamed;

public final class EventList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    /**
     * Built lazily on first request; volatile so that a parser written inside the lock is seen by
     * threads reading it without the lock.
     */
    private static volatile Parser parser;
    public static final EventList defaultInstance;

    public IntList events;

    // Returns the object requested by the operation code (message info, new instance, builder, default, parser).
    @Override
    public final Object a(int op, Object other) {
        Object[] array;
        EventList messageLiteOrBuilder;
        // Codes are shifted down by one, so the handled codes are 1 and 3 to 7; code 1 returns 1
        // as the memoized initialized state, and code 2 or any other code falls to the throw
        // below.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                array = new Object[]{"", ConditionVerifier.eventTypeVerifier};
                messageLiteOrBuilder = defaultInstance;
                return new RawMessageInfo(messageLiteOrBuilder, "", array);
            case 3:
                return new EventList();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser p = parser;
                if (p == null) {
                    synchronized (EventList.class) {
                        p = parser;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        // Throwing null raises a NullPointerException for any unhandled code.
        throw null;
    }


    private EventList() {
        // A new message starts with the shared empty int list rather than a null field.
        events = IntArrayList.EMPTY_LIST;
    }

    static {
        EventList eventList = new EventList();
        defaultInstance = eventList;
        GeneratedMessageLite.registerDefaultInstance(EventList.class, eventList);
    }
}
