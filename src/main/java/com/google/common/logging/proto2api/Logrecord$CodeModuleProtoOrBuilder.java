package com.google.common.logging.proto2api;

import unnamed.ByteString;
import unnamed.MessageOrBuilder;

/**
 * Read side shared by the message and its builder. Unset fields read as 0, false or "", so use
 * has* to tell them from explicitly set values.
 */
public interface Logrecord$CodeModuleProtoOrBuilder extends MessageOrBuilder {
  long getBaseAddress();

  String getCodeFile();

  ByteString getCodeFileBytes();

  String getCodeIdentifier();

  ByteString getCodeIdentifierBytes();

  String getDebugFile();

  ByteString getDebugFileBytes();

  String getDebugIdentifier();

  ByteString getDebugIdentifierBytes();

  boolean getIsUnloaded();

  long getShrinkDownDelta();

  long getSize();

  String getVersion();

  ByteString getVersionBytes();

  boolean hasBaseAddress();

  boolean hasCodeFile();

  boolean hasCodeIdentifier();

  boolean hasDebugFile();

  boolean hasDebugIdentifier();

  boolean hasIsUnloaded();

  boolean hasShrinkDownDelta();

  boolean hasSize();

  boolean hasVersion();
}
