package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.IntentFilter;

import com.google.common.base.Verify;
import com.google.common.flogger.GoogleLogger;

import java.util.HashSet;
import java.util.List;

import unnamed.aah;
import unnamed.aao;
import unnamed.aap;
import unnamed.ack;
import unnamed.acl;
import unnamed.ga;
import unnamed.sm;
import unnamed.ub;
import unnamed.ue;
import unnamed.ug;
import unnamed.un;
import unnamed.uo;
import unnamed.zz;

/**
 * isConnected is true while at least one known nearby node is recorded.
 */
public class PhoneConnectionMonitor implements zz<List<aao>> {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final HashSet<aao> nearbyNodes = new HashSet<>();
  private final aap nodeClient;

  public PhoneConnectionMonitor(aap nodeClient) {
    this.nodeClient = nodeClient;
  }

  public boolean isConnected() {
    return !nearbyNodes.isEmpty();
  }

  @Override
  public void onComplete(aah<List<aao>> task) {
    // A failed query leaves the known node set unchanged.
    if (!task.d()) {
      logger.atWarning().log("PhoneConnectionMonitor failed to get connected nodes.");
      return;
    }
    List<aao> data = task.c();
    Verify.verifyNotNull(data);
    // An empty result clears the set, while a non-empty one only adds, so earlier nodes stay until
    // onPeerDisconnected removes them.
    if (data.isEmpty()) {
      nearbyNodes.clear();
    } else {
      for (aao node : data) {
        onPeerConnected(node);
      }
    }
  }

  public void onPeerConnected(aao node) {
    // Only nodes for which node.a() is true are recorded.
    if (node.a()) {
      nearbyNodes.add(node);
    }
  }

  public void onPeerDisconnected(aao node) {
    nearbyNodes.remove(node);
  }

  public void start() {
    // Passes this monitor as the completion listener, so onComplete seeds the set before change
    // events arrive.
    this.nodeClient.g().e(this);
    sm nodeClient = this.nodeClient;
    IntentFilter filter = new IntentFilter("com.google.android.gms.wearable.NODE_CHANGED");
    filter.addDataScheme("wear");
    filter.addDataAuthority("*", null);
    IntentFilter[] intentFilter = {filter};
    ug registerListener = ub.a(this, nodeClient.f, "NodeListener");
    un builder = uo.a();
    builder.c = registerListener;
    builder.a = new acl(this, registerListener, intentFilter);
    builder.b = new ack(this);
    builder.d = 24018;

    nodeClient.d(builder.a());
  }

  public void stop() {
    sm nodeClient = this.nodeClient;
    // The key is rebuilt from this object and the same "NodeListener" tag used in start, so stop
    // must be called on the instance that started.
    ue listenerKey = ub.a(this, nodeClient.f, "NodeListener").b;
    ga.I(listenerKey, "Key must not be null");
    nodeClient.e(listenerKey, 24009);
  }
}
