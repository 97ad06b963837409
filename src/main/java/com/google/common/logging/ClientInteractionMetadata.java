package com.google.common.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.bet;
import unnamed.bex;
import unnamed.bfg;
import unnamed.bfp;
import unnamed.bfs;
import unnamed.bfv;
import unnamed.bfw;
import unnamed.bho;

public final class ClientInteractionMetadata extends bfs<ClientInteractionMetadata, ClientInteractionMetadata$Builder> implements ClientInteractionMetadataOrBuilder {
    private static volatile bho<ClientInteractionMetadata> PARSER;
    static final ClientInteractionMetadata DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ClientInteractionMetadata() {
    }

    public static ClientInteractionMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInteractionMetadata parseFrom(ByteBuffer data) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInteractionMetadata parseFrom(ByteBuffer data, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(byte[] data) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInteractionMetadata parseFrom(byte[] data, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(bex data) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInteractionMetadata parseFrom(bex data, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(InputStream input) {
        return bfw.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInteractionMetadata parseFrom(InputStream input, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientInteractionMetadata parseDelimitedFrom(InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInteractionMetadata parseDelimitedFrom(InputStream input, bfg extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientInteractionMetadata parseFrom(bet input) {
        return bfw.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInteractionMetadata parseFrom(bet input, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientInteractionMetadata$Builder newBuilder() {
        return (ClientInteractionMetadata$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientInteractionMetadata$Builder newBuilder(ClientInteractionMetadata prototype) {
        return (ClientInteractionMetadata$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static bho<ClientInteractionMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(bfv method, Object arg1, Object arg2) {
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
                bho bho = PARSER;
                if (bho == null) {
                    synchronized (ClientInteractionMetadata.class) {
                        bho = PARSER;
                        if (bho == null) {
                            bho = new bfp(DEFAULT_INSTANCE);
                            PARSER = bho;
                        }
                    }
                }
                return bho;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ClientInteractionMetadata();
        bfw.registerDefaultInstance(ClientInteractionMetadata.class, DEFAULT_INSTANCE);
    }
}
