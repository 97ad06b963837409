package com.google.common.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataElementProto$DataElementOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasReference();

  /**
   * When unset, this returns the default instance, never null.
   */
  Graft$VisualElementTreeRef getReference();
}
