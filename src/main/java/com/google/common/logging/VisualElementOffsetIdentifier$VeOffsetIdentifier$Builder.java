package com.google.common.logging;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Every mutator calls copyOnWrite() before touching instance, because the builder starts over the
 * shared DEFAULT_INSTANCE; skipping that call could alter the shared default.
 */
public final class VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder extends
        GeneratedMessageLite.Builder<
                VisualElementOffsetIdentifier$VeOffsetIdentifier, VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder> implements
        VisualElementOffsetIdentifier$VeOffsetIdentifierOrBuilder {
  VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder() {
    super(
            VisualElementOffsetIdentifier$VeOffsetIdentifier.DEFAULT_INSTANCE);
  }

  /**
   * @return A list containing the base.
   */
  public List<Integer>
      getBaseList() {
    // Wrapped so callers cannot edit the list in place and bypass copyOnWrite().
    return Collections.unmodifiableList(
            instance.getBaseList());
  }

  /**
   * @return The count of base.
   */
  public int getBaseCount() {
    return instance.getBaseCount();
  }
  /**
   * @param index The index of the element to return.
   * @return The base at the given index.
   */
  public int getBase(int index) {
    return instance.getBase(index);
  }
  /**
   * @param index The index to set the value at.
   * @param value The base to set.
   * @return This builder for chaining.
   */
  public VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder setBase(
      int index, int value) {
    copyOnWrite();
    instance.setBase(index, value);
    return this;
  }
  /**
   * @param value The base to add.
   * @return This builder for chaining.
   */
  public VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder addBase(int value) {
    copyOnWrite();
    instance.addBase(value);
    return this;
  }
  /**
   * @param values The base to add.
   * @return This builder for chaining.
   */
  public VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder addAllBase(
      Iterable<? extends Integer> values) {
    copyOnWrite();
    instance.addAllBase(values);
    return this;
  }
  /**
   * @return This builder for chaining.
   */
  public VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder clearBase() {
    // Replaces the list with a fresh empty one rather than emptying the current list in place.
    copyOnWrite();
    instance.clearBase();
    return this;
  }

  /**
   * @return Whether the offset field is set.
   */
  public boolean hasOffset() {
    // True after setOffset, even with 0; clearOffset makes it false again.
    return instance.hasOffset();
  }
  /**
   * @return The offset.
   */
  public int getOffset() {
    return instance.getOffset();
  }
  /**
   * @param value The offset to set.
   * @return This builder for chaining.
   */
  public VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder setOffset(int value) {
    copyOnWrite();
    instance.setOffset(value);
    return this;
  }
  /**
   * @return This builder for chaining.
   */
  public VisualElementOffsetIdentifier$VeOffsetIdentifier$Builder clearOffset() {
    copyOnWrite();
    instance.clearOffset();
    return this;
  }
}
