/*
 * Declares a heart-rate alert message made of a bpm threshold and a duration in seconds, with
 * presence bits in flags. The default instance is registered at class load, and dynamicMethod
 * serves the protobuf-lite runtime's requests by ordinal, the same way AlertList does.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeartRateAlert extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * registers it.
     */
    public static final HeartRateAlert DEFAULT_INSTANCE = new HeartRateAlert();
    /**
     * Bit 1 marks durationSeconds as set and bit 2 marks thresholdBpm, as ProfileDefaults does.
     */
    public int flags;
    public int durationSeconds;
    public int thresholdBpm;

    static {
        GeneratedMessageLite.registerDefaultInstance(HeartRateAlert.class, DEFAULT_INSTANCE);
    }

    private HeartRateAlert() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke whichMethod, Object methodArg, Object methodArg_2) {
        switch (whichMethod.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", ""};
                GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance,"", objects);
            case 3:
                return new HeartRateAlert();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                // Double-checked creation: the lock is taken only while no parser has been stored
                // yet.
                if (localParser == null) {
                    synchronized (HeartRateAlert.class) {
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
