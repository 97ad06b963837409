/*
 * Read view of a tree reference. At most one of hasEvent, hasClientEvent and hasEi is true at a
 * time, and likewise for hasRootVe and hasVed. Getters of inactive members return the default
 * instance or "". getEventsCase and getRootCase report which member of each group is active.
 */
package com.google.common.logging;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.common.logging.proto2api.Eventid$EventIdMessage;

import unnamed.ByteString;
import unnamed.MessageLiteOrBuilder;

public interface Graft$VisualElementTreeRefOrBuilder
    extends MessageLiteOrBuilder {


  boolean hasEvent();
  Eventid$EventIdMessage getEvent();


  boolean hasClientEvent();
  Eventid$ClientEventIdMessage getClientEvent();


  boolean hasEi();
  String getEi();
  ByteString
      getEiBytes();


  boolean hasRootVe();
  ClickTrackingCgi$ClickTrackingCGI getRootVe();


  boolean hasVed();
  String getVed();
  ByteString
      getVedBytes();

  Graft$VisualElementTreeRef$EventsCase getEventsCase();

  Graft$VisualElementTreeRef$RootCase getRootCase();
}
