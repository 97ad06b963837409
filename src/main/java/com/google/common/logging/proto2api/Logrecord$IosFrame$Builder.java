/*
 * Builds a frame record of file name, function name and line number, each with its own presence
 * flag. Every mutator first calls copyOnWrite so the wrapped instance is a private mutable copy.
 * It then forwards to the message's package-private setter or clearer and returns this for
 * chaining. Readers query the current instance directly, so they see every change made so far.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class Logrecord$IosFrame$Builder extends GeneratedMessageLite.Builder<Logrecord$IosFrame, Logrecord$IosFrame$Builder> implements Logrecord$IosFrameOrBuilder {
    /**
     * Starts from the shared default instance; the first mutator copies it before writing.
     */
    Logrecord$IosFrame$Builder() {
        super(Logrecord$IosFrame.DEFAULT_INSTANCE);
    }

    /**
     * Drops the presence bit and restores the default empty string, so hasFileName turns false
     * afterwards.
     */
    public Logrecord$IosFrame$Builder clearFileName() {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).clearFileName();
        return this;
    }

    public Logrecord$IosFrame$Builder clearFunctionName() {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).clearFunctionName();
        return this;
    }

    /**
     * Resets the value to 0 and clears presence, unlike setLineNumber(0), which leaves
     * hasLineNumber true.
     */
    public Logrecord$IosFrame$Builder clearLineNumber() {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).clearLineNumber();
        return this;
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public String getFileName() {
        return instance.getFileName();
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public ByteString getFileNameBytes() {
        return instance.getFileNameBytes();
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public String getFunctionName() {
        return instance.getFunctionName();
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public ByteString getFunctionNameBytes() {
        return instance.getFunctionNameBytes();
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public long getLineNumber() {
        return instance.getLineNumber();
    }

    /**
     * Reports presence, not non-emptiness: after setFileName("") this returns true while
     * getFileName returns "".
     */
    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public boolean hasFileName() {
        return instance.hasFileName();
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public boolean hasFunctionName() {
        return instance.hasFunctionName();
    }

    @Override // com.google.common.logging.proto2api.Logrecord$IosFrameOrBuilder
    public boolean hasLineNumber() {
        return instance.hasLineNumber();
    }

    /**
     * A null argument throws NullPointerException from the message's setter, after copyOnWrite has
     * already run.
     */
    public Logrecord$IosFrame$Builder setFileName(String str) {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).setFileName(str);
        return this;
    }

    /**
     * The bytes are decoded as UTF-8 and stored as a string; getFileNameBytes re-encodes on each
     * call.
     */
    public Logrecord$IosFrame$Builder setFileNameBytes(ByteString bytes) {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).setFileNameBytes(bytes);
        return this;
    }

    public Logrecord$IosFrame$Builder setFunctionName(String str) {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).setFunctionName(str);
        return this;
    }

    public Logrecord$IosFrame$Builder setFunctionNameBytes(ByteString bytes) {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).setFunctionNameBytes(bytes);
        return this;
    }

    public Logrecord$IosFrame$Builder setLineNumber(long value) {
        copyOnWrite();
        ((Logrecord$IosFrame) instance).setLineNumber(value);
        return this;
    }
}
