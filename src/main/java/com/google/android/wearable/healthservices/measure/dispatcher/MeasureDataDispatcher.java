/*
 * Sends one data type's availability updates and data points to one client's IMeasureCallback,
 * each wrapped in a MeasureCallbackEvent. Availability is first translated for the client's
 * reported SDK version. Each dispatch method returns false instead of throwing when the remote
 * call fails, so the owner can drop the registration. The object is also the death recipient for
 * the callback's binder: linkToDeath must succeed before the owner stores it, and a binder death
 * runs the UnregisterAction supplied at creation.
 */
package com.google.android.wearable.healthservices.measure.dispatcher;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.event.MeasureCallbackEvent;
import androidx.health.services.client.impl.response.AvailabilityResponse;
import androidx.health.services.client.impl.response.DataPointsResponse;

import com.google.android.wearable.healthservices.common.versioning.CompatibilitySanitizer;
import com.google.android.wearable.healthservices.dispatcher.DataDispatcher;
import com.google.common.flogger.GoogleLogger;

import java.util.List;
import java.util.NoSuchElementException;

final class MeasureDataDispatcher extends DataDispatcher implements IBinder.DeathRecipient {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher");

  private final DataType dataType;
  /**
   * SDK version reported by the client, used here only to translate availability.
   */
  private final int remoteSdkVersion;
  private final IMeasureCallback measureCallback;
  private final UnregisterAction unregisterAction;

  private MeasureDataDispatcher(
      Context context,
      String appPackageName,
      DataType dataType,
      int remoteSdkVersion,
      IMeasureCallback measureCallback,
      UnregisterAction unregisterAction) {
    super(context, appPackageName);
    this.dataType = dataType;
    this.remoteSdkVersion = remoteSdkVersion;
    this.measureCallback = measureCallback;
    this.unregisterAction = unregisterAction;
  }

  /** The client's callback binder died, so this registration is dropped. */
  @Override
  public void binderDied() {
    logger.atWarning().log(
        "Binder died for app %s with DataType %s", appPackageName, dataType.getName());
    // Removal is delegated to the action given at creation, so this class never touches the
    // registry that holds it.
    unregisterAction.unregister();
  }

  @Override
  protected boolean canDispatchDataType(DataType dataType) {
    // Matches only the data type given at creation, compared with equals.
    return this.dataType.equals(dataType);
  }

  @Override
  protected boolean dispatchAvailability(DataType dataType, Availability availability) {
    // The untranslated value is never sent; the client only sees what CompatibilitySanitizer
    // produces for its reported SDK version.
    Availability translatedAvailability =
        CompatibilitySanitizer.translateAvailability(availability, remoteSdkVersion);
    try {
      measureCallback.onMeasureCallbackEvent(
          MeasureCallbackEvent.createAvailabilityUpdateEvent(
              new AvailabilityResponse(dataType, translatedAvailability)));
      return true;
    } catch (RemoteException e) {
      logger.atWarning().withCause(e).log(
          "Failed to send #onAvailability to package %s for DataType %s",
          appPackageName, dataType.getName());
      // A RemoteException, such as when the client process is gone, is logged and reported as
      // false.
      return false;
    }
  }

  @Override
  protected boolean dispatchData(List<DataPoint> data) {
    try {
      // The list is sent unchanged; it is not filtered against this dispatcher's data type here.
      measureCallback.onMeasureCallbackEvent(
          MeasureCallbackEvent.createDataPointsUpdateEvent(new DataPointsResponse(data)));
      return true;
    } catch (RemoteException e) {
      logger.atWarning().withCause(e).log(
          "Failed to send #onData to package %s for DataType %s",
          appPackageName, dataType.getName());
      return false;
    }
  }

  /** Links to death after client registers for this sensor data. */
  public boolean linkToDeath() {
    try {
      // Flags 0 is the usual value. If the binder is already dead, linkToDeath throws
      // RemoteException, which turns into a false result.
      measureCallback.asBinder().linkToDeath(this, 0);
      return true;
    } catch (RemoteException e) {
      logger.atWarning().withCause(e).log(
          "Measure registration for app %s with DataType %s: dead listener",
          appPackageName, dataType.getName());
      return false;
    }
  }

  /** Unlinks to death after client unregisters for this sensor data. */
  public void unlinkToDeath() {
    try {
      // unlinkToDeath returns false when the binder has already died; that case is only logged.
      if (!measureCallback.asBinder().unlinkToDeath(this, 0)) {
        logger.atWarning().log(
            "Measure unregistration for app %s with DataType %s: dead listener",
            appPackageName, dataType.getName());
      }
    } catch (NoSuchElementException e) {
      // Android throws NoSuchElementException when this recipient was never linked, for example if
      // unlink runs without an earlier successful linkToDeath.
      logger.atSevere().withCause(e).log(
          "Measure unregistration for app %s with DataType %s: was never linked to death",
          appPackageName, dataType.getName());
    }
  }

  /**
   * Static factory that only forwards to the private constructor.
   */
  static MeasureDataDispatcher from(
      Context context,
      String packageName,
      DataType dataType,
      int remoteSdkVersion,
      IMeasureCallback measureCallback,
      UnregisterAction unregisterAction) {
    return new MeasureDataDispatcher(
        context, packageName, dataType, remoteSdkVersion, measureCallback, unregisterAction);
  }
}
