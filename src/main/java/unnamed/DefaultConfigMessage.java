/*
 * Passes ConfigMessageDefaults.DEFAULT_INSTANCE to the MessageBuilder constructor and adds no
 * behavior of its own.
 */
package unnamed;

public final class DefaultConfigMessage extends MessageBuilder implements MessageLiteOrBuilder {
    public DefaultConfigMessage() {
        super(ConfigMessageDefaults.DEFAULT_INSTANCE);
    }
}
