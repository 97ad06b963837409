/*
 * Keeps a set of listeners and sends each tracker availability change to all of them, translating
 * TrackerMetricAvailability into the client library's Availability types. STOPPED is not
 * translated; every listener instead gets an empty Optional for that data type. For other values,
 * the LOCATION data type maps to LocationAvailability and every other data type maps to
 * DataTypeAvailability. Both public methods synchronize on the manager, so adding a listener
 * cannot overlap a broadcast.
 */
package com.google.android.wearable.healthservices.common.availability;

import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeAvailability;
import androidx.health.services.client.data.LocationAvailability;

import com.google.android.wearable.healthservices.common.listener.AvailabilityListener;

import java.util.Optional;

import java.util.HashSet;
import java.util.Set;

/**
 * Handles maintenance and distribution of client Availabilities to AvailabilityListeners.
 */
public final class AvailabilityManager {

  /**
   * A HashSet, so adding the same listener twice keeps one entry and it is told once per change;
   * notification order is unspecified.
   */
  private final Set<AvailabilityListener> availabilityListeners = new HashSet<>();

  /** Adds an AvailabilityListener to the set of listeners posted to by the AvailabilityManager. */
  public synchronized void addAvailabilityListener(AvailabilityListener availabilityListener) {
    availabilityListeners.add(availabilityListener);
  }

  /**
   * Informs the AvailabilityManager that the availability of a DataType has changed to
   * 'availability'. Sends the newly converted availability to the AvailabilityListeners.
   */
  public synchronized void onAvailability(
      DataType dataType, TrackerMetricAvailability availability) {
    // Reporting empty instead of a converted value lets a listener tell a stopped sensor apart
    // from one that is merely UNAVAILABLE.
    if (availability == TrackerMetricAvailability.STOPPED) {
      for (AvailabilityListener listener : availabilityListeners) {
        listener.onAvailability(dataType, Optional.empty());
      }
      return;
    }
    // A null dataType or availability throws NullPointerException inside the converter before any
    // listener is called; otherwise one converted value is shared by all listeners.
    Availability clientAvailability = convertToClientAvailability(dataType, availability);
    for (AvailabilityListener listener : availabilityListeners) {
      listener.onAvailability(dataType, Optional.of(clientAvailability));
    }
  }

  private Availability convertToClientAvailability(
      DataType dataType, TrackerMetricAvailability availability) {
    // Example: LOCATION with LOCATION_DISABLED gives LocationAvailability.NO_GNSS, while any other
    // data type with LOCATION_DISABLED falls to the general switch and gets
    // DataTypeAvailability.UNKNOWN. LOCATION with AVAILABLE gives LocationAvailability.UNKNOWN,
    // not an available state.
    if (dataType.equals(DataType.LOCATION)) {
      switch (availability) {
        case UNKNOWN:
        case AVAILABLE:
        case UNAVAILABLE_DEVICE_OFF_BODY:
          return LocationAvailability.UNKNOWN;
        case ACQUIRING:
          return LocationAvailability.ACQUIRING;
        case UNAVAILABLE:
        case STOPPED:
          return LocationAvailability.UNAVAILABLE;
        case LOCATION_DISABLED:
          return LocationAvailability.NO_GNSS;
        case LOCATION_ACQUIRED_TETHERED:
          return LocationAvailability.ACQUIRED_TETHERED;
        case LOCATION_ACQUIRED_UNTETHERED:
          return LocationAvailability.ACQUIRED_UNTETHERED;
        default:
          break;
      }
    }
    switch (availability) {
      case ACQUIRING:
        return DataTypeAvailability.ACQUIRING;
      case AVAILABLE:
        return DataTypeAvailability.AVAILABLE;
      case UNAVAILABLE:
      case STOPPED:
        return DataTypeAvailability.UNAVAILABLE;
      case UNAVAILABLE_DEVICE_OFF_BODY:
        return DataTypeAvailability.UNAVAILABLE_DEVICE_OFF_BODY;
      case UNKNOWN:
      case LOCATION_ACQUIRED_TETHERED:
      case LOCATION_ACQUIRED_UNTETHERED:
      case LOCATION_DISABLED:
      default:
        return DataTypeAvailability.UNKNOWN;
    }
  }
}
