/*
 * Builds DataElement messages by forwarding each read and write of the single reference field to
 * the wrapped message in instance, which the constructor seeds from DEFAULT_INSTANCE. Every
 * mutator calls copyOnWrite() before changing instance and then returns this, so calls can be
 * chained.
 */
package com.google.common.logging;

import unnamed.bfo;

public final class DataElementProto$DataElement$Builder extends
    bfo<
      DataElementProto$DataElement, DataElementProto$DataElement$Builder> implements
    DataElementProto$DataElementOrBuilder {
  DataElementProto$DataElement$Builder() {
    super(DataElementProto$DataElement.DEFAULT_INSTANCE);
  }


  @Override
  public boolean hasReference() {
    return instance.hasReference();
  }

  @Override
  public Graft$VisualElementTreeRef getReference() {
    return instance.getReference();
  }

  public DataElementProto$DataElement$Builder setReference(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.setReference(value);
    return this;
    }

  public DataElementProto$DataElement$Builder setReference(
      Graft$VisualElementTreeRef$Builder builderForValue) {
    copyOnWrite();
    instance.setReference(builderForValue.build());
    return this;
  }

  /**
   * If a non-default reference is already set, value is merged into it field by field; otherwise
   * value replaces it. Either way, hasReference becomes true.
   */
  public DataElementProto$DataElement$Builder mergeReference(Graft$VisualElementTreeRef value) {
    copyOnWrite();
    instance.mergeReference(value);
    return this;
  }

  /**
   * Afterwards hasReference is false and getReference returns the default instance.
   */
  public DataElementProto$DataElement$Builder clearReference() {  copyOnWrite();
    instance.clearReference();
    return this;
  }
}
