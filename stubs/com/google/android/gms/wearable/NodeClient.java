// Stand-in for the Play services class com.google.android.gms.wearable.NodeClient
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Play services' wearable node client, written from its caller
 * tracker/providers/flp/PhoneConnectionMonitor (through FlpModule): it asks for the connected
 * nodes, and registers and unregisters itself for node changes.
 *
 * <p>The connected nodes are the device's state, fed in with the static {@link #connectNode} and
 * {@link #disconnectNode}; each tells the listeners of every live client at once, on the calling
 * thread. The tasks returned are complete when returned.
 */
public class NodeClient {
  private static final Set<Node> connectedNodes = new LinkedHashSet<>();
  private static final List<WeakReference<NodeClient>> clients = new ArrayList<>();

  private final Set<NodeApi.NodeListener> listeners = new LinkedHashSet<>();

  NodeClient() {
    synchronized (clients) {
      clients.add(new WeakReference<>(this));
    }
  }

  public Task<List<Node>> getConnectedNodes() {
    synchronized (connectedNodes) {
      return Tasks.forResult(new ArrayList<>(connectedNodes));
    }
  }

  public synchronized Task<Void> addListener(NodeApi.NodeListener listener) {
    listeners.add(listener);
    return Tasks.forResult(null);
  }

  public synchronized Task<Boolean> removeListener(NodeApi.NodeListener listener) {
    return Tasks.forResult(listeners.remove(listener));
  }

  private synchronized List<NodeApi.NodeListener> listeners() {
    return new ArrayList<>(listeners);
  }

  private static List<NodeClient> liveClients() {
    List<NodeClient> live = new ArrayList<>();
    synchronized (clients) {
      for (int i = clients.size() - 1; i >= 0; i--) {
        NodeClient client = clients.get(i).get();
        if (client == null) {
          clients.remove(i);
        } else {
          live.add(0, client);
        }
      }
    }
    return live;
  }

  /** A node connects to this device: the listeners' onPeerConnected is called with it. */
  public static void connectNode(Node node) {
    // Play services has no such method; there the connected nodes follow the Wear network, and a
    // test cannot set them.
    synchronized (connectedNodes) {
      connectedNodes.remove(node);
      connectedNodes.add(node);
    }
    for (NodeClient client : liveClients()) {
      for (NodeApi.NodeListener listener : client.listeners()) {
        listener.onPeerConnected(node);
      }
    }
  }

  /** A node disconnects: the listeners' onPeerDisconnected is called with it. */
  public static void disconnectNode(Node node) {
    synchronized (connectedNodes) {
      connectedNodes.remove(node);
    }
    for (NodeClient client : liveClients()) {
      for (NodeApi.NodeListener listener : client.listeners()) {
        listener.onPeerDisconnected(node);
      }
    }
  }
}
