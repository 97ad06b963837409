/*
 * Builds a VisualElementTreeRef that has two one-of groups. The events group holds an event
 * message, a client event message or the ei string. The root group holds a root VE message or the
 * ved string. Each group stores a single value in one Object slot plus a case number, so setting
 * one member replaces any other member of the same group. The two groups are independent of each
 * other. Mutators call copyOnWrite() and then delegate to the message.
 */
package com.google.common.logging;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI$Builder;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage$Builder;
import com.google.common.logging.proto2api.Eventid$EventIdMessage;
import com.google.common.logging.proto2api.Eventid$EventIdMessage$Builder;

import unnamed.ByteString;
import unnamed.MessageBuilder;

public final class Graft$VisualElementTreeRef$Builder
    extends
      MessageBuilder<Graft$VisualElementTreeRef, Graft$VisualElementTreeRef$Builder>
    implements
      Graft$VisualElementTreeRefOrBuilder {
  Graft$VisualElementTreeRef$Builder() {
    super(Graft$VisualElementTreeRef.DEFAULT_INSTANCE);
  }
  /**
   * Maps the stored case number: 1 is EVENT, 3 is CLIENT_EVENT, 4 is EI, and 0 is EVENTS_NOT_SET.
   */
  @Override
  public Graft$VisualElementTreeRef$EventsCase getEventsCase() {
    return instance.getEventsCase();
  }

  /**
   * Drops whichever events member is active and resets the case to 0.
   */
  public Graft$VisualElementTreeRef$Builder clearEvents() {
    copyOnWrite();
    instance.clearEvents();
    return this;
  }


  @Override
  public boolean hasEvent() {
    return instance.hasEvent();
  }

  @Override
  public Eventid$EventIdMessage getEvent() {
    return instance.getEvent();
  }

  /**
   * Replaces any active client event or ei. For example, setEi("x") followed by setEvent(m) leaves
   * hasEi() false and getEventsCase() equal to EVENT.
   */
  public Graft$VisualElementTreeRef$Builder setEvent(Eventid$EventIdMessage value) {
    copyOnWrite();
    instance.setEvent(value);
    return this;
  }

  public Graft$VisualElementTreeRef$Builder setEvent(
      Eventid$EventIdMessage$Builder builderForValue) {
    copyOnWrite();
    instance.setEvent(builderForValue.build());
    return this;
  }

  /**
   * Merges only when the event member is active and is not the default instance. Otherwise value
   * replaces whatever the group held.
   */
  public Graft$VisualElementTreeRef$Builder mergeEvent(Eventid$EventIdMessage value) {
    copyOnWrite();
    instance.mergeEvent(value);
    return this;
  }

  /**
   * Acts only when the event member is active. If ei is set, this call leaves it in place.
   */
  public Graft$VisualElementTreeRef$Builder clearEvent() {  copyOnWrite();
    instance.clearEvent();
    return this;
  }

  @Override
  public boolean hasClientEvent() {
    return instance.hasClientEvent();
  }

  @Override
  public Eventid$ClientEventIdMessage getClientEvent() {
    return instance.getClientEvent();
  }

  public Graft$VisualElementTreeRef$Builder setClientEvent(Eventid$ClientEventIdMessage value) {
    copyOnWrite();
    instance.setClientEvent(value);
    return this;
  }

  public Graft$VisualElementTreeRef$Builder setClientEvent(
      Eventid$ClientEventIdMessage$Builder builderForValue) {
    copyOnWrite();
    instance.setClientEvent(builderForValue.build());
    return this;
  }

  public Graft$VisualElementTreeRef$Builder mergeClientEvent(
      Eventid$ClientEventIdMessage value) {
    copyOnWrite();
    instance.mergeClientEvent(value);
    return this;
  }

  public Graft$VisualElementTreeRef$Builder clearClientEvent() {  copyOnWrite();
    instance.clearClientEvent();
    return this;
  }

  @Override
  public boolean hasEi() {
    return instance.hasEi();
  }

  /**
   * Returns "" when another events member is active or nothing is set.
   */
  @Override
  public String getEi() {
    return instance.getEi();
  }

  /**
   * Encodes the stored String as UTF-8 on every call, and encodes "" when ei is not active.
   */
  @Override
  public ByteString
      getEiBytes() {
    return instance.getEiBytes();
  }

  /**
   * A null value throws NullPointerException; a successful call replaces any event or client
   * event.
   */
  public Graft$VisualElementTreeRef$Builder setEi(
      String value) {
    copyOnWrite();
    instance.setEi(value);
    return this;
  }

  public Graft$VisualElementTreeRef$Builder clearEi() {
    copyOnWrite();
    instance.clearEi();
    return this;
  }

  /**
   * Decodes the bytes as UTF-8 and stores the resulting String, so getEi() and getEiBytes() read
   * that same String.
   */
  public Graft$VisualElementTreeRef$Builder setEiBytes(
      ByteString value) {
    copyOnWrite();
    instance.setEiBytes(value);
    return this;
  }
  /**
   * Maps the stored case number: 2 is ROOT_VE, 5 is VED, and 0 is ROOT_NOT_SET.
   */
  @Override
  public Graft$VisualElementTreeRef$RootCase getRootCase() {
    return instance.getRootCase();
  }

  public Graft$VisualElementTreeRef$Builder clearRoot() {
    copyOnWrite();
    instance.clearRoot();
    return this;
  }


  @Override
  public boolean hasRootVe() {
    return instance.hasRootVe();
  }

  @Override
  public ClickTrackingCgi$ClickTrackingCGI getRootVe() {
    return instance.getRootVe();
  }

  /**
   * Replaces any active ved string but leaves the events group untouched.
   */
  public Graft$VisualElementTreeRef$Builder setRootVe(ClickTrackingCgi$ClickTrackingCGI value) {
    copyOnWrite();
    instance.setRootVe(value);
    return this;
  }

  public Graft$VisualElementTreeRef$Builder setRootVe(
      ClickTrackingCgi$ClickTrackingCGI$Builder builderForValue) {
    copyOnWrite();
    instance.setRootVe(builderForValue.build());
    return this;
  }

  public Graft$VisualElementTreeRef$Builder mergeRootVe(ClickTrackingCgi$ClickTrackingCGI value) {
    copyOnWrite();
    instance.mergeRootVe(value);
    return this;
  }

  /**
   * Acts only when root VE is the active root member.
   */
  public Graft$VisualElementTreeRef$Builder clearRootVe() {  copyOnWrite();
    instance.clearRootVe();
    return this;
  }

  @Override
  public boolean hasVed() {
    return instance.hasVed();
  }

  /**
   * Returns "" unless ved is the active root member.
   */
  @Override
  public String getVed() {
    return instance.getVed();
  }

  @Override
  public ByteString
      getVedBytes() {
    return instance.getVedBytes();
  }

  public Graft$VisualElementTreeRef$Builder setVed(
      String value) {
    copyOnWrite();
    instance.setVed(value);
    return this;
  }

  public Graft$VisualElementTreeRef$Builder clearVed() {
    copyOnWrite();
    instance.clearVed();
    return this;
  }

  /**
   * Stores the UTF-8 decoding of value as ved, replacing any root VE.
   */
  public Graft$VisualElementTreeRef$Builder setVedBytes(
      ByteString value) {
    copyOnWrite();
    instance.setVedBytes(value);
    return this;
  }
}
