// Stand-in for the Play services class com.google.android.gms.wearable.Wearable
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.wearable;

import android.content.Context;

/**
 * Stand-in for Play services' wearable entry point, written from its caller
 * (tracker/providers/flp/FlpModule provides the node client from it).
 */
public final class Wearable {
  private Wearable() {}

  public static NodeClient getNodeClient(Context context) {
    return new NodeClient();
  }
}
