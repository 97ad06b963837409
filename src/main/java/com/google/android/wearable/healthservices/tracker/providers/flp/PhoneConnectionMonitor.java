/*
 * Keeps a set of nearby wearable nodes in order to answer isConnected. start() asks for the
 * currently connected nodes, whose result arrives in onComplete, and registers this instance for
 * node change events that add or remove entries; stop() unregisters it.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import com.google.common.base.Verify;
import com.google.common.flogger.GoogleLogger;

import java.util.HashSet;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.tasks.OnCompleteListener;

public class PhoneConnectionMonitor implements OnCompleteListener<List<Node>>, NodeApi.NodeListener {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final HashSet<Node> nearbyNodes = new HashSet<>();
  private final NodeClient nodeClient;

  public PhoneConnectionMonitor(NodeClient nodeClient) {
    this.nodeClient = nodeClient;
  }

  /**
   * True while at least one nearby node is recorded, and false until the first result or event
   * adds one.
   */
  public boolean isConnected() {
    return !nearbyNodes.isEmpty();
  }

  @Override
  public void onComplete(Task<List<Node>> task) {
    // A failed query leaves the set unchanged.
    if (!task.isSuccessful()) {
      logger.atWarning().log("PhoneConnectionMonitor failed to get connected nodes.");
      return;
    }
    List<Node> data = task.getResult();
    // Guava's verifyNotNull throws VerifyException if a successful task yields a null list.
    Verify.verifyNotNull(data);
    // An empty list clears the set, but a nonempty list only adds its nearby nodes, so entries
    // missing from it stay until onPeerDisconnected removes them.
    if (data.isEmpty()) {
      nearbyNodes.clear();
    } else {
      for (Node node : data) {
        onPeerConnected(node);
      }
    }
  }

  @Override
  public void onPeerConnected(Node node) {
    // Only nearby nodes are recorded.
    if (node.isNearby()) {
      nearbyNodes.add(node);
    }
  }

  @Override
  public void onPeerDisconnected(Node node) {
    // Removal ignores isNearby; removing a node that is not in the set has no effect.
    nearbyNodes.remove(node);
  }

  public void start() {
    this.nodeClient.getConnectedNodes().addOnCompleteListener(this);
    // Node changes (the wearable NODE_CHANGED events) then come to onPeerConnected and
    // onPeerDisconnected.
    this.nodeClient.addListener(this);
  }

  public void stop() {
    // Must be called on the instance that started, the one registered as the listener.
    this.nodeClient.removeListener(this);
  }
}
