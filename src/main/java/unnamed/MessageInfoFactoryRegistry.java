/*
 * Builds one CompositeMessageInfoFactory from two factories, the shared BasicMessageInfoFactory
 * instance first and a private default second, and exposes it as factory. SchemaRegistry is
 * initialized before the composite is built.
 */
package unnamed;

final class MessageInfoFactoryRegistry {
    private static final MessageInfoFactory defaultFactory = new BasicMessageInfoFactory(0);
    public final MessageInfoFactory factory;

    public MessageInfoFactoryRegistry() {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = BasicMessageInfoFactory.INSTANCE;
        // Reading the field makes sure SchemaRegistry is initialized.
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        factories[1] = defaultFactory;
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
        byte[] bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        this.factory = composite;
    }
}
