// Stand-in for the Play services class com.google.android.gms.wearable.NodeApi
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' wearable node API, for its listener only: written from
 * tracker/providers/flp/PhoneConnectionMonitor, whose onPeerConnected and onPeerDisconnected take
 * the node changes it registers for with NodeClient.
 */
public interface NodeApi {
  /** Told when a node connects to or disconnects from this device. */
  interface NodeListener {
    void onPeerConnected(Node node);

    void onPeerDisconnected(Node node);
  }
}
