/*
 * Handles one auto-start registration by delivering an activity-recognition message to the
 * registered component. It bumps and persists a start id, checks the package's permissions for the
 * data types, and builds a protobuf envelope. It then holds a wake lock and binds to the component
 * with a connection that hands over the payload and unbinds. Every path, whether the permission
 * check fails, binding fails or binding succeeds, ends by arming an exact alarm whose listener
 * calls the owner's onBootCompleted. State comes from the owning AutoStartManager: its counter,
 * preferences, last-change duration, dispatcher and alarm listener.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.health.services.client.data.AggregateDataPoint;

import j$.time.Duration;
import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Consumes AutoStartRegistrationPair values and uses only the pair's second element, a
 * ComponentName, as the delivery target.
 */
public final class ActivityRecognitionDelivery implements Consumer {
   public final AutoStartManager owner;
   public final ExerciseType2 versionProvider;

   public ActivityRecognitionDelivery(AutoStartManager owner, ExerciseType2 versionProvider) {
      this.owner = owner;
      this.versionProvider = versionProvider;
   }

   @Override
   public final void accept(Object value) {
      AutoStartRegistrationPair registration = (AutoStartRegistrationPair) value;
      ArrayList dataPoints = new ArrayList();
      Object component = registration.second;
      AutoStartManager owner = this.owner;
      AutoStartState state = owner.state;
      // The id is incremented in memory first and then written to preferences under auto_start_id;
      // apply writes asynchronously, so the in-memory counter is the value used for this message.
      int nextStartId = state.counter.incrementAndGet();
      state.preferences.edit().putInt("auto_start_id", nextStartId).apply();
      // Captured here, then converted to milliseconds and stored as the message timestamp further
      // down.
      long timeNanos = owner.state.lastChange.toNanos();
      DataTypeSetBuilder dataTypesBuilder = new DataTypeSetBuilder();
      Iterator pointIterator = dataPoints.iterator();
      ActivityRecognitionServiceDispatcher dispatcher = owner.callback;
      PermissionPolicy permissionPolicy = dispatcher.permissionPolicy;
      Context app = dispatcher.appContext;
      // Records the data type of each cumulative or statistical aggregate point; points of any
      // other kind are skipped.
      while (pointIterator.hasNext()) {
         AggregateDataPoint point = (AggregateDataPoint) pointIterator.next();
         if (point instanceof CumulativeAggregatePoint) {
            dataTypesBuilder.add(((CumulativeAggregatePoint) point).dataType);
         } else if (point instanceof StatisticalAggregatePoint) {
            dataTypesBuilder.add(((StatisticalAggregatePoint) point).dataType);
         }
      }

      DataTypeSet dataTypes = dataTypesBuilder.build();
      String packageName = ((ComponentName) component).getPackageName();

      // Looks up the uid recorded for the package and checks every permission the data types
      // require; a SecurityException from any single check aborts the delivery.
      try {
         Integer uid = (Integer) permissionPolicy.uidsByPackage.get(packageName);
         int callingUid = uid;
         Iterator permissions = permissionPolicy.getAllPermissions(dataTypes).elementIterator();
         while (permissions.hasNext()) {
            permissionPolicy.checkPermission(true, app, packageName, callingUid, (String) permissions.next());
         }
      } catch (SecurityException ex) {
         // On a failed check nothing is sent, but the same alarm as on the normal path is still
         // armed before returning.
         PermissionPolicy.LOGGER.atWarning().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/common/permission/PermissionPolicy", "hasPermissionsForActivityRecognitionDelivery", 226, "PermissionPolicy.java").log("Permission verification failed for AR!.");
         ActivityRecognitionServiceDispatcher.LOG.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/exercise/ar/ActivityRecognitionServiceDispatcher", "dispatch", 64, "ActivityRecognitionServiceDispatcher.java").log("Missing permissions for AR delivery!");
         AutoStartTrackingAlarmListener alarmScheduler = owner.alarmScheduler;
         // The trigger is computed on the elapsed-realtime clock and ignores wall-clock changes;
         // type 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP.
         long triggerAt = alarmScheduler.clock.elapsedRealtimeMillis() + AutoStartManager.AUTO_START_TIMEOUT.toMillis();
         alarmScheduler.alarmManager.setExact(2, triggerAt, "resetAutoStartTrackingAlarm", alarmScheduler, null);
         return;
      }

      Duration autoStartDuration = Duration.ofNanos(timeNanos);
      MessageBuilder builder = ActivityRecognitionEnvelope.DEFAULT_INSTANCE.createBuilder();
      MessageBuilder messageBuilder = TimedMessage.DEFAULT_INSTANCE.createBuilder();
      // Every field write is preceded by this mutability check, so copyOnWrite gives the builder
      // its own writable instance before it is changed.
      if (!messageBuilder.instance.isMutable()) {
         messageBuilder.copyOnWrite();
      }

      ExerciseType2 versionProviderLocal = this.versionProvider;
      ProtoMessage initialInstance = messageBuilder.instance;
      TimedMessage message = (TimedMessage) initialInstance;
      // The bitField bits 1, 2 and 4 mark width, height and timestamp as set, in that order below.
      message.bitField |= 1;
      message.width = nextStartId;
      int versionValue = versionProviderLocal.getId();
      if (!initialInstance.isMutable()) {
         messageBuilder.copyOnWrite();
      }

      message = (TimedMessage) messageBuilder.instance;
      // The stored height is getId minus one; for example, an id of 3 is written as 2.
      versionValue -= 1;
      message.height = versionValue;
      message.bitField |= 2;
      long durationMillis = autoStartDuration.toMillis();
      if (!messageBuilder.instance.isMutable()) {
         messageBuilder.copyOnWrite();
      }

      message = (TimedMessage) messageBuilder.instance;
      message.bitField |= 4;
      message.timestamp = durationMillis;
      Collection protos = new ArrayList(CollectionUtils.sizeOrDefault(dataPoints));
      Iterator protoIterator = dataPoints.iterator();
      while (protoIterator.hasNext()) {
         protos.add(((AggregateDataPoint) protoIterator.next()).b());
      }

      List protoList = CollectionUtils.toList(protos);
      if (!messageBuilder.instance.isMutable()) {
         messageBuilder.copyOnWrite();
      }

      message = (TimedMessage) messageBuilder.instance;
      ProtoList entries = message.entries;
      // The entries list may be unmodifiable, so it is replaced with a mutable copy before
      // anything is appended.
      if (!entries.isModifiable()) {
         message.entries = ProtoMessage.mutableCopy(entries);
      }

      ProtoCollections.addAll(protoList, message.entries);
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }

