/*
 * Defines a protobuf-lite message whose only field, entries, is a list of ints that starts as the
 * shared empty int list. The static block builds DEFAULT_INSTANCE and registers it with
 * GeneratedMessageLite. dynamicMethod then serves each runtime request by its MethodToInvoke
 * ordinal: initialization status, schema info, new instances, builders, the default instance or
 * the lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class AlertList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Volatile, so the double-checked creation in case 6 hands other threads a fully built parser.
     */
    private static volatile Parser PARSER;
    public static final AlertList DEFAULT_INSTANCE;
    public Internal.IntList entries = emptyIntList();

    static {
        AlertList alertList = new AlertList();
        DEFAULT_INSTANCE = alertList;
        GeneratedMessageLite.registerDefaultInstance(AlertList.class, alertList);
    }

    private AlertList() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke whichMethod, Object methodArg, Object methodArg_2) {
        switch (whichMethod.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {""};
                GeneratedMessageLite message = DEFAULT_INSTANCE;
                return newMessageInfo(message,"", objects);
            case 3:
                return new AlertList();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (AlertList.class) {
                        // Read again under the class lock, so a thread that lost the race reuses
                        // the parser already stored instead of making a second one.
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Ordinals with no case end here, and throw null raises NullPointerException.
                throw null;
        }
    }
}
