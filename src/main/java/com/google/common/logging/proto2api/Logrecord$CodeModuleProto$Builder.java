/*
 * Accumulates values for a code-module record by forwarding each change to the wrapped message in
 * instance. Each clear and set method calls copyOnWrite, then the message's package-private
 * mutator, which updates both the stored value and a presence bit in bitField0_. Each returns
 * this, so calls can be chained. Getters and has methods read instance directly without copying.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class Logrecord$CodeModuleProto$Builder extends GeneratedMessageLite.Builder<Logrecord$CodeModuleProto,
    Logrecord$CodeModuleProto$Builder> implements Logrecord$CodeModuleProtoOrBuilder {
  /**
   * Package-private, so callers get builders through the message's newBuilder methods. It starts
   * from DEFAULT_INSTANCE, so every field begins absent, holding zero, false or the empty string.
   */
  Logrecord$CodeModuleProto$Builder() {
    super(Logrecord$CodeModuleProto.DEFAULT_INSTANCE);
  }

  public Logrecord$CodeModuleProto$Builder clearBaseAddress() {
    // copyOnWrite must run before the write, so the change lands on a mutable copy rather than on
    // DEFAULT_INSTANCE or on a message already returned by build.
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearBaseAddress();
    return this;
  }

  public Logrecord$CodeModuleProto$Builder clearCodeFile() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearCodeFile();
    return this;
  }

  public Logrecord$CodeModuleProto$Builder clearCodeIdentifier() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearCodeIdentifier();
    return this;
  }

  public Logrecord$CodeModuleProto$Builder clearDebugFile() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearDebugFile();
    return this;
  }

  public Logrecord$CodeModuleProto$Builder clearDebugIdentifier() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearDebugIdentifier();
    return this;
  }

  /**
   * Drops bit 256 and resets the flag to false, so hasIsUnloaded becomes false even after an
   * explicit setIsUnloaded(false).
   */
  public Logrecord$CodeModuleProto$Builder clearIsUnloaded() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearIsUnloaded();
    return this;
  }

  public Logrecord$CodeModuleProto$Builder clearShrinkDownDelta() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearShrinkDownDelta();
    return this;
  }

  /**
   * The message runs bitField0_ &= -3, which keeps every bit except 2. A size set to 4096 becomes
   * absent, and getSize then returns 0.
   */
  public Logrecord$CodeModuleProto$Builder clearSize() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearSize();
    return this;
  }

  public Logrecord$CodeModuleProto$Builder clearVersion() {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).clearVersion();
    return this;
  }

  /**
   * After clearBaseAddress this returns 0, the same as a value never set, so use hasBaseAddress to
   * tell the two apart.
   */
  @Override
  public long getBaseAddress() {
    return instance.getBaseAddress();
  }

  @Override
  public String getCodeFile() {
    return instance.getCodeFile();
  }

  @Override
  public ByteString getCodeFileBytes() {
    // Encodes the current string to UTF-8 on each call, returning a new ByteString every time.
    return instance.getCodeFileBytes();
  }

  @Override
  public String getCodeIdentifier() {
    return instance.getCodeIdentifier();
  }

  @Override
  public ByteString getCodeIdentifierBytes() {
    return instance.getCodeIdentifierBytes();
  }

  @Override
  public String getDebugFile() {
    return instance.getDebugFile();
  }

  @Override
  public ByteString getDebugFileBytes() {
    return instance.getDebugFileBytes();
  }

  @Override
  public String getDebugIdentifier() {
    return instance.getDebugIdentifier();
  }

  @Override
  public ByteString getDebugIdentifierBytes() {
    return instance.getDebugIdentifierBytes();
  }

  @Override
  public boolean getIsUnloaded() {
    return instance.getIsUnloaded();
  }

  @Override
  public long getShrinkDownDelta() {
    return instance.getShrinkDownDelta();
  }

  @Override
  public long getSize() {
    return instance.getSize();
  }

  @Override
  public String getVersion() {
    return instance.getVersion();
  }

  @Override
  public ByteString getVersionBytes() {
    return instance.getVersionBytes();
  }

  /**
   * Tests bit 1 of bitField0_. The other presence bits are size 2, codeFile 4, codeIdentifier 8,
   * debugFile 16, debugIdentifier 32, version 64, shrinkDownDelta 128 and isUnloaded 256.
   */
  @Override
  public boolean hasBaseAddress() {
    return instance.hasBaseAddress();
  }

  @Override
  public boolean hasCodeFile() {
    return instance.hasCodeFile();
  }

  @Override
  public boolean hasCodeIdentifier() {
    return instance.hasCodeIdentifier();
  }

  @Override
  public boolean hasDebugFile() {
    return instance.hasDebugFile();
  }

  @Override
  public boolean hasDebugIdentifier() {
    return instance.hasDebugIdentifier();
  }

  @Override
  public boolean hasIsUnloaded() {
    return instance.hasIsUnloaded();
  }

  @Override
  public boolean hasShrinkDownDelta() {
    return instance.hasShrinkDownDelta();
  }

  @Override
  public boolean hasSize() {
    return instance.hasSize();
  }

  @Override
  public boolean hasVersion() {
    return instance.hasVersion();
  }

  /**
   * Sets bit 1 along with the value, so even setting 0 makes hasBaseAddress true.
   */
  public Logrecord$CodeModuleProto$Builder setBaseAddress(long value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setBaseAddress(value);
    return this;
  }

  /**
   * A null value throws NullPointerException from the message's value.getClass() check before the
   * bit or the field changes.
   */
  public Logrecord$CodeModuleProto$Builder setCodeFile(String value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setCodeFile(value);
    return this;
  }

  /**
   * The message decodes with toStringUtf8 before setting bit 4. If the decode throws, hasCodeFile
   * and the stored text keep their prior state.
   */
  public Logrecord$CodeModuleProto$Builder setCodeFileBytes(ByteString value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setCodeFileBytes(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setCodeIdentifier(String value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setCodeIdentifier(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setCodeIdentifierBytes(ByteString value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setCodeIdentifierBytes(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setDebugFile(String value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setDebugFile(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setDebugFileBytes(ByteString value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setDebugFileBytes(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setDebugIdentifier(String value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setDebugIdentifier(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setDebugIdentifierBytes(ByteString value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setDebugIdentifierBytes(value);
    return this;
  }

  /**
   * Setting false still marks the field present through bit 256.
   */
  public Logrecord$CodeModuleProto$Builder setIsUnloaded(boolean value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setIsUnloaded(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setShrinkDownDelta(long value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setShrinkDownDelta(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setSize(long value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setSize(value);
    return this;
  }

  public Logrecord$CodeModuleProto$Builder setVersion(String value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setVersion(value);
    return this;
  }

  /**
   * Same decode-then-mark order as the other Bytes setters: version_ receives the UTF-8 text
   * first, then bit 64 is set.
   */
  public Logrecord$CodeModuleProto$Builder setVersionBytes(ByteString value) {
    copyOnWrite();
    ((Logrecord$CodeModuleProto) instance).setVersionBytes(value);
    return this;
  }
}
