package com.google.common.logging.proto2api;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.bet;
import unnamed.bex;
import unnamed.bfg;
import unnamed.bfp;
import unnamed.bfv;
import unnamed.bfw;
import unnamed.bho;

public final class Logrecord$IosFrame extends bfw<Logrecord$IosFrame, Logrecord$IosFrame$Builder> implements Logrecord$IosFrameOrBuilder {
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    public static final int FUNCTION_NAME_FIELD_NUMBER = 2;
    public static final int LINE_NUMBER_FIELD_NUMBER = 3;
    static final Logrecord$IosFrame DEFAULT_INSTANCE;
    private static volatile bho<Logrecord$IosFrame> PARSER;
    private int bitField0_;
    private String fileName_ = "";
    private String functionName_ = "";
    private long lineNumber_;

    static {
        Logrecord$IosFrame defaultInstance = new Logrecord$IosFrame();
        DEFAULT_INSTANCE = defaultInstance;
        bfw.registerDefaultInstance(Logrecord$IosFrame.class, defaultInstance);
    }

    private Logrecord$IosFrame() {
    }

    final void clearFileName() {
        this.bitField0_ &= -2;
        this.fileName_ = getDefaultInstance().getFileName();
    }

    final void clearFunctionName() {
        this.bitField0_ &= -3;
        this.functionName_ = getDefaultInstance().getFunctionName();
    }

    final void clearLineNumber() {
        this.bitField0_ &= -5;
        this.lineNumber_ = 0;
    }

    public static Logrecord$IosFrame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Logrecord$IosFrame$Builder newBuilder() {
        return (Logrecord$IosFrame$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Logrecord$IosFrame$Builder newBuilder(Logrecord$IosFrame frame) {
        return (Logrecord$IosFrame$Builder) DEFAULT_INSTANCE.createBuilder(frame);
    }

    public static Logrecord$IosFrame parseDelimitedFrom(InputStream inputStream) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Logrecord$IosFrame parseDelimitedFrom(InputStream inputStream, bfg extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(bet bytes) {
        return bfw.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static bho<Logrecord$IosFrame> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setFileName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.fileName_ = str;
    }

    final void setFileNameBytes(bet bytes) {
        this.fileName_ = bytes.s();
        this.bitField0_ |= 1;
    }

    final void setFunctionName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.functionName_ = str;
    }

    final void setFunctionNameBytes(bet bytes) {
        this.functionName_ = bytes.s();
        this.bitField0_ |= 2;
    }

    final void setLineNumber(long value) {
        this.bitField0_ |= 4;
        this.lineNumber_ = value;
    }

    // Dispatches on the generated-message method kind (by ordinal).
    @Override
    protected final Object dynamicMethod(bfv method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "fileName_", "functionName_", "lineNumber_"});
        } else if (ordinal == 3) {
            return new Logrecord$IosFrame();
        } else {
            if (ordinal == 4) {
                return new Logrecord$IosFrame$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                bho<Logrecord$IosFrame> parser = PARSER;
                if (parser == null) {
                    synchronized (Logrecord$IosFrame.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bfp<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public String getFileName() {
        return this.fileName_;
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public bet getFileNameBytes() {
        return bet.p(this.fileName_);
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public String getFunctionName() {
        return this.functionName_;
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public bet getFunctionNameBytes() {
        return bet.p(this.functionName_);
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public long getLineNumber() {
        return this.lineNumber_;
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public boolean hasFileName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public boolean hasFunctionName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public boolean hasLineNumber() {
        return (this.bitField0_ & 4) != 0;
    }

    public static Logrecord$IosFrame parseFrom(bet bytes, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(bex input) {
        return bfw.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Logrecord$IosFrame parseFrom(bex input, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(InputStream inputStream) {
        return bfw.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Logrecord$IosFrame parseFrom(InputStream inputStream, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(ByteBuffer byteBuffer) {
        return bfw.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Logrecord$IosFrame parseFrom(ByteBuffer byteBuffer, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(byte[] data) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Logrecord$IosFrame parseFrom(byte[] data, bfg extensionRegistry) {
        return bfw.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
