package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultConfigMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DefaultConfigMessage() {
        super(ConfigMessageDefaults.DEFAULT_INSTANCE);
    }
}
