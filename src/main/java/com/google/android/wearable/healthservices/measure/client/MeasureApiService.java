/*
 * Binds clients to a measure binder and serves its calls. The service accepts only one bind action
 * string and returns the injected stub. The stub turns each IPC call into an operation object and
 * runs it through the shared OperationDispatcher. Registering reads the package name from the
 * request, asks the SdkVersionManager for that package's SDK version, and passes it with the data
 * type and both callbacks into a RegisterMeasureOperation. Unregistering takes the same route
 * without the version lookup. Capabilities are computed synchronously, by dispatching a
 * GetCapabilitiesOperation and wrapping its result.
 */
package com.google.android.wearable.healthservices.measure.client;

import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.MeasureCapabilities;
import androidx.health.services.client.impl.IMeasureApiService;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.RegisterMeasureRequest;
import androidx.health.services.client.impl.request.UnregisterMeasureRequest;
import androidx.health.services.client.impl.response.MeasureCapabilitiesResponse;

import com.google.android.wearable.healthservices.common.capabilities.MeasureCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionLogger;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.measure.operations.GetCapabilitiesOperation;
import com.google.android.wearable.healthservices.measure.operations.RegisterMeasureOperation;
import com.google.android.wearable.healthservices.measure.operations.UnregisterActionFactory;
import com.google.android.wearable.healthservices.measure.operations.UnregisterMeasureOperation;
import com.google.android.wearable.healthservices.tracker.Tracker;

import java.util.Objects;

/** Service that hands out the measure client binder for the measure client bind action. */
public final class MeasureApiService
    extends Hilt_MeasureApiService<MeasureApiService.MeasureApiServiceStub> {

  /** Set by MeasureApiService_MembersInjector; handed out unchanged for every valid bind. */
  public MeasureApiServiceStub stub;

  /**
   * Only this exact action is accepted. Calling equals on the literal makes a null action return
   * false instead of throwing.
   */
  @Override
  protected final boolean isValidIntentAction(String action) {
    return "hs.measureclient.BIND".equals(action);
  }

  /**
   * The intent is not inspected, so every accepted bind gets the same stub instance, and all
   * clients share one binder and its dispatcher.
   */
  @Override
  protected final MeasureApiServiceStub getBinder(Intent intent) {
    return stub;
  }

  /**
   * The binder of the client's IMeasureApiService: capabilities, and registering or unregistering a
   * measure callback. Each call runs its operation through the OperationDispatcher.
   */
  public static final class MeasureApiServiceStub extends IMeasureApiService.Stub {
    /** The interface's API version, answered to transaction 1. */
    static final int API_VERSION = 1;

    /**
     * These five fields are package-private and non-final, unlike the two private final ones
     * below. All are assigned in the constructor and read by the IPC methods.
     */
    OperationDispatcher operationDispatcher;
    Context applicationContext;
    MeasureDispatcher measureDispatcher;
    PermissionPolicy permissionPolicy;
    UnregisterActionFactory unregisterActionFactory;
    private final MeasureCapabilityBuilder measureCapabilityBuilder;
    private final SdkVersionManager versionManager;

    // Written only by MeasureApiService_MeasureApiServiceStub_MembersInjector (another version's
    // injection of this stub); the app's component builds the stub through its _Factory, and the
    // calls below don't read them.
    MeasureCapabilities measureCapabilities;
    Tracker tracker;
    SdkVersionLogger versionLogger;

    /**
     * Takes what the three calls need. The capability builder is used by both registration and
     * capability queries, and the unregister action factory by both register and unregister
     * operations.
     */
    public MeasureApiServiceStub(
        OperationDispatcher operationDispatcher,
        Context applicationContext,
        MeasureDispatcher measureDispatcher,
        PermissionPolicy permissionPolicy,
        MeasureCapabilityBuilder measureCapabilityBuilder,
        UnregisterActionFactory unregisterActionFactory,
        SdkVersionManager versionManager) {
      this.operationDispatcher = operationDispatcher;
      this.applicationContext = applicationContext;
      this.measureDispatcher = measureDispatcher;
      this.permissionPolicy = permissionPolicy;
      this.measureCapabilityBuilder = measureCapabilityBuilder;
      this.unregisterActionFactory = unregisterActionFactory;
      this.versionManager = versionManager;
    }

    @Override
    public int getApiVersion() {
      return API_VERSION;
    }

    @Override
    public void registerCallback(
        RegisterMeasureRequest request, IMeasureCallback callback, IStatusCallback statusCallback) {
      // The package name comes from the request object and is used both for the SDK version lookup
      // and inside the operation.
      String packageName = request.getPackageName();
      // Blocks on the client's version service, so this runs on a binder thread, not the main one.
      int remoteSdkVersion = versionManager.querySdkVersionForPackage(packageName);
      // The value dispatch returns is ignored here. The outcome reaches the client through
      // statusCallback, and measured data through callback, both held by the operation.
      operationDispatcher.dispatch(
          new RegisterMeasureOperation(
              applicationContext,
              packageName,
              permissionPolicy,
              "registerCallback",
              measureDispatcher,
              measureCapabilityBuilder,
              unregisterActionFactory,
              request.getDataType(),
              remoteSdkVersion,
              callback,
              statusCallback));
    }

    @Override
    public void unregisterCallback(
        UnregisterMeasureRequest request, IMeasureCallback callback, IStatusCallback statusCallback) {
      // Unlike registration, this gets no SDK version, permission policy, dispatcher or capability
      // builder: only the package, data type, callbacks and the unregister action factory.
      operationDispatcher.dispatch(
          new UnregisterMeasureOperation(
              applicationContext,
              request.getPackageName(),
              unregisterActionFactory,
              request.getDataType(),
              callback,
              statusCallback));
    }

    @Override
    public MeasureCapabilitiesResponse getCapabilities(CapabilitiesRequest request) {
      // Here dispatch hands back the operation's result directly, so this call does not return
      // until the capabilities are built.
      MeasureCapabilities capabilities =
          operationDispatcher.dispatch(
              new GetCapabilitiesOperation(applicationContext, request, measureCapabilityBuilder));
      // requireNonNull throws NullPointerException when dispatch yields null, so a response never
      // wraps a null capabilities object.
      return new MeasureCapabilitiesResponse(Objects.requireNonNull(capabilities));
    }
  }
}
