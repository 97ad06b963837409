package com.google.common.logging.proto2api;

import unnamed.bet;
import unnamed.bhi;

/**
 * Shared by message and builder; has-methods track presence apart from value.
 */
public interface Logrecord$IosFrameOrBuilder extends bhi {
    String getFileName();

    bet getFileNameBytes();

    String getFunctionName();

    bet getFunctionNameBytes();

    long getLineNumber();

    boolean hasFileName();

    boolean hasFunctionName();

    boolean hasLineNumber();
}
