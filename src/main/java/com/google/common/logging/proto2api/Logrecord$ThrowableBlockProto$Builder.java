/*
 * Mutable builder for a throwable-block message that holds a message as text or bet bytes, a long
 * message hash, a class name, a had-message flag and a repeated list of stack-trace elements. Read
 * methods forward straight to the inherited instance field. Each set, clear, add or remove method
 * first calls copyOnWrite(), then casts instance to Logrecord$ThrowableBlockProto, applies one
 * change and returns this so calls can be chained. Stack-trace elements can be supplied finished
 * or as their own builders, on which build() is called before storing.
 */
package com.google.common.logging.proto2api;

import java.util.Collections;
import java.util.List;

import unnamed.bet;
import unnamed.bfo;

/**
 * Builder for {@link Logrecord$ThrowableBlockProto}.
 */
public final class Logrecord$ThrowableBlockProto$Builder extends
    bfo<Logrecord$ThrowableBlockProto, Logrecord$ThrowableBlockProto$Builder> implements
    Logrecord$ThrowableBlockProtoOrBuilder {
  Logrecord$ThrowableBlockProto$Builder() {
    // Seeds the builder with Logrecord$ThrowableBlockProto.DEFAULT_INSTANCE, so the getters report
    // that instance's values until a mutator runs.
    super(Logrecord$ThrowableBlockProto.DEFAULT_INSTANCE);
  }


  /**
   * Readers like this one skip copyOnWrite() and only query instance, so calling them never
   * changes builder state.
   */
  @Override
  public boolean hasMessage() {
    return instance.hasMessage();
  }
  @Override
  public String getMessage() {
    return instance.getMessage();
  }
  @Override
  public bet
      getMessageBytes() {
    return instance.getMessageBytes();
  }
  public Logrecord$ThrowableBlockProto$Builder setMessage(
       String value) {
    // copyOnWrite() runs before the cast and the change in every mutator of this class; any new
    // mutator should keep that order.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setMessage(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder clearMessage() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).clearMessage();
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder setMessageBytes(
      bet value) {
    // Byte-form counterpart of setMessage that takes a bet value; getMessageBytes is its matching
    // reader.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setMessageBytes(value);
    return this;
  }

  /**
   * Presence comes from hasMessageHash, not from the value; getMessageHash alone returns a long
   * and cannot tell whether the field was set.
   */
  @Override
  public boolean hasMessageHash() {
    return instance.hasMessageHash();
  }
  @Override
  public long getMessageHash() {
    return instance.getMessageHash();
  }
  public Logrecord$ThrowableBlockProto$Builder setMessageHash(long value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setMessageHash(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder clearMessageHash() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).clearMessageHash();
    return this;
  }

  @Override
  public boolean hasOriginalClass() {
    return instance.hasOriginalClass();
  }
  @Override
  public String getOriginalClass() {
    return instance.getOriginalClass();
  }
  @Override
  public bet
      getOriginalClassBytes() {
    return instance.getOriginalClassBytes();
  }
  public Logrecord$ThrowableBlockProto$Builder setOriginalClass(
       String value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setOriginalClass(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder clearOriginalClass() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).clearOriginalClass();
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder setOriginalClassBytes(
      bet value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setOriginalClassBytes(value);
    return this;
  }

  /**
   * The had-message flag has its own presence check, so hasHadMessage and getHadMessage answer
   * different questions.
   */
  @Override
  public boolean hasHadMessage() {
    return instance.hasHadMessage();
  }
  @Override
  public boolean getHadMessage() {
    return instance.getHadMessage();
  }
  public Logrecord$ThrowableBlockProto$Builder setHadMessage(boolean value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setHadMessage(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder clearHadMessage() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).clearHadMessage();
    return this;
  }

  @Override
  public List<Logrecord$ThrowableBlockProto$StackTraceElement> getStackTraceElementList() {
    // The list is wrapped in Collections.unmodifiableList, so add, set or remove on the returned
    // list throw UnsupportedOperationException; all changes must go through the builder methods
    // below.
    return Collections.unmodifiableList(
        ((Logrecord$ThrowableBlockProto) instance).getStackTraceElementList());
  }
  @Override
  public int getStackTraceElementCount() {
    return instance.getStackTraceElementCount();
  }
  @Override
  public Logrecord$ThrowableBlockProto$StackTraceElement getStackTraceElement(int index) {
    // index counts from 0; with 3 elements stored, the valid positions are 0, 1 and 2, the last
    // being getStackTraceElementCount() - 1.
    return instance.getStackTraceElement(index);
  }
  public Logrecord$ThrowableBlockProto$Builder setStackTraceElement(
      int index, Logrecord$ThrowableBlockProto$StackTraceElement value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setStackTraceElement(index, value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder setStackTraceElement(
      int index, Logrecord$ThrowableBlockProto$StackTraceElement$Builder builderForValue) {
    // Calls build() on builderForValue here and stores the resulting element at index in place of
    // the one there.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).setStackTraceElement(index, builderForValue.build());
    return this;
  }
  /**
   * The one-argument overloads add without a position, the two-argument ones take an index along
   * with the element.
   */
  public Logrecord$ThrowableBlockProto$Builder addStackTraceElement(Logrecord$ThrowableBlockProto$StackTraceElement value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).addStackTraceElement(value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder addStackTraceElement(
      int index, Logrecord$ThrowableBlockProto$StackTraceElement value) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).addStackTraceElement(index, value);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder addStackTraceElement(
      Logrecord$ThrowableBlockProto$StackTraceElement$Builder builderForValue) {
    // Lets callers pass an element builder without building it themselves; build() runs once per
    // call.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).addStackTraceElement(builderForValue.build());
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder addStackTraceElement(
      int index, Logrecord$ThrowableBlockProto$StackTraceElement$Builder builderForValue) {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).addStackTraceElement(index, builderForValue.build());
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder addAllStackTraceElement(
      Iterable<? extends Logrecord$ThrowableBlockProto$StackTraceElement> values) {
    // One copyOnWrite() covers the whole Iterable, which is handed to the instance in a single
    // call.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).addAllStackTraceElement(values);
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder clearStackTraceElement() {
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).clearStackTraceElement();
    return this;
  }
  public Logrecord$ThrowableBlockProto$Builder removeStackTraceElement(int index) {
    // index uses the same 0-based positions as getStackTraceElement.
    copyOnWrite();
    ((Logrecord$ThrowableBlockProto) instance).removeStackTraceElement(index);
    return this;
  }
}