      ActivityRecognitionEnvelope envelope = (ActivityRecognitionEnvelope) builder.instance;
      envelope.message = (TimedMessage) messageBuilder.build();
      envelope.kind = 1;
      ActivityRecognitionEnvelope builtEnvelope = (ActivityRecognitionEnvelope) builder.build();
      ParcelableEnvelope parcel = new ParcelableEnvelope(builtEnvelope);
      // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. The timed acquire makes the lock release itself
      // after WAKE_LOCK_TIMEOUT, 5 s, if nothing releases it first.
      PowerManager.WakeLock wakeLock = dispatcher.powerManager.newWakeLock(1, "WearHealthServices::AstaDispatch");
      wakeLock.acquire(ActivityRecognitionServiceDispatcher.WAKE_LOCK_TIMEOUT.toMillis());
      // The handler carries the envelope, the target and the wake lock, and the connection passes
      // the binder to it once the service connects.
      ExerciseEventHandler callback = new ExerciseEventHandler(parcel, component, wakeLock, 1);
      boolean bound;

      try {
         Intent intent = (new Intent()).setComponent((ComponentName) component);
         SendAndUnbindConnection connection = new SendAndUnbindConnection(dispatcher.appContext, callback);
         // Flag bit 1 is BIND_AUTO_CREATE, so the target service is started if it is not already
         // running.
         bound = dispatcher.appContext.bindService(intent, connection, 129);
      } catch (SecurityException ex) {
         ActivityRecognitionServiceDispatcher.LOG.atWarning().withCause(ex).withInjectedLogSite("com/google/android/wearable/healthservices/exercise/ar/ActivityRecognitionServiceDispatcher", "dispatch", 103, "ActivityRecognitionServiceDispatcher.java").log("Failed to bind to %s", component);
         bound = false;
      }

      // When binding fails the wake lock is released at once; on success it stays held, bounded by
      // the acquire timeout.
      if (!bound) {
         ActivityRecognitionServiceDispatcher.LOG.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/exercise/ar/ActivityRecognitionServiceDispatcher", "dispatch", 107, "ActivityRecognitionServiceDispatcher.java").log("Failed to bind to %s", component);
         wakeLock.release();
      }

      AutoStartTrackingAlarmListener alarmScheduler = owner.alarmScheduler;
      long triggerAt = alarmScheduler.clock.elapsedRealtimeMillis() + AutoStartManager.AUTO_START_TIMEOUT.toMillis();
      alarmScheduler.alarmManager.setExact(2, triggerAt, "resetAutoStartTrackingAlarm", alarmScheduler, null);
   }

   /**
    * Runs this consumer's accept and then after's on the same value.
    */
   public final Consumer andThen(Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
