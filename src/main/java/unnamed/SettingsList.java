/*
 * Defines a protobuf-lite message holding a list of doubles in values_. dynamicMethod answers the
 * runtime's MethodToInvoke requests by ordinal. The static block registers DEFAULT_INSTANCE with
 * GeneratedMessageLite for its class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SettingsList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SettingsList DEFAULT_INSTANCE;
    public Internal.DoubleList values_;

    private SettingsList() {
        // emptyDoubleList gives an empty list, so values_ is never null on a new or default
        // instance.
        this.values_ = emptyDoubleList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        // Ordinals follow the MethodToInvoke declaration order: 0 returns the byte 1, 2 the
        // message info, 3 a new SettingsList, 4 a builder, 5 the default instance and 6 the
        // parser. Any other ordinal reaches throw null, which raises a NullPointerException.
        final int methodIndex = i.ordinal();
        if (methodIndex == 0) {
            return (byte) 1;
        } else if (methodIndex == 2) {
            return newMessageInfo(SettingsList.DEFAULT_INSTANCE, "", new Object[]{""});
        } else {
            if (methodIndex == 3) {
                return new SettingsList();
            } else if (methodIndex == 4) {
                // Builder is abstract, so an empty anonymous subclass is instantiated around the
                // default instance.
                return new GeneratedMessageLite.Builder(SettingsList.DEFAULT_INSTANCE) {};
            } else if (methodIndex == 5) {
                return SettingsList.DEFAULT_INSTANCE;
            } else if (methodIndex == 6) {
                Parser parser = SettingsList.PARSER;
                if (parser == null) {
                    // Double-checked locking: the re-read under the class lock lets a racing
                    // thread return the parser another thread just stored instead of building a
                    // second one.
                    synchronized (SettingsList.class) {
                        parser = SettingsList.PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(SettingsList.DEFAULT_INSTANCE);
                            SettingsList.PARSER = defaultInstanceFactory;
                            return defaultInstanceFactory;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            }

            throw null;
        }
    }

    static {
        SettingsList settingsList = new SettingsList();
        DEFAULT_INSTANCE = settingsList;
        GeneratedMessageLite.registerDefaultInstance(SettingsList.class, settingsList);
    }
}
