/*
 * Read view shared by the graft message and its builder. Each getter is paired with a has-method
 * because unset getters return defaults (the default TreeRef, UNKNOWN, 0 or false) that look the
 * same as set values.
 */
package com.google.common.logging;

import unnamed.MessageLiteOrBuilder;

public interface Graft$VisualElementGraftOrBuilder
    extends MessageLiteOrBuilder {


  Graft$VisualElementTreeRef getTarget();
  boolean hasTarget();


  Graft$VisualElementGraft$GraftType getType();
  boolean hasType();


  Graft$VisualElementTreeRef getCloneTree();
  boolean hasCloneTree();


  long getGraftTimeUsec();
  boolean hasGraftTimeUsec();


  Graft$VisualElementTreeRef getSourceTree();
  boolean hasSourceTree();


  boolean getDedupe();
  boolean hasDedupe();
}
