/*
 * A protobuf-lite message with a bit field, a text label, an integer mode and an untyped payload,
 * backed by one shared default instance that the static block creates and registers with the
 * runtime. The runtime reaches the message through dynamicMethod, which answers according to the
 * ordinal of the requested operation. The parser it hands out is built once, lazily, from that
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigMessage defaultInstance;
    /**
     * Volatile so the double-checked locking in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser parser;
    public int bitField;
    public String label;
    public int mode;
    public Object payload;

    /**
     * Private, so new instances come only from the static block and case 3; each starts with mode
     * 0 and an empty label.
     */
    private ConfigMessage() {
        this.mode = 0;
        this.label = "";
    }


    static {
        ConfigMessage configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }



    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object o, Object o_2) {
        // Ordinals follow protobuf-lite's MethodToInvoke order. Any ordinal without a case, 1
        // included, reaches throw null and so raises a NullPointerException.
        switch (n.ordinal()) {
            default:
                throw null;
            case 0: {
                // Answers 1, so the message always counts as initialized.
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", ""};
                final ConfigMessage defaultInstance = ConfigMessage.defaultInstance;
                return newMessageInfo(defaultInstance, "", array);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ConfigMessage.defaultInstance) {};
            }
            case 5: {
                return ConfigMessage.defaultInstance;
            }
            case 6: {
                Parser defaultInstance2;
                // The first read, outside the lock, skips locking once the parser exists. The
                // second read, inside the lock, keeps two threads from each building one.
                if ((defaultInstance2 = ConfigMessage.parser) == null) {
                    synchronized (ConfigMessage.class) {
                        defaultInstance2 = ConfigMessage.parser;
                        if (defaultInstance2 == null) {
                            defaultInstance2 = new GeneratedMessageLite.DefaultInstanceBasedParser(ConfigMessage.defaultInstance);
                            ConfigMessage.parser = defaultInstance2;
                        }
                    }
                }
                return defaultInstance2;
            }
        }
    }
}
