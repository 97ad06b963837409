/*
 * Mutable builder for a single stack-trace element with seven fields: method name, declaring
 * class, file name, line number, module name, module version and class loader name. Readers
 * forward straight to the inherited instance; each mutator calls copyOnWrite(), casts instance to
 * Logrecord$ThrowableBlockProto$StackTraceElement, applies one set or clear and returns this for
 * chaining. Each string field can be set either as a String or as a bet value, and the line number
 * is the only int field. The throwable-block builder accepts this builder and calls build() on it
 * when adding or replacing list elements.
 */
package com.google.common.logging.proto2api;

import unnamed.bet;
import unnamed.bfo;

/**
 * Builder for {@link Logrecord$ThrowableBlockProto$StackTraceElement}.
 */
public final class Logrecord$ThrowableBlockProto$StackTraceElement$Builder extends
    bfo<
        Logrecord$ThrowableBlockProto$StackTraceElement, Logrecord$ThrowableBlockProto$StackTraceElement$Builder> implements
    Logrecord$ThrowableBlockProto$StackTraceElementOrBuilder {
  Logrecord$ThrowableBlockProto$StackTraceElement$Builder() {
    // Begins from Logrecord$ThrowableBlockProto$StackTraceElement.DEFAULT_INSTANCE, whose values
    // the getters return until the first mutator runs.
    super(Logrecord$ThrowableBlockProto$StackTraceElement.DEFAULT_INSTANCE);
  }


  /**
   * Getters never call copyOnWrite(); they only read instance and leave builder state untouched.
   */
  @Override
  public boolean hasMethodName() {
    return instance.hasMethodName();
  }
  @Override
  public String getMethodName() {
    return instance.getMethodName();
  }
  @Override
  public bet
      getMethodNameBytes() {
    return instance.getMethodNameBytes();
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setMethodName(
       String value) {
    // copyOnWrite() must come before the cast and the change; every mutator in this class follows
    // that order.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setMethodName(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder clearMethodName() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).clearMethodName();
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setMethodNameBytes(
      bet value) {
    // Byte form of setMethodName, taking a bet value; getMethodNameBytes is the matching reader.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setMethodNameBytes(value);
    return this;
  }

  /**
   * Declaring class follows the same has, get, get-bytes, set, clear and set-bytes pattern as
   * method name.
   */
  @Override
  public boolean hasDeclaringClass() {
    return instance.hasDeclaringClass();
  }
  @Override
  public String getDeclaringClass() {
    return instance.getDeclaringClass();
  }
  @Override
  public bet
      getDeclaringClassBytes() {
    return instance.getDeclaringClassBytes();
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setDeclaringClass(
       String value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setDeclaringClass(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder clearDeclaringClass() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).clearDeclaringClass();
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setDeclaringClassBytes(
      bet value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setDeclaringClassBytes(value);
    return this;
  }

  /**
   * hasFileName reports presence separately from getFileName, so read both when absence matters.
   */
  @Override
  public boolean hasFileName() {
    return instance.hasFileName();
  }
  @Override
  public String getFileName() {
    return instance.getFileName();
  }
  @Override
  public bet
      getFileNameBytes() {
    return instance.getFileNameBytes();
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setFileName(
       String value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setFileName(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder clearFileName() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).clearFileName();
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setFileNameBytes(
      bet value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setFileNameBytes(value);
    return this;
  }

  /**
   * The line number is the one int field here and has no bytes form, only has, get, set and clear.
   */
  @Override
  public boolean hasLineNumber() {
    return instance.hasLineNumber();
  }
  /**
   * Returns the stored int; check hasLineNumber first to tell an unset field apart from a set one.
   */
  @Override
  public int getLineNumber() {
    return instance.getLineNumber();
  }
  /**
   * Stores the int as given; nothing in this method checks its sign or range.
   */
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setLineNumber(int value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setLineNumber(value);
    return this;
  }
  /**
   * Clearing goes through copyOnWrite() like any other change, so hasLineNumber reflects the
   * cleared state afterwards only on this builder's instance.
   */
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder clearLineNumber() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).clearLineNumber();
    return this;
  }

  /**
   * Module name, module version and class loader name below repeat the string-field pattern:
   * presence check, String getter, bet getter, and three mutators.
   */
  @Override
  public boolean hasModuleName() {
    return instance.hasModuleName();
  }
  @Override
  public String getModuleName() {
    return instance.getModuleName();
  }
  @Override
  public bet
      getModuleNameBytes() {
    return instance.getModuleNameBytes();
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setModuleName(
       String value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setModuleName(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder clearModuleName() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).clearModuleName();
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setModuleNameBytes(
      bet value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setModuleNameBytes(value);
    return this;
  }

  /**
   * Presence of the module version is tracked apart from its text, as for the other string fields.
   */
  @Override
  public boolean hasModuleVersion() {
    return instance.hasModuleVersion();
  }
  @Override
  public String getModuleVersion() {
    return instance.getModuleVersion();
  }
  @Override
  public bet
      getModuleVersionBytes() {
    return instance.getModuleVersionBytes();
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setModuleVersion(
       String value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setModuleVersion(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder clearModuleVersion() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).clearModuleVersion();
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setModuleVersionBytes(
      bet value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setModuleVersionBytes(value);
    return this;
  }

  /**
   * Class loader name is the last field; its mutators, like all others here, return this so calls
   * can be chained.
   */
  @Override
  public boolean hasClassLoaderName() {
    return instance.hasClassLoaderName();
  }
  @Override
  public String getClassLoaderName() {
    return instance.getClassLoaderName();
  }
  @Override
  public bet
      getClassLoaderNameBytes() {
    return instance.getClassLoaderNameBytes();
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setClassLoaderName(
       String value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setClassLoaderName(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder clearClassLoaderName() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).clearClassLoaderName();
    return this;
  }
  /**
   * Byte form of setClassLoaderName, taking a bet value, applied after copyOnWrite() like every
   * other mutator.
   */
  public Logrecord$ThrowableBlockProto$StackTraceElement$Builder setClassLoaderNameBytes(
      bet value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto$StackTraceElement) instance).setClassLoaderNameBytes(value);
    return this;
  }
}
