package com.google.common.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ClientInteractionMetadata extends GeneratedMessageLite.ExtendableMessage<ClientInteractionMetadata, ClientInteractionMetadata$Builder> implements ClientInteractionMetadataOrBuilder {
    private static volatile Parser<ClientInteractionMetadata> PARSER;
    static final ClientInteractionMetadata DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ClientInteractionMetadata() {
    }

    public static ClientInteractionMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInteractionMetadata parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInteractionMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInteractionMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(CodedInputStream data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInteractionMetadata parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInteractionMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientInteractionMetadata parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInteractionMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(ByteString input) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInteractionMetadata parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientInteractionMetadata$Builder newBuilder() {
        return (ClientInteractionMetadata$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientInteractionMetadata$Builder newBuilder(ClientInteractionMetadata prototype) {
        return (ClientInteractionMetadata$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ClientInteractionMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ClientInteractionMetadata();
            case 4:
                return new ClientInteractionMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser Parser = PARSER;
                if (Parser == null) {
                    synchronized (ClientInteractionMetadata.class) {
                        Parser = PARSER;
                        if (Parser == null) {
                            Parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = Parser;
                        }
                    }
                }
                return Parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ClientInteractionMetadata();
        GeneratedMessageLite.registerDefaultInstance(ClientInteractionMetadata.class, DEFAULT_INSTANCE);
    }
}
