/*
 * Forwards health events to one client component as broadcast Intents, with two filters: the event
 * types the client registered for and a permission check made at delivery time. The constructor
 * fixes the context, permission policy, target component and type set, and dispatch reads only
 * those final fields. Because dispatch is synchronized, two events on the same instance are never
 * checked and broadcast at the same time.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import static com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping.healthEventTypeToRequiredPermission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.HealthEventType;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

/**
 * An entity that notifies registered clients through {@link Intent} regarding a specific {@link
 * HealthEventType}.
 */
public class PassiveHealthEventsDispatcher {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private final PermissionPolicy permissionPolicy;
  private final ComponentName componentName;
  private final Context whsAppContext;
  private final ImmutableSet<HealthEventType> healthEventTypes;

  public PassiveHealthEventsDispatcher(
      Context whsAppContext,
      PermissionPolicy permissionPolicy,
      ComponentName componentName,
      ImmutableSet<HealthEventType> healthEventTypes) {
    this.whsAppContext = whsAppContext;
    this.permissionPolicy = permissionPolicy;
    this.componentName = componentName;
    this.healthEventTypes = healthEventTypes;
  }

  /** Notifies the listeners of a new health event. */
  public synchronized void dispatch(HealthEvent healthEvent) {
    // Events of a type the client did not register for are dropped without any log or broadcast.
    if (!healthEventTypes.contains(healthEvent.getHealthEventType())) {
      return;
    }
    // Permission is checked on every event rather than once at construction, so a revoked
    // permission stops delivery at the next event; here only a warning is logged and no revocation
    // broadcast is sent.
    if (!permissionPolicy.hasPermissionsForHealthEventDelivery(
        whsAppContext,
        healthEvent.getHealthEventType(),
        componentName.getPackageName(),
        /* attributionSourcesBundle= */ null)) {
      logger.atWarning().log("Lost permissions for %s.", healthEvent.getHealthEventType());
      return;
    }

    Intent intent = new Intent();
    intent.putExtra("hs.health_event", healthEvent);
    intent.setComponent(componentName);
    intent.setAction("hs.passivemonitoring.HEALTH_EVENT");
    Optional<String> requiredPermission =
        healthEventTypeToRequiredPermission(healthEvent.getHealthEventType());
    // When the event type maps to a permission, Android delivers the broadcast only to a receiver
    // holding it; unmapped types go out with no receiver permission.
    if (requiredPermission.isPresent()) {
      whsAppContext.sendBroadcast(intent, requiredPermission.get());
    } else {
      whsAppContext.sendBroadcast(intent);
    }
  }

  /**
   * Returns the same set passed to the constructor, which dispatch uses as its filter.
   */
  public ImmutableSet<HealthEventType> getHealthEventTypes() {
    return healthEventTypes;
  }
}
