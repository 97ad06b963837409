/*
 * Exposes the exercise client API as a bound service. A bind with the exercise bind action
 * receives the single injected stub. Every stub call wraps its arguments in an operation and
 * passes it to the OperationDispatcher, sharing one application context, ExerciseDirector,
 * PermissionPolicy, capability builder and SDK version manager across all operations.
 * State-changing calls report through an IStatusCallback, while getCapabilities returns the
 * dispatcher's result directly. Prepare and start log the caller's SDK version first, and
 * setUpdateListener queries it before dispatching.
 */
package com.google.android.wearable.healthservices.exercise.client;

import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.AutoExerciseCapabilities;
import androidx.health.services.client.data.ExerciseCapabilities;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.IExerciseUpdateListener;
import androidx.health.services.client.impl.internal.IExerciseInfoCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.AutoPauseAndResumeConfigRequest;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.ExerciseGoalRequest;
import androidx.health.services.client.impl.request.FlushRequest;
import androidx.health.services.client.impl.request.PrepareExerciseRequest;
import androidx.health.services.client.impl.request.StartExerciseRequest;
import androidx.health.services.client.impl.response.ExerciseCapabilitiesResponse;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionLogger;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.operations.ActiveExerciseStateOperation;
import com.google.android.wearable.healthservices.exercise.operations.ActiveExerciseStateOperation.OperationType;
import com.google.android.wearable.healthservices.exercise.operations.AutoPauseAndResumeConfigOperation;
import com.google.android.wearable.healthservices.exercise.operations.CurrentExerciseInfoOperation;
import com.google.android.wearable.healthservices.exercise.operations.ExerciseGoalOperation;
import com.google.android.wearable.healthservices.exercise.operations.ExerciseGoalOperation.ExerciseGoalOperationType;
import com.google.android.wearable.healthservices.exercise.operations.ExerciseUpdateListenerOperation;
import com.google.android.wearable.healthservices.exercise.operations.ExerciseUpdateListenerOperation.ExerciseUpdateListenerOperationType;
import com.google.android.wearable.healthservices.exercise.operations.FlushOperation;
import com.google.android.wearable.healthservices.exercise.operations.GetCapabilitiesOperation;
import com.google.android.wearable.healthservices.exercise.operations.PrepareExerciseOperation;
import com.google.android.wearable.healthservices.exercise.operations.StartExerciseOperation;
import com.google.android.wearable.healthservices.tracker.Tracker;

import java.util.Objects;

/**
 * Bound service that hands out the exercise client binder to clients binding with the exercise
 * client bind action.
 */
