package com.google.android.wearable.healthservices.common.listener;

import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataType;
import java.util.Optional;

/** Told by AvailabilityManager when the availability of a data type changes. */
public interface AvailabilityListener {
  /** An empty availability means the data type's sensor was stopped. */
  void onAvailability(DataType dataType, Optional<Availability> availability);
}
