package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.proto.DataProto$PassiveGoal$TriggerFrequency;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.android.wearable.healthservices.common.time.Clock;

/** An entity that dispatches {@link PassiveGoal}'s to the appropriate recipient(s). */
public final class PassiveGoalDataDispatcher {
  // Guarded by this.
  private final Map<PassiveGoal, ComponentName> registeredClients = new HashMap<>();


    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Context applicationContext;

  public final Clock clock;

  private final PermissionPolicy permissionPolicy;

  public PassiveGoalDataDispatcher(Context applicationContext,
                                   PermissionPolicy permissionPolicy,
                                   Clock clock) {
    this.applicationContext = applicationContext;
    this.permissionPolicy = permissionPolicy;
    this.clock = clock;
  }

  /** @returns true if the client has the permissions to receive data for the goal. */
  private synchronized boolean checkPermissionsForGoal(PassiveGoal passiveGoal) {
    ComponentName componentName = registeredClients.get(passiveGoal);
    // Throws VerifyException if the goal maps to no component; dispatchAchievedGoal only calls
    // this for registered goals.
    Verify.verifyNotNull(componentName);

    String packageName = componentName.getPackageName();
    Verify.verifyNotNull(packageName);

    return permissionPolicy.hasPermissionsForDataDelivery(
        applicationContext,
        ImmutableSet.of(passiveGoal.getDataTypeCondition().getDataType()),
        /* allowsSensorPermission= */ false,
        packageName,
        /* attributionSourcesBundle= */ null);
  }

  /**
   * Sends {@link PassiveGoal}s via an {@link Intent}.
   */
  private synchronized void firePassiveGoalCallback(PassiveGoal passiveGoal) {
    ComponentName componentName = registeredClients.get(passiveGoal);
    Verify.verifyNotNull(componentName);

    Intent intent = new Intent();
    passiveGoal.putToIntent(intent);
    intent.setComponent(componentName);
    intent.setAction("hs.passivemonitoring.GOAL");
    // Sent without a receiver permission; the permission check happens before this call in
    // dispatchAchievedGoal.
    applicationContext.sendBroadcast(intent);
    logger.atInfo().log("PassiveGoal triggered [%s]", passiveGoal);
  }

  /**
   * Dispatches the given {@link PassiveGoal} to its registered client.
   *
   * @returns false if the client lacks the permissions to receive the goal, true otherwise.
   */
  public synchronized boolean dispatchAchievedGoal(PassiveGoal passiveGoal) {
    // A goal that is not registered, or was already removed, is silently ignored and reported as
    // success.
    if (!getPassiveGoals().contains(passiveGoal)) {
      return true;
    }

    // A goal that fails the permission check stays registered; only a successful dispatch can
    // remove it.
    if (!checkPermissionsForGoal(passiveGoal)) {
      logger.atWarning().log("Not enough permissions to dispatch %s", passiveGoal);
      return false;
    }

    firePassiveGoalCallback(passiveGoal);

    // Goals that trigger only once (frequency 1) are removed after dispatch.
    Set<PassiveGoal> goalsToRemove = new HashSet<>();
    // Goals with any other trigger frequency stay registered and can fire again.
    if (passiveGoal.getTriggerFrequency() == DataProto$PassiveGoal$TriggerFrequency.TRIGGER_FREQUENCY_ONCE_VALUE) {
      goalsToRemove.add(passiveGoal);
    }

    registeredClients.keySet().removeAll(goalsToRemove);

    return true;
  }

  synchronized ComponentName getComponentName(PassiveGoal passiveGoal) {
    if (!registeredClients.containsKey(passiveGoal)) {
      throw new IllegalStateException(
          "Attempted to retrieve the component name for a passive goal that has not been registered");
    }

    return registeredClients.get(passiveGoal);
  }

  public synchronized ImmutableSet<PassiveGoal> getPassiveGoals() {
    // Returns a snapshot, so callers can iterate without holding the lock while registrations
    // change.
    return ImmutableSet.copyOf(registeredClients.keySet());
  }

  /**
   * Registers a {@link PassiveGoal} for the specific {@link ComponentName}, returning whether a
   * value was already registered for the same goal.
   */
  public boolean register(PassiveGoal passiveGoal, ComponentName componentName) {
    ComponentName oldValue;
    synchronized (this) {
      // A goal equal to one already registered replaces its component, so each goal has at most
      // one recipient.
      oldValue = registeredClients.put(passiveGoal, componentName);
    }

    return oldValue != null;
  }
  /**
   * Unregisters a previously registered {@link PassiveGoal}.
   */
  public boolean unregister(PassiveGoal passiveGoal) {
    ComponentName oldValue;
    synchronized (this) {
      // An unknown goal returns false without changing the map.
      if (!registeredClients.containsKey(passiveGoal)) {
        logger.atWarning().log("Attempted to unregister a non-existent passiveGoal");
        return false;
      }
      oldValue = registeredClients.remove(passiveGoal);
    }

    return oldValue != null;
  }


  /**
   * Unregisters all {@link PassiveGoal}s for this {@link PassiveGoalDataDispatcher}.
   */
  public synchronized void unregisterAll() {
    registeredClients.clear();
  }
}
