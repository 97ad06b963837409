/*
 * Read access to the reference field, implemented by both message and builder.
 */
package com.google.common.logging;

import unnamed.bhi;

public interface DataElementProto$DataElementOrBuilder extends
    bhi {

  boolean hasReference();

  Graft$VisualElementTreeRef getReference();
}
