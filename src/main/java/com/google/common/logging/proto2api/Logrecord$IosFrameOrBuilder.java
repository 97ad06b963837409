/*
 * Read-only view shared by the message and its builder, so callers can query the three frame
 * fields and their presence bits from either.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Logrecord$IosFrameOrBuilder extends MessageLiteOrBuilder {
    String getFileName();

    ByteString getFileNameBytes();

    String getFunctionName();

    ByteString getFunctionNameBytes();

    long getLineNumber();

    boolean hasFileName();

    boolean hasFunctionName();

    boolean hasLineNumber();
}
