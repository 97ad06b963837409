/*
 * Declares the read view shared by the code-module message and its builder, so code can read
 * either through one type. Each field has a get method and a has method for presence, and each
 * string field also offers its UTF-8 bytes.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Logrecord$CodeModuleProtoOrBuilder extends MessageLiteOrBuilder {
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
