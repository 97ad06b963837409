// Stand-in for the Play services class com.google.android.gms.location.FusedLocationProviderClient
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' fused location provider client, written from its callers:
 * tracker/providers/flp/LocationDataProvider (through FlpModule) and
 * tracker/sem/sensors/StepLevelSensor request location updates for a callback on a looper and
 * remove them again; both watch the returned task.
 *
 * <p>The client keeps the requests and callbacks registered with it. The device's fixes are fed
 * in with the static {@link #pushLocationResult}: every callback registered in a live client gets
 * the result on its looper (a Robolectric test idles that looper to deliver it). A request that
 * asked for a number of updates is removed once that many results were delivered.
 */
public class FusedLocationProviderClient {
  private static final List<WeakReference<FusedLocationProviderClient>> clients =
      new ArrayList<>();

  private final Map<LocationCallback, Registration> registrations = new LinkedHashMap<>();

  public FusedLocationProviderClient(Context context) {
    synchronized (clients) {
      clients.add(new WeakReference<>(this));
    }
  }

  private static final class Registration {
    final LocationRequest request;
    final Handler handler;
    int updatesLeft;
    // Cleared when the callback's request is removed or replaced.
    volatile boolean active = true;

    Registration(LocationRequest request, Looper looper) {
      this.request = request;
      this.handler = new Handler(looper);
      this.updatesLeft = request.getNumUpdates();
    }
  }

  /**
   * Registers (or replaces) the request of this callback; results go to it on {@code looper}, or on
   * the calling thread's looper when null.
   */
  public synchronized Task<Void> requestLocationUpdates(
      LocationRequest request, LocationCallback callback, Looper looper) {
    if (looper == null) {
      looper = Looper.myLooper();
      if (looper == null) {
        return Tasks.forException(new IllegalStateException("No looper to deliver updates on"));
      }
    }
    Registration replaced = registrations.put(callback, new Registration(request, looper));
    if (replaced != null) {
      replaced.active = false;
    }
    return Tasks.forResult(null);
  }

  /** Removes the callback's request; it gets no further results. */
  public synchronized Task<Void> removeLocationUpdates(LocationCallback callback) {
    Registration removed = registrations.remove(callback);
    if (removed != null) {
      removed.active = false;
    }
    return Tasks.forResult(null);
  }

  /** The requests registered now, by callback, in the order registered. */
  public synchronized Map<LocationCallback, LocationRequest> getRequests() {
    // Play services' client has no such method; it lets a test see what is registered.
    Map<LocationCallback, LocationRequest> requests = new LinkedHashMap<>();
    for (Map.Entry<LocationCallback, Registration> entry : registrations.entrySet()) {
      requests.put(entry.getKey(), entry.getValue().request);
    }
    return requests;
  }

  private synchronized int deliver(LocationResult result) {
    int posted = 0;
    for (Map.Entry<LocationCallback, Registration> entry :
        new ArrayList<>(registrations.entrySet())) {
      LocationCallback callback = entry.getKey();
      Registration registration = entry.getValue();
      registration.handler.post(
          () -> {
            // Removed after the result was posted: not delivered.
            if (registration.active) {
              callback.onLocationResult(result);
            }
          });
      posted++;
      // Only the count of updates ends a registration here, and expiry, interval and priority are
      // never checked, whereas Play services stops a request at its expiration time and paces
      // fixes by its interval.
      if (--registration.updatesLeft <= 0) {
        registrations.remove(callback);
      }
    }
    return posted;
  }

  /**
   * The device has new fixes: posts the result to every callback registered in a live client.
   * Returns how many callbacks it was posted to.
   */
  public static int pushLocationResult(LocationResult result) {
    List<FusedLocationProviderClient> live = new ArrayList<>();
    synchronized (clients) {
      for (int i = clients.size() - 1; i >= 0; i--) {
        FusedLocationProviderClient client = clients.get(i).get();
        if (client == null) {
          clients.remove(i);
        } else {
          live.add(0, client);
        }
      }
    }
    int posted = 0;
    for (FusedLocationProviderClient client : live) {
      posted += client.deliver(result);
    }
    return posted;
  }
}
