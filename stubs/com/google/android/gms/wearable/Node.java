// Stand-in for the Play services class com.google.android.gms.wearable.Node
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' wearable network node (a device this watch is connected to),
 * written from its caller tracker/providers/flp/PhoneConnectionMonitor, which keeps the nodes it
 * is told of in a set and counts only nearby ones. A node holds what it is built with and is
 * equal to another node of the same id.
 */
public final class Node {
  private final String id;
  private final String displayName;
  private final boolean nearby;

  /**
   * Play services' Node is an interface the library implements, with no public constructor; only
   * here can code build one.
   */
  public Node(String id, String displayName, boolean nearby) {
    this.id = id;
    this.displayName = displayName;
    this.nearby = nearby;
  }

  public String getId() {
    return id;
  }

  public String getDisplayName() {
    return displayName;
  }

  /** Whether the node is directly connected (for a phone: the watch is tethered to it). */
  public boolean isNearby() {
    return nearby;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Node && ((Node) o).id.equals(id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "Node[" + id + ", " + displayName + (nearby ? ", nearby]" : "]");
  }
}
