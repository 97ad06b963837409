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
