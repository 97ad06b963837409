package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DefaultConfigMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DefaultConfigMessage() {
        super(ConfigMessageDefaults.DEFAULT_INSTANCE);
    }
}