public final class ExerciseApiService
    extends Hilt_ExerciseApiService<ExerciseApiService.ExerciseApiServiceStub> {

  /** Set by ExerciseApiService_MembersInjector; handed out unchanged for every valid bind. */
  public ExerciseApiServiceStub stub;

  @Override
  protected final boolean isValidIntentAction(String action) {
    // The constant sits on the left, so a null action returns false instead of throwing.
    return "hs.exerciseclient.BIND".equals(action);
  }

  @Override
  protected final ExerciseApiServiceStub getBinder(Intent intent) {
    // The intent is not inspected; every valid bind returns the same stub instance, so all clients
    // share one binder.
    return stub;
  }

  /**
   * The binder of the client's IExerciseApiService: capabilities; prepare, start, pause, resume,
   * end and mark lap; the update listener; goals; auto-pause; the current exercise info; flush.
   * Each call runs its operation through the OperationDispatcher, on the calling binder thread.
   */
  public static final class ExerciseApiServiceStub extends IExerciseApiService.Stub {
    /** The interface's API version, answered to transaction 1. */
    static final int API_VERSION = 1;

    /**
     * These four collaborators are handed to the operations and stay package-visible, while the
     * capability builder and version manager are private final and fixed at construction.
     */
    OperationDispatcher operationDispatcher;
    Context applicationContext;
    ExerciseDirector exerciseDirector;
    PermissionPolicy permissionPolicy;
    private final ExerciseCapabilityBuilder exerciseCapabilityBuilder;
    private final SdkVersionManager versionManager;

    // Written only by ExerciseApiService_ExerciseApiServiceStub_MembersInjector (another version's
    // injection of this stub); the app's component builds the stub through its _Factory, and the
    // calls below don't read them.
    Tracker tracker;
    ExerciseCapabilities deviceCapabilities;
    AutoExerciseCapabilities autoExerciseDeviceCapabilities;
    SdkVersionLogger versionLogger;

    public ExerciseApiServiceStub(
        OperationDispatcher operationDispatcher,
        Context applicationContext,
        ExerciseDirector exerciseDirector,
        PermissionPolicy permissionPolicy,
        ExerciseCapabilityBuilder exerciseCapabilityBuilder,
        SdkVersionManager versionManager) {
      this.operationDispatcher = operationDispatcher;
      this.applicationContext = applicationContext;
      this.exerciseDirector = exerciseDirector;
      this.permissionPolicy = permissionPolicy;
      this.exerciseCapabilityBuilder = exerciseCapabilityBuilder;
      this.versionManager = versionManager;
    }

    @Override
    public int getApiVersion() {
      return API_VERSION;
    }

    @Override
    public void prepareExercise(PrepareExerciseRequest request, IStatusCallback statusCallback) {
      // The version is logged before the operation is dispatched, so it is recorded whatever the
      // operation's outcome.
      versionManager.logSdkVersionForPackage(request.getPackageName(), "prepareExercise");
      // Passes null for the permission policy cache preferences file, the same as startExercise.
      operationDispatcher.dispatch(
          new PrepareExerciseOperation(
              applicationContext,
              request,
              statusCallback,
              exerciseDirector,
              exerciseCapabilityBuilder,
              permissionPolicy,
              /* permissionPolicyCachePreferencesFile= */ null));
    }

    @Override
    public void startExercise(StartExerciseRequest request, IStatusCallback statusCallback) {
      versionManager.logSdkVersionForPackage(request.getPackageName(), "startExercise");
      // Takes the same arguments as prepareExercise; only the operation class differs.
      operationDispatcher.dispatch(
          new StartExerciseOperation(
              applicationContext,
              request,
              statusCallback,
              exerciseDirector,
              exerciseCapabilityBuilder,
              permissionPolicy,
              /* permissionPolicyCachePreferencesFile= */ null));
    }

    /**
     * Pause, resume, end and mark lap differ only in the OperationType they hand to changeState,
     * and none of them logs the SDK version.
     */
    @Override
    public void pauseExercise(String packageName, IStatusCallback statusCallback) {
      changeState(packageName, OperationType.PAUSE, statusCallback);
    }

    @Override
    public void resumeExercise(String packageName, IStatusCallback statusCallback) {
      changeState(packageName, OperationType.RESUME, statusCallback);
    }

    @Override
    public void endExercise(String packageName, IStatusCallback statusCallback) {
      changeState(packageName, OperationType.END, statusCallback);
    }

    @Override
    public void markLap(String packageName, IStatusCallback statusCallback) {
      changeState(packageName, OperationType.MARK_LAP, statusCallback);
    }

    /**
     * One ActiveExerciseStateOperation is built per call, carrying the caller's package name and
     * the requested transition to the ExerciseDirector; the outcome goes to statusCallback, not to
     * a return value.
     */
    private void changeState(
        String packageName, OperationType operationType, IStatusCallback statusCallback) {
      operationDispatcher.dispatch(
          new ActiveExerciseStateOperation(
              applicationContext, packageName, operationType, statusCallback, exerciseDirector));
    }

    @Override
    public void getCurrentExerciseInfo(String packageName, IExerciseInfoCallback callback) {
      // The exercise info reaches the client through the callback, not through a return value.
      operationDispatcher.dispatch(
          new CurrentExerciseInfoOperation(
              applicationContext, packageName, callback, exerciseDirector));
    }

    @Override
    public void setUpdateListener(
        String packageName, IExerciseUpdateListener listener, IStatusCallback statusCallback) {
      // Blocks on the client's version service, so this runs on a binder thread, not the main one.
      int remoteSdkVersion = versionManager.querySdkVersionForPackage(packageName);
      // The queried version travels inside the add-listener operation, unlike clearUpdateListener,
      // which passes -1 without querying.
      operationDispatcher.dispatch(
          new ExerciseUpdateListenerOperation(
              applicationContext,
              packageName,
              listener,
              ExerciseUpdateListenerOperationType.ADD_LISTENER,
              remoteSdkVersion,
              statusCallback,
              exerciseDirector));
    }

    @Override
    public void clearUpdateListener(
        String packageName, IExerciseUpdateListener listener, IStatusCallback statusCallback) {
      // Passing -1 as the remote SDK version means removal never waits on the client's version
      // service.
      operationDispatcher.dispatch(
          new ExerciseUpdateListenerOperation(
              applicationContext,
              packageName,
              listener,
              ExerciseUpdateListenerOperationType.REMOVE_LISTENER,
              /* remoteSdkVersion= */ -1,
              statusCallback,
              exerciseDirector));
    }

    @Override
    public void addGoalToActiveExercise(
        ExerciseGoalRequest request, IStatusCallback statusCallback) {
      // Adding and removing goals share ExerciseGoalOperation and differ only in ADD_GOAL or
      // REMOVE_GOAL.
      operationDispatcher.dispatch(
          new ExerciseGoalOperation(
              applicationContext,
              request,
              ExerciseGoalOperationType.ADD_GOAL,
              statusCallback,
              exerciseDirector));
    }

    @Override
    public void removeGoalFromActiveExercise(
        ExerciseGoalRequest request, IStatusCallback statusCallback) {
      operationDispatcher.dispatch(
          new ExerciseGoalOperation(
              applicationContext,
              request,
              ExerciseGoalOperationType.REMOVE_GOAL,
              statusCallback,
              exerciseDirector));
    }

    @Override
    public void overrideAutoPauseAndResumeForActiveExercise(
        AutoPauseAndResumeConfigRequest request, IStatusCallback statusCallback) {
      // The request goes to the operation whole; no SDK version is logged or queried here.
      operationDispatcher.dispatch(
          new AutoPauseAndResumeConfigOperation(
              applicationContext, request, statusCallback, exerciseDirector));
    }

    @Override
    public ExerciseCapabilitiesResponse getCapabilities(CapabilitiesRequest request) {
      // This is the only call that uses the dispatcher's return value, so the capabilities come
      // back on the calling binder thread.
      ExerciseCapabilities capabilities =
          operationDispatcher.dispatch(
              new GetCapabilitiesOperation(applicationContext, request, exerciseCapabilityBuilder));
      // A null result throws NullPointerException here instead of sending the client a response
      // with no capabilities.
      return new ExerciseCapabilitiesResponse(Objects.requireNonNull(capabilities));
    }

    @Override
    public void flushExercise(FlushRequest request, IStatusCallback statusCallback) {
      // Only the package name is taken from the request and passed to the operation.
      operationDispatcher.dispatch(
          new FlushOperation(
              applicationContext, request.getPackageName(), exerciseDirector, statusCallback));
    }
  }
}
