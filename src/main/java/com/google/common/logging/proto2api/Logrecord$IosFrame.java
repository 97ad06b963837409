package com.google.common.logging.proto2api;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Logrecord$IosFrame extends GeneratedMessageLite<Logrecord$IosFrame, Logrecord$IosFrame$Builder> implements Logrecord$IosFrameOrBuilder {
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    public static final int FUNCTION_NAME_FIELD_NUMBER = 2;
    public static final int LINE_NUMBER_FIELD_NUMBER = 3;
    static final Logrecord$IosFrame DEFAULT_INSTANCE;
    private static volatile Parser<Logrecord$IosFrame> PARSER;
    private int bitField0_;
    private String fileName_ = "";
    private String functionName_ = "";
    private long lineNumber_;

    static {
        Logrecord$IosFrame defaultInstance = new Logrecord$IosFrame();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Logrecord$IosFrame.class, defaultInstance);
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

    public static Logrecord$IosFrame parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Logrecord$IosFrame parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Parser<Logrecord$IosFrame> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setFileName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.fileName_ = str;
    }

    final void setFileNameBytes(ByteString bytes) {
        this.fileName_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    final void setFunctionName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.functionName_ = str;
    }

    final void setFunctionNameBytes(ByteString bytes) {
        this.functionName_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    final void setLineNumber(long value) {
        this.bitField0_ |= 4;
        this.lineNumber_ = value;
    }

    // Dispatches on the generated-message method kind (by ordinal).
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
                Parser<Logrecord$IosFrame> parser = PARSER;
                if (parser == null) {
                    synchronized (Logrecord$IosFrame.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    public ByteString getFileNameBytes() {
        return ByteString.copyFromUtf8(this.fileName_);
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public String getFunctionName() {
        return this.functionName_;
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public ByteString getFunctionNameBytes() {
        return ByteString.copyFromUtf8(this.functionName_);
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

    public static Logrecord$IosFrame parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Logrecord$IosFrame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Logrecord$IosFrame parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Logrecord$IosFrame parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Logrecord$IosFrame parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Logrecord$IosFrame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
