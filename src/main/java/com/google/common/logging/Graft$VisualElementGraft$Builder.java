/*
 * Builds a VisualElementGraft by wrapping a message held in the inherited `instance`. Getters read
 * that message directly. Every mutator first calls copyOnWrite(), then calls the message's
 * package-private setter, merger or clearer, and returns this so calls can be chained. The message
 * holds three tree references (target, clone tree, source tree), a graft type, a time in
 * microseconds and a dedupe flag, and records which of them are set as bits in its bitField0_.
 */
package com.google.common.logging;

import unnamed.MessageBuilder;

public final class Graft$VisualElementGraft$Builder
    extends
      MessageBuilder<Graft$VisualElementGraft, Graft$VisualElementGraft$Builder>
    implements
      Graft$VisualElementGraftOrBuilder {
  /**
   * Package-private and seeded with DEFAULT_INSTANCE, so callers obtain builders through the
   * message's newBuilder() overloads, whose NEW_BUILDER branch calls this constructor.
   */
  Graft$VisualElementGraft$Builder() {
    super(Graft$VisualElementGraft.DEFAULT_INSTANCE);
  }


  public boolean hasTarget() {
    return instance.hasTarget();
  }

  public Graft$VisualElementTreeRef getTarget() {
    return instance.getTarget();
  }

  /**
   * The message's setter calls value.getClass(), so a null value throws NullPointerException. On
   * success it sets presence bit 0x1.
   */
  public Graft$VisualElementGraft$Builder setTarget(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.setTarget(value);
    return this;
  }

  /**
   * Calls build() on builderForValue once, at call time, and stores the resulting message.
   */
  public Graft$VisualElementGraft$Builder setTarget(
      Graft$VisualElementTreeRef$Builder builderForValue) {
    copyOnWrite();
    instance.setTarget(builderForValue.build());
    return this;
  }

  /**
   * If a non-default target is already stored, value's fields are merged onto it with
   * buildPartial(). Otherwise value simply becomes the target. Either way hasTarget() is true
   * afterwards.
   */
  public Graft$VisualElementGraft$Builder mergeTarget(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.mergeTarget(value);
    return this;
  }

  /**
   * Stores null and clears bit 0x1, so getTarget() falls back to the default TreeRef instance and
   * hasTarget() returns false.
   */
  public Graft$VisualElementGraft$Builder clearTarget() {  copyOnWrite();
    instance.clearTarget();
    return this;
  }


  public boolean hasType() {
    return instance.hasType();
  }

  /**
   * The message keeps a raw number and maps it through forNumber; a number with no constant, such
   * as 9, comes back as UNKNOWN.
   */
  public Graft$VisualElementGraft$GraftType getType() {
    return instance.getType();
  }

  /**
   * Stores value.getNumber(), so a null value throws NullPointerException.
   */
  public Graft$VisualElementGraft$Builder setType(Graft$VisualElementGraft$GraftType value) {
    copyOnWrite();
    instance.setType(value);
    return this;
  }

  /**
   * Resets the number to 0 and clears the bit, so getType() then returns UNKNOWN and hasType()
   * returns false.
   */
  public Graft$VisualElementGraft$Builder clearType() {
    copyOnWrite();
    instance.clearType();
    return this;
  }


  public boolean hasCloneTree() {
    return instance.hasCloneTree();
  }

  public Graft$VisualElementTreeRef getCloneTree() {
    return instance.getCloneTree();
  }

  public Graft$VisualElementGraft$Builder setCloneTree(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.setCloneTree(value);
    return this;
  }

  public Graft$VisualElementGraft$Builder setCloneTree(
      Graft$VisualElementTreeRef$Builder builderForValue) {
    copyOnWrite();
    instance.setCloneTree(builderForValue.build());
    return this;
  }

  public Graft$VisualElementGraft$Builder mergeCloneTree(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.mergeCloneTree(value);
    return this;
  }

  public Graft$VisualElementGraft$Builder clearCloneTree() {  copyOnWrite();
    instance.clearCloneTree();
    return this;
  }


  public boolean hasGraftTimeUsec() {
    return instance.hasGraftTimeUsec();
  }

  /**
   * Returns 0 when unset. Use hasGraftTimeUsec() to tell an unset time from an explicit 0. Its
   * presence bit is 0x10, while source tree uses 0x8.
   */
  public long getGraftTimeUsec() {
    return instance.getGraftTimeUsec();
  }

  public Graft$VisualElementGraft$Builder setGraftTimeUsec(long value) {
    copyOnWrite();
    instance.setGraftTimeUsec(value);
    return this;
  }

  public Graft$VisualElementGraft$Builder clearGraftTimeUsec() {
    copyOnWrite();
    instance.clearGraftTimeUsec();
    return this;
  }


  public boolean hasSourceTree() {
    return instance.hasSourceTree();
  }

  public Graft$VisualElementTreeRef getSourceTree() {
    return instance.getSourceTree();
  }

  public Graft$VisualElementGraft$Builder setSourceTree(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.setSourceTree(value);
    return this;
  }

  public Graft$VisualElementGraft$Builder setSourceTree(
      Graft$VisualElementTreeRef$Builder builderForValue) {
    copyOnWrite();
    instance.setSourceTree(builderForValue.build());
    return this;
  }

  public Graft$VisualElementGraft$Builder mergeSourceTree(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.mergeSourceTree(value);
    return this;
  }

  public Graft$VisualElementGraft$Builder clearSourceTree() {  copyOnWrite();
    instance.clearSourceTree();
    return this;
  }


  public boolean hasDedupe() {
    return instance.hasDedupe();
  }

  /**
   * Returns false when unset; hasDedupe() distinguishes this from an explicit false.
   */
  public boolean getDedupe() {
    return instance.getDedupe();
  }

  public Graft$VisualElementGraft$Builder setDedupe(boolean value) {
    copyOnWrite();
    instance.setDedupe(value);
    return this;
  }

  public Graft$VisualElementGraft$Builder clearDedupe() {
    copyOnWrite();
    instance.clearDedupe();
    return this;
  }
}
