// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemSensorManager (a device's SDK these machines lack),
// written from the project's callers in tracker/sem; what it keeps and feeds is told in the class
// comment below.
package com.samsung.android.hardware.sensormanager;

import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the vendor sensor SDK's sensor manager (the device's sensor hub), written from its
 * callers in tracker/sem: SemTrackerProfileManager builds one from its Context, the sensors
 * (sensors/Sensor) register and unregister their listener per sensor type, with or without an
 * attribute, and send further attributes; ExerciseSensor, ExerciseCalorieSensor and WorkoutProfile
 * ask for the SDK version and ExerciseSensor whether a sensor has a feature.
 *
 * <p>The manager keeps the listeners registered per sensor type and the attributes set for each
 * type. Since the code builds its manager itself, the device side is fed through static methods:
 * {@link #pushEvent} hands an event to every listener registered for the event's sensor type (in
 * every live manager), {@link #pushStatus} a status report; {@link #setVersion} and {@link
 * #setFeatureSupported} describe the device. {@link #getAttributes} and {@link #isRegistered} show
 * what the code asked of a sensor.
 */
public class SemSensorManager {
  private static final List<WeakReference<SemSensorManager>> managers = new ArrayList<>();
  private static final Set<String> supportedFeatures = new HashSet<>();
  private static String version = "0.0.49";

  private final Map<Integer, Set<SemSensorListener>> listeners = new LinkedHashMap<>();
  private final Map<Integer, List<SemSensorAttribute>> attributes = new LinkedHashMap<>();

  public SemSensorManager(Context context) {
    synchronized (managers) {
      managers.add(new WeakReference<>(this));
    }
  }

  /** The SDK version as "major.minor.patch" (see tracker/sem/common/SensorVersioning). */
  public static String getVersion() {
    return version;
  }

  /** Whether the sensor of this type has the named feature (e.g. 2, "elevation_gain"). */
  public boolean isFeatureSupported(int sensorType, String feature) {
    synchronized (supportedFeatures) {
      return supportedFeatures.contains(sensorType + "/" + feature);
    }
  }

  public synchronized boolean registerListener(SemSensorListener listener, int sensorType) {
    return listeners.computeIfAbsent(sensorType, t -> new LinkedHashSet<>()).add(listener);
  }

  public synchronized boolean registerListener(
      SemSensorListener listener, int sensorType, SemSensorAttribute attribute) {
    boolean added = registerListener(listener, sensorType);
    keepAttribute(sensorType, attribute);
    return added;
  }

  public synchronized void unregisterListener(SemSensorListener listener, int sensorType) {
    Set<SemSensorListener> registered = listeners.get(sensorType);
    if (registered == null) {
      return;
    }
    registered.remove(listener);
    if (registered.isEmpty()) {
      // The sensor's session ends with its last listener, and its settings with it.
      listeners.remove(sensorType);
      attributes.remove(sensorType);
    }
  }

  /** Sends an attribute to a sensor; false when the listener is not registered for it. */
  public synchronized boolean setAttribute(
      SemSensorListener listener, int sensorType, SemSensorAttribute attribute) {
    keepAttribute(sensorType, attribute);
    Set<SemSensorListener> registered = listeners.get(sensorType);
    return registered != null && registered.contains(listener);
  }

  private void keepAttribute(int sensorType, SemSensorAttribute attribute) {
    if (attribute != null) {
      attributes.computeIfAbsent(sensorType, t -> new ArrayList<>()).add(attribute);
    }
  }

  /** Whether any listener is registered for this sensor type. */
  public synchronized boolean isRegistered(int sensorType) {
    return listeners.containsKey(sensorType);
  }

  /** The attributes set for this sensor type since its first listener registered, in order. */
  public synchronized List<SemSensorAttribute> getAttributes(int sensorType) {
    List<SemSensorAttribute> set = attributes.get(sensorType);
    return set == null ? Collections.emptyList() : new ArrayList<>(set);
  }

  private synchronized List<SemSensorListener> listenersFor(int sensorType) {
    Set<SemSensorListener> registered = listeners.get(sensorType);
    return registered == null ? Collections.emptyList() : new ArrayList<>(registered);
  }

  private static List<SemSensorManager> liveManagers() {
    List<SemSensorManager> live = new ArrayList<>();
    synchronized (managers) {
      for (int i = managers.size() - 1; i >= 0; i--) {
        SemSensorManager manager = managers.get(i).get();
        if (manager == null) {
          managers.remove(i);
        } else {
          live.add(0, manager);
        }
      }
    }
    return live;
  }

  /**
   * The device sends an event: every listener registered for the event's sensor type is called
   * with it, on the calling thread. Returns how many listeners were called.
   */
  public static int pushEvent(SemSensorEvent event) {
    int called = 0;
    for (SemSensorManager manager : liveManagers()) {
      for (SemSensorListener listener : manager.listenersFor(event.getType())) {
        listener.onEventChanged(event);
        called++;
      }
    }
    return called;
  }

  /** The device reports a sensor's status (e.g. a JSON text) to the listeners of that sensor. */
  public static int pushStatus(int sensorType, int status, String message) {
    int called = 0;
    for (SemSensorManager manager : liveManagers()) {
      for (SemSensorListener listener : manager.listenersFor(sensorType)) {
        listener.onStatusChanged(status, message);
        called++;
      }
    }
    return called;
  }

  /** Sets the SDK version the device reports. */
  public static void setVersion(String sdkVersion) {
    version = sdkVersion;
  }

  /** Declares whether the sensor of this type has the named feature. */
  public static void setFeatureSupported(int sensorType, String feature, boolean supported) {
    synchronized (supportedFeatures) {
      if (supported) {
        supportedFeatures.add(sensorType + "/" + feature);
      } else {
        supportedFeatures.remove(sensorType + "/" + feature);
      }
    }
  }
}
