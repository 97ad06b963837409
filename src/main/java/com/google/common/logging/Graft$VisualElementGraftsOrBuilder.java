/*
 * Read access to the repeated graft list. Valid indexes run from 0 to getGraftCount()-1.
 */
package com.google.common.logging;

import java.util.List;

import unnamed.MessageLiteOrBuilder;

public interface Graft$VisualElementGraftsOrBuilder
    extends MessageLiteOrBuilder {


  List<Graft$VisualElementGraft>
      getGraftList();

  Graft$VisualElementGraft getGraft(int index);

  int getGraftCount();
}
