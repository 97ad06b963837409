/*
 * Builds a VisualElementGrafts, a repeated list of grafts. Reads go straight to the wrapped
 * message. Each change calls copyOnWrite() and then the message's method; that method calls
 * ensureGraftIsMutable(), which replaces a non-mutable list with a mutable copy before editing it.
 */
package com.google.common.logging;

import java.util.Collections;
import java.util.List;

import unnamed.MessageBuilder;

public final class Graft$VisualElementGrafts$Builder
    extends
      MessageBuilder<Graft$VisualElementGrafts, Graft$VisualElementGrafts$Builder>
    implements
      Graft$VisualElementGraftsOrBuilder {
  Graft$VisualElementGrafts$Builder() {
    super(Graft$VisualElementGrafts.DEFAULT_INSTANCE);
  }
  @Override

  public List<Graft$VisualElementGraft> getGraftList() {
    // Returns an unmodifiable view, so the list can only be changed through this builder's
    // methods.
    return Collections.unmodifiableList(
        instance.getGraftList());
  }

  @Override
  public int getGraftCount() {
    return instance.getGraftCount();
  }
  @Override

  public Graft$VisualElementGraft getGraft(int index) {
    return instance.getGraft(index);
  }

  /**
   * index must lie between 0 and getGraftCount()-1. A null value throws NullPointerException
   * through value.getClass().
   */
  public Graft$VisualElementGrafts$Builder setGraft(
      int index, Graft$VisualElementGraft value) {
    copyOnWrite();
    instance.setGraft(index, value);
    return this;
  }

  public Graft$VisualElementGrafts$Builder setGraft(
      int index, Graft$VisualElementGraft$Builder builderForValue) {
    copyOnWrite();
    instance.setGraft(index, builderForValue.build());
    return this;
  }

  public Graft$VisualElementGrafts$Builder addGraft(Graft$VisualElementGraft value) {
    copyOnWrite();
    instance.addGraft(value);
    return this;
  }

  public Graft$VisualElementGrafts$Builder addGraft(
      int index, Graft$VisualElementGraft value) {
    copyOnWrite();
    instance.addGraft(index, value);
    return this;
  }

  public Graft$VisualElementGrafts$Builder addGraft(
      Graft$VisualElementGraft$Builder builderForValue) {
    copyOnWrite();
    instance.addGraft(builderForValue.build());
    return this;
  }

  public Graft$VisualElementGrafts$Builder addGraft(
      int index, Graft$VisualElementGraft$Builder builderForValue) {
    copyOnWrite();
    instance.addGraft(index, builderForValue.build());
    return this;
  }

  /**
   * Appends values in iteration order via Lists.addAll, after the list has been made mutable.
   */
  public Graft$VisualElementGrafts$Builder addAllGraft(
      Iterable<? extends Graft$VisualElementGraft> values) {
    copyOnWrite();
    instance.addAllGraft(values);
    return this;
  }

  /**
   * Replaces the list with an empty one rather than clearing it in place.
   */
  public Graft$VisualElementGrafts$Builder clearGraft() {
    copyOnWrite();
    instance.clearGraft();
    return this;
  }

  /**
   * Removes the element at index and shifts later ones down by one; index must be in range.
   */
  public Graft$VisualElementGrafts$Builder removeGraft(int index) {
    copyOnWrite();
    instance.removeGraft(index);
    return this;
  }
}
