/*
 * Defines a protobuf-lite message that holds a valueCase/value pair, whose schema, built in case 2
 * of dynamicMethod, refers to AlertList. Setup and dispatch follow the same steps as AlertList:
 * the default instance is registered in the static block, and dynamicMethod serves the runtime's
 * requests by MethodToInvoke ordinal, creating the parser once under a class lock.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AlertSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AlertSelection DEFAULT_INSTANCE;
    /**
     * Starts at 0 with value null; which class value holds is tracked by valueCase.
     */
    public int valueCase = 0;
    public Object value;

    static {
        AlertSelection alertSelection = new AlertSelection();
        DEFAULT_INSTANCE = alertSelection;
        GeneratedMessageLite.registerDefaultInstance(AlertSelection.class, alertSelection);
    }

    private AlertSelection() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke whichMethod, Object methodArg, Object methodArg_2) {
        switch (whichMethod.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                // AlertList.class is passed with the schema so the runtime can refer to the
                // AlertList type.
                Object[] objects = {"", "", AlertList.class};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance,"", objects);
            case 3:
                return new AlertSelection();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copies the volatile field into a local, so the common path reads it only once
                // and takes no lock.
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (AlertSelection.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
