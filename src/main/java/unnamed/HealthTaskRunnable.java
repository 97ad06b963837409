/*
 * Runs one of several deferred health-service tasks, chosen by an integer index, with two untyped
 * arguments that each branch casts to the types it needs. Cases 0–4 work through a
 * HealthServiceCallbackManager: they deliver measure data to registered listeners, update
 * availability, and forward passive and exercise data, mostly inside trace sections. Case 5 turns
 * an Android Location into a DataUpdate for a location prepare listener. The remaining cases drive
 * an OwlTrackerProfileManager: pausing, new segments, adding and removing goals, starting and
 * stopping measures, stopping passive monitoring, and a flush followed by a daily reset. Case 7
 * builds a case-8 task and hands it to a flush callback, so the reset runs only after the flush,
 * and wake locks passed in are released by the branch or passed on to the follow-up task.
 */
package unnamed;

import android.location.Location;
import android.os.PowerManager;
import android.os.RemoteException;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.types.AggregationConfig;
import com.google.android.clockwork.healthservices.types.DataTypeOffset;
import com.google.android.clockwork.healthservices.types.DataUpdate;
import com.google.android.clockwork.healthservices.types.LocationData;
import com.google.android.clockwork.healthservices.types.TrackingConfig;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Each instance is a single-use closure: the index fixes which branch of run() executes, and the
 * two arguments hold that branch's inputs with no type checking until the casts inside run().
 */
public final class HealthTaskRunnable implements Runnable
{
	/**
	 * Branches 0 to 19 are explicit; any other value, including negatives, falls through to the
	 * stop-measure default branch.
	 */
	private final int caseIndex;
	/**
	 * Cast per branch: a manager, a Location, a wake lock, a goal, a DataType or a request,
	 * depending on caseIndex.
	 */
	public final Object firstArg;
	/**
	 * Cast per branch as well; in most OwlTrackerProfileManager cases it holds the manager while
	 * firstArg holds the item being acted on.
	 */
	public final Object secondArg;

	/**
	 * Stores the arguments in the same order they are given; compare the four-argument
	 * constructor, which swaps them.
	 */
	public HealthTaskRunnable(Object firstArg, Object secondArg, int caseIndex)
	{
		this.caseIndex = caseIndex;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	// The case index selects which deferred task runs; firstArg and secondArg carry its inputs.
	@Override
	public final void run()
	{
		// A wrong index pairing with mismatched argument types fails with ClassCastException on
		// the first cast of the chosen branch.
		switch (this.caseIndex)
		{
			case 0:
			{
				// Case 0 pushes measure data points to every registered measure listener and
				// unregisters listeners that lack permission or fail delivery.
				HealthServiceCallbackManager callbackManager = (HealthServiceCallbackManager) this.firstArg;
				callbackManager.traceLogger.beginSection("HSCM", "handleDataUpdate - Measure");

				// Maps each failing registration's owner to the reason it must be unregistered; if
				// one owner has several failing registrations, later puts overwrite earlier ones,
				// so that owner is unregistered once with the last reason.
				Map hashMap = new HashMap<>();

				MeasureDispatcherState measureDispatcherState = callbackManager.sessionStore;
				Object dataPoints = this.secondArg;
				// The lock is held for the whole walk over registrations, so the per-package maps
				// are read consistently while data is dispatched.
				synchronized (measureDispatcherState.lock)
				{
					for (Map.Entry packageEntry : (Set<Map.Entry>) measureDispatcherState.registrationsByPackage.entrySet())
					{
						String packageName = (String) packageEntry.getKey();

						for (Map.Entry registrationEntry : (Set<Map.Entry>) ((Map) packageEntry.getValue()).entrySet())
						{
							// Registrations are nested by package name, then by a key whose data
							// type drives the permission check below.
							DataType dataType = ((RegistrationKey) registrationEntry.getKey()).dataType;
							MeasureListenerRegistration registration = (MeasureListenerRegistration) registrationEntry.getValue();

							// A permission check runs before every delivery, so a permission
							// revoked since registration stops data at the next update instead of
							// at registration time.
							if (!measureDispatcherState.taskRunner.hasPermission(measureDispatcherState.context, new ScopedCapability(dataType), packageName))
							{
								((LoggingApi) ((LoggingApi) MeasureDispatcherState.LOGGER.c())
										.withInjectedLogSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDispatcher",
												"onMeasureData", 177, "MeasureDispatcher.java"))
										.log("Client does not have enough permissions to receive data updates for %s. The subscription added for this data type is now being removed", dataType);
								// Only recorded here; the actual unregister waits until the lock
								// is released.
								UnregistrationReason unregistrationReason = UnregistrationReason.NO_PERMISSIONS;
								hashMap.put(registration.owner, unregistrationReason);
							}
							else
							{
								// Each registration receives only the points its predicate
								// accepts, built as an immutable list from the shared dataPoints
								// collection.
								ImmutableList immutableList = (ImmutableList) Collection$_EL.stream((Collection) dataPoints)
										.filter(new MultiKindPredicate(registration, 13))
										.collect(CollectCollectors.TO_IMMUTABLE_LIST);

								// An empty filtered list sends nothing, so listeners are not
								// called for updates that carry none of their data.
								if (!immutableList.isEmpty())
								{
									// The outer catch covers failures while wrapping and building
									// the message; the inner one covers the build and the listener
									// call; both log the same way and mark the owner
									// DELIVERY_FAILED.
									try
									{
										ListHolder listHolder = new ListHolder(immutableList);
										GeneratedMessageLite.Builder builder = DataDeliveryProto.DEFAULT_INSTANCE.createBuilder();
										ListMessage proto = listHolder.toProto();
										// Protobuf-lite builders may share an immutable instance,
										// so it is copied before its fields are assigned directly
										// below.
										if (!builder.instance.isMutable())
										{
											builder.copyOnWriteInternal();
										}
										DataDeliveryProto dataDeliveryProto = (DataDeliveryProto) builder.instance;
										// getClass() throws NullPointerException when proto is
										// null, which the outer catch turns into a DELIVERY_FAILED
										// unregistration.
										proto.getClass();
										dataDeliveryProto.points = proto;
										try
										{
											dataDeliveryProto.type = 1;
											GeneratedMessageLite message = builder.build();
											message.getClass();

											DataDeliveryProto builtDelivery = (DataDeliveryProto) message;
											ParcelableRecordC parcelableRecord = new ParcelableRecordC(builtDelivery);
											// The built message is wrapped in a parcelable record
											// before being handed to the listener's onData.
											registration.listener.onData(parcelableRecord);
										}
										catch (Exception e)
										{
											((LoggingApi) ((LoggingApi)
													((LoggingApi) MeasureListenerRegistration.LOGGER.c())
															.withCause(e))
													.withInjectedLogSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher",
															"dispatchData", 111, "MeasureDataDispatcher.java"))
													.log("Failed to send #onData to package %s for DataType %s",
															registration.packageName,
															registration.dataType.C);

											UnregistrationReason deliveryFailed = UnregistrationReason.DELIVERY_FAILED;
											hashMap.put(registration.owner, deliveryFailed);
										}
									}
									catch (Exception e)
									{
										((LoggingApi) ((LoggingApi)
												((LoggingApi) MeasureListenerRegistration.LOGGER.c())
														.withCause(e))
												.withInjectedLogSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDataDispatcher",
														"dispatchData", 111, "MeasureDataDispatcher.java"))
												.log("Failed to send #onData to package %s for DataType %s",
														registration.packageName,
														registration.dataType.C);

										UnregistrationReason deliveryFailed = UnregistrationReason.DELIVERY_FAILED;
										hashMap.put(registration.owner, deliveryFailed);
									}
								}
							}
						}
					}
				}

				// Runs after the synchronized block ends, so unregister is called outside the lock
				// and after the walk over the registration maps has finished.
				for (Map.Entry reasonEntry : (Set<Map.Entry>) hashMap.entrySet())
				{
					ListenerUnregistrar listenerUnregistrar = (ListenerUnregistrar) reasonEntry.getKey();
					UnregistrationReason unregistrationReason = (UnregistrationReason) reasonEntry.getValue();

					listenerUnregistrar.unregister(unregistrationReason);
				}

				// Trace sections are opened and closed on the same path; an exception escaping
				// before this line would leave the section open.
				callbackManager.traceLogger.endSection();

				return;
			}
			case 1:
			{
				Object availability = this.firstArg;
				DataType dataType = DataType.g;

				// The request for the fixed DataType constant is looked up in the given request
				// object, and the Optional result, present or empty, is passed on unchanged.
				Optional request = DataTypeUtils.findRequest(
						DataType.g,
						(DataTypeRequest) availability);

				((HealthServiceCallbackManager) this.secondArg).configProvider.updateAvailability(dataType, request);
				return;
			}
			case 2:
			{
				// Cases 2 and 3 only bracket a status notifier call with a named trace section;
				// the list in secondArg is passed on as is.
				HealthServiceCallbackManager callbackManager = (HealthServiceCallbackManager) this.firstArg;
				callbackManager.traceLogger.beginSection("HSCM", "handleDataUpdate - Passive");
				callbackManager.statusNotifier.onPassiveData((ImmutableList) this.secondArg);
				callbackManager.traceLogger.endSection();
				return;
			}
			case 3:
			{
				HealthServiceCallbackManager callbackManager = (HealthServiceCallbackManager) this.firstArg;
				callbackManager.traceLogger.beginSection("HSCM", "handleDataUpdate - Passive Auto-Start");
				callbackManager.statusNotifier.onPassiveAutoStart((ImmutableList) this.secondArg);
				callbackManager.traceLogger.endSection();
				return;
			}
			case 4:
			{
				HealthServiceCallbackManager callbackManager = (HealthServiceCallbackManager) this.firstArg;
				callbackManager.traceLogger.beginSection("HSCM", "handleDataUpdate - Exercise Prepare");
				Object update = this.secondArg;
				// An empty Optional is passed as the type filter, so the latest filtered data is
				// requested with no restriction on type.
				Optional empty = Optional.empty();

				callbackManager.configProvider.applyAggregates(((ExerciseDataUpdate) update)
						.getLatestFilteredDataByType(empty));
				callbackManager.traceLogger.endSection();
				return;
			}
			case 5:
			{
				// The state is set before the reportingEnabled check, so it changes even when no
				// update is sent.
				LocationPrepareManager locationPrepareManager = (LocationPrepareManager) this.secondArg;
				locationPrepareManager.setState(DataTypeRequest.LOCATION_ACQUIRED_UNTETHERED);
				if (!locationPrepareManager.reportingEnabled)
				{
					return;
				}
				Object locationArg = this.firstArg;
				DataUpdate dataUpdate = new DataUpdate();
				dataUpdate.locationData = new LocationData();
				LocationData locationData = dataUpdate.locationData;
				Location location = (Location) locationArg;

				// Android bearings lie in 0 to 360 degrees, so -1 cannot collide with a real
				// bearing and marks a fix without one.
				locationData.bearing = location.hasBearing()
						? location.getBearing()
						: -1.0F;

				dataUpdate.locationData.elapsedTimeSinceBootNanos = location.getElapsedRealtimeNanos();
				dataUpdate.locationData.latitude = location.getLatitude();
				dataUpdate.locationData.longitude = location.getLongitude();
				dataUpdate.locationData.horizontalPositionErrorMeters = location.getAccuracy();
				// Sent as a one-element array; each location fix yields exactly one DataUpdate.
				locationPrepareManager.listener.handleDataUpdates(new DataUpdate[] { dataUpdate });
				return;
			}
			// The wake lock is released after the manager's task finishes, keeping the device
			// awake for its duration.
			case 6:
				((OwlTrackerProfileManager) this.secondArg).handleWakeLockTask();
				((PowerManager.WakeLock) this.firstArg).release();
				return;
			case 7:
			{
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;
				// Sent offset types are cleared before the flush so the reset that follows starts
				// from an empty set.
				profileManager.offsetTypesSent.clear();

				Object wakeLock = this.firstArg;

				try
				{
					FlushManager flushManager = profileManager.flushScheduler;
					int[] intArray = SystemHealthServiceUtils.toIntArray(profileManager.requestFactory.getPassiveDataTypes());
					// Uses the four-argument constructor, which swaps its first two arguments:
					// this task gets secondArg as the profile manager and firstArg as the wake
					// lock, matching what case 8 reads.
					HealthTaskRunnable resetTask = new HealthTaskRunnable(profileManager, wakeLock, 8, null);

					// Flushes every passive data type and runs the reset task through the
					// OwlTrackerTask callback; from here the case-8 task owns the wake lock and
					// releases it.
					flushManager.flushWithTimeout(intArray, 2, new OwlTrackerTask(profileManager, resetTask, 3));
				}
				catch (RemoteException e)
				{
					((PowerManager.WakeLock) wakeLock).release();
					((LoggingApi) ((LoggingApi)
							((LoggingApi) OwlTrackerProfileManager.logger.c())
									.withCause(e))
									.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
											"triggerMidnightFlushAndReset", 1551, "OwlTrackerProfileManager.java"))
											.log("Problem connecting to SystemHealthServiceManager");
				}

				return;
			}
			case 8:
			{
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;
				// Case 8 republishes recent passive metrics, re-arms achieved and latest passive
				// goals, resets data type offsets, and then releases the wake lock held since case
				// 7.
				ImmutableList allRecentData = profileManager.sharedState.getAll();
				ImmutableSet.Builder dataTypesBuilder = new ImmutableSet.Builder();
				Iterator passiveIterator = profileManager.requestFactory.getPassiveDataTypes().iterator();

				while (passiveIterator.hasNext())
				{
					// Each passive type id can expand to several metric DataTypes; the set builder
					// merges them and removes duplicates.
					dataTypesBuilder.i(SystemHealthServiceUtils.getMetricDataTypes((Integer) passiveIterator.next()));
				}

				ImmutableSet build = dataTypesBuilder.build();
				HealthServiceCallbackManager callbackManager = profileManager.stateReporter;

				// Only recent data whose type is in that metric set is kept, then handed to the
				// main executor instead of being processed on this thread.
				ImmutableList dataList = (ImmutableList) Collection$_EL.stream(allRecentData)
						.filter(new MultiKindPredicate(build, 18))
						.collect(CollectCollectors.TO_IMMUTABLE_LIST);

				callbackManager.mainExecutor.execute(
						new BackgroundTask(callbackManager, dataList, 18));

				PassiveGoalsManager passiveGoalsManager = profileManager.exerciseStore;

				// A snapshot is taken so the shared list can be cleared and each goal resubmitted
				// without the loop running over the list being cleared.
				List copyOf = ImmutableList.copyOf(passiveGoalsManager.achievedGoals);
				passiveGoalsManager.achievedGoals.clear();

				int size = copyOf.size();
				for (int i = 0; i < size; i++)
				{
					passiveGoalsManager.submitGoal((PassiveGoal) copyOf.get(i));
				}

				GoalStore goalStore = profileManager.pendingCallbacks;
				synchronized (goalStore.passiveLock)
				{
					// Under the passive lock, the latest goals overwrite same-key entries in
					// passiveGoals, then each one is added back to the goal manager once.
					goalStore.passiveGoals.putAll(goalStore.latestPassiveGoals);
					ImmutableList latestCopy = ImmutableList.copyOf(goalStore.latestPassiveGoals.values());

					// Cleared after copying, so the iteration below walks the snapshot and the
					// latest map is empty when the lock is released.
					goalStore.latestPassiveGoals.clear();

					Iterator listIterator = latestCopy.listIterator();

					while (listIterator.hasNext())
					{
						PassiveGoal passiveGoal = (PassiveGoal) listIterator.next();

						goalStore.manager.addPassiveGoal(passiveGoal);
					}
				}

				// Holds only offsets the manager returns for each passive type; a null return
				// means that type has nothing to reset.
				List offsetList = new ArrayList<>();

				for (int typeId : SystemHealthServiceUtils.toIntArray(profileManager.requestFactory.getPassiveDataTypes()))
				{
					DataTypeOffset dataTypeOffset = profileManager.getDataTypeOffset(typeId);

					if (dataTypeOffset != null)
					{
						offsetList.add(dataTypeOffset);
					}
				}

				offsetList.size();

				DataTypeOffset[] dataTypeOffsetArr = (DataTypeOffset[]) offsetList.toArray(new DataTypeOffset[0]);

				// The remote reset call is skipped when no passive type produced an offset.
				if (dataTypeOffsetArr.length > 0)
				{
					try
					{
						profileManager.healthServiceManager.resetDataTypeOffsets(dataTypeOffsetArr);
					}
					catch (RemoteException e)
					{
						((LoggingApi) ((LoggingApi)
								((LoggingApi) OwlTrackerProfileManager.logger.b())
										.withCause(e))
										.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
												"resetDailyGoalsAndMetrics", 1599, "OwlTrackerProfileManager.java"))
												.log("Problem connecting to SystemHealthServiceManager");
					}
				}

				((PowerManager.WakeLock) this.firstArg).release();

				return;
			}
			case 9:
			{
				// Case 9 adds a passive goal: exercise data types go to the GoalStore under its
				// lock, and every other type goes to the passive goals manager.
				PassiveGoal passiveGoal = (PassiveGoal) this.firstArg;

				if (ExerciseConfigUtils.isExerciseDataType(passiveGoal.a_3.a))
				{
					GoalStore goalStore = ((OwlTrackerProfileManager) this.secondArg).pendingCallbacks;
					DataType dataType = passiveGoal.a_3.a;

					synchronized (goalStore.passiveLock)
					{
						// A newly set goal replaces the stored one for its type and removes any
						// pending latest goal for it, so the putAll in the daily reset cannot
						// bring back a superseded goal.
						goalStore.passiveGoals.put(dataType, passiveGoal);
						goalStore.latestPassiveGoals.remove(dataType);
						goalStore.manager.addPassiveGoal(passiveGoal);
					}

					return;
				}

				PassiveGoalsManager passiveGoalsManager = ((OwlTrackerProfileManager) this.secondArg).exerciseStore;
				// getClass() throws NullPointerException if the manager is null before submitGoal
				// is reached.
				passiveGoalsManager.getClass();
				passiveGoalsManager.submitGoal(passiveGoal);
				return;
			}
			case 10:
			{
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;
				// Case 10 branches on the raw ordinal of the current state: 2 leads to PAUSED, 4
				// to AUTO_PAUSED, and any other value is logged and skipped.
				int ordinal = profileManager.state.ordinal();
				if (ordinal != 2)
				{
					if (ordinal != 4)
					{
						((LoggingApi) ((LoggingApi)
								OwlTrackerProfileManager.logger.c())
										.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
												"autoPauseImpl", 1153, "OwlTrackerProfileManager.java"))
												.log("Transition to Auto-Pause requested from unexpected state: %s! Skipping Transition",
														profileManager.state);
					}
					else
					{
						profileManager.setState(ExerciseState.AUTO_PAUSED);
					}
				}
				else
				{
					profileManager.setState(ExerciseState.PAUSED);
				}

				((PowerManager.WakeLock) this.firstArg).release();

				return;
			}
			case 11:
				((OwlTrackerProfileManager) this.secondArg).dataCollector.recordLap((DebouncedGoal) this.firstArg);
				return;
			case 12:
			{
				// Case 12 flushes all passive types and passes the given Runnable as the flush
				// callback; a RemoteException is only logged.
				Object callback = this.secondArg;
				Object manager = this.firstArg;

				try
				{
					FlushManager flushManager = ((OwlTrackerProfileManager) manager).flushScheduler;
					int[] intArray = SystemHealthServiceUtils.toIntArray(((OwlTrackerProfileManager) manager).requestFactory.getPassiveDataTypes());

					flushManager.flushWithTimeout(intArray, 2, (Runnable) callback);
				}
				catch (RemoteException e)
				{
					((LoggingApi) ((LoggingApi)
							((LoggingApi) OwlTrackerProfileManager.logger.c())
									.withCause(e))
									.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
											"flushPassiveMonitoringThenExecute", 2274, "OwlTrackerProfileManager.java"))
											.log("Problem connecting to SystemHealthServiceManager");
				}

				return;
			}
			case 13:
			{
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;

				// A new segment is refused once the exercise is stopping or stopped, leaving all
				// state untouched.
				if (profileManager.state.equals(ExerciseState.STOPPING) || profileManager.state.equals(ExerciseState.STOPPED))
				{
					((LoggingApi) ((LoggingApi)
							OwlTrackerProfileManager.logger.c())
									.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
											"newSegment", 1233, "OwlTrackerProfileManager.java"))
											.log("New Segment called while already stopping/stopped an exercise! Ignoring request");

					return;
				}

				Object request = this.firstArg;
				// Set to inactive before the remote call, so it stays false even when starting the
				// new aggregation fails.
				profileManager.stateReporter.setActive(false);

				ExerciseRequest exerciseRequest = (ExerciseRequest) request;

				// The aggregation config is built from the request's data type ids, an empty
				// second list, and the id for the request's exercise type.
				AggregationConfig createAggregationConfig = DataPointBuilder.createAggregationConfig(
						SystemHealthServiceUtils.getDataTypeIds(exerciseRequest),
						RegularImmutableList.EMPTY,
						SystemHealthServiceUtils.getExerciseTypeId(exerciseRequest.exerciseType));

				try
				{
					profileManager.healthServiceManager.startNewAggregations(new AggregationConfig[] { createAggregationConfig });
				}
				catch (RemoteException e)
				{
					((LoggingApi) ((LoggingApi)
							((LoggingApi) OwlTrackerProfileManager.logger.b())
									.withCause(e))
									.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
											"newSegment", 1256, "OwlTrackerProfileManager.java"))
											.log("Problem connecting to SystemHealthServiceManager");
				}

				return;
			}
			case 14:
			{
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;
				ExerciseGoalsManager exerciseGoalsManager = profileManager.session;

				Object goalArg = this.firstArg;

				// Case 14 needs an active exercise session; with none, the goal is only logged.
				if (exerciseGoalsManager != null)
				{
					ExerciseGoal exerciseGoal = (ExerciseGoal) goalArg;

					// Goals on exercise data types are removed through the GoalStore instead of
					// the session's goal sets.
					if (ExerciseConfigUtils.isExerciseDataType(exerciseGoal.b.a))
					{
						profileManager.pendingCallbacks.removeExerciseGoal(exerciseGoal);
						return;
					}

					ExerciseGoalsManager sessionGoals = profileManager.session;
					sessionGoals.getClass();

					// Four sets are chosen by two tests: whether the goal's field equals -2, and
					// whether the goal is decreasing; for example -2 and decreasing removes from
					// timedGoals, not -2 and not decreasing removes from untimedActiveGoals.
					if (exerciseGoal.d == -2)
					{
						if (GoalThresholdChecker.isDecreasingGoal(exerciseGoal))
						{
							sessionGoals.timedGoals.removeGoal(exerciseGoal, false);
							return;
						}
						else
						{
							sessionGoals.untimedGoals.removeGoal(exerciseGoal, false);
							return;
						}
					}
					else if (GoalThresholdChecker.isDecreasingGoal(exerciseGoal))
					{
						sessionGoals.timedActiveGoals.removeGoal(exerciseGoal, false);
						return;
					}
					else
					{
						sessionGoals.untimedActiveGoals.removeGoal(exerciseGoal, false);
						return;
					}
				}

				((LoggingApi) ((LoggingApi)
						OwlTrackerProfileManager.logger.b())
								.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
										"removeExerciseGoal", 1647, "OwlTrackerProfileManager.java"))
										.log("Trying to remove a goal when not in an active exercise! %s", goalArg);
				return;
			}
			case 15:
			{
				Object durationArg = this.secondArg;
				Object manager = this.firstArg;

				try
				{
					OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) manager;

					Duration duration = (Duration) durationArg;
					// The duration is recorded locally before the remote reset, so the local value
					// is kept even if the reset fails.
					profileManager.offsetStore.recordActiveDuration(duration);

					// The offset carries the duration in whole milliseconds under a fixed type id,
					// for example 90 seconds becomes 90000.
					DataTypeOffset[] offsets = { SystemHealthServiceUtils.createIntOffset(4107, (int) duration.toMillis()) };

					profileManager.healthServiceManager.resetDataTypeOffsets(offsets);
				}
				catch (RemoteException e)
				{
					((LoggingApi) ((LoggingApi)
							((LoggingApi) OwlTrackerProfileManager.logger.b())
									.withCause(e))
									.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
											"setActiveDuration", 289, "OwlTrackerProfileManager.java"))
											.log("Problem connecting to SystemHealthServiceManager");
				}

				return;
			}
			case 16:
			{
				// Case 16 starts a measure for one data type and turns the request into zero or
				// one HAL control action.
				DataType dataType = (DataType) this.firstArg;
				int dataTypeId = SystemHealthServiceUtils.getDataTypeId(dataType);
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;

				ActiveRequestManager requestFactory = profileManager.requestFactory;

				ImmutableList halActions;
				lookup:
				{
					// getDataTypeId returns -1 for types it cannot map; those are logged and yield
					// no action.
					if (dataTypeId == -1)
					{
						((LoggingApi) ((LoggingApi)
								ActiveRequestManager.LOGGER.b())
										.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager",
												"startMeasure", 172, "ActiveRequestManager.java"))
												.log("Unknown requested measure DataType! %s", dataType);
						halActions = RegularImmutableList.EMPTY;
					}
					else
					{
						boolean contains;
						synchronized (requestFactory.lock)
						{
							// The id is added to the batched set even when another request already
							// covers it, so the default branch can later find and remove it.
							requestFactory.batchedRequests.add(dataTypeId);

							// If an active, ASTA or continuous request already holds the id, the
							// sensor is already running and no action is sent.
							if (requestFactory.activeRequests.contains(dataTypeId)
									|| requestFactory.astaRequests.contains(dataTypeId)
									|| requestFactory.continuousRequests.contains(dataTypeId))
							{
								halActions = RegularImmutableList.EMPTY;
								break lookup;
							}

							// Read under the lock; the action itself is built after the lock is
							// released.
							contains = requestFactory.passiveRequests.contains(dataTypeId);
						}

						int[] intArray = { dataTypeId };
						DataPointBuilder trackingHelper = requestFactory.trackingHelper;
						TrackingConfig config = DataPointBuilder.createTrackingConfig(0, false, ActiveRequestManager.ZERO_INTERVAL, ActiveRequestManager.ONE_SECOND_INTERVAL, false);

						// The action code differs with whether a passive request already holds the
						// id (2) or not (1); both use a zero interval and a one-second interval in
						// the tracking config.
						halActions = contains
								? ImmutableList.of(new HalControlAction(2, intArray, config))
								: ImmutableList.of(new HalControlAction(1, intArray, config));
					}
				}

				// An empty list is also passed on, so doHalActions runs on every path of this
				// case.
				profileManager.doHalActions(halActions);
				return;
			}
			case 17:
			{
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;

				// Case 17 asks for auto-pause; when already auto-pausing or auto-paused it only
				// releases the wake lock.
				if (!profileManager.state.equals(ExerciseState.AUTO_PAUSING) && !profileManager.state.equals(ExerciseState.AUTO_PAUSED))
				{
					if (profileManager.state.equals(ExerciseState.STOPPING))
					{
						((LoggingApi) ((LoggingApi)
								OwlTrackerProfileManager.logger.c())
										.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
												"autoPause", 1098, "OwlTrackerProfileManager.java"))
												.log("Auto Pause called while already stopping an exercise! Ignoring request");

						((PowerManager.WakeLock) this.firstArg).release();

						return;
					}

					// A manual pause in progress takes precedence, so auto-pause is not started
					// while PAUSING.
					if (!profileManager.state.equals(ExerciseState.PAUSING))
					{
						// The state moves to AUTO_PAUSING before autoPauseImpl runs.
						profileManager.setState(ExerciseState.AUTO_PAUSING);
						profileManager.autoPauseImpl(true);
					}

					((PowerManager.WakeLock) this.firstArg).release();

					return;
				}

				((PowerManager.WakeLock) this.firstArg).release();

				return;
			}
			case 18:
			{
				// Case 18 stops passive monitoring for a list of data types and collects the ids
				// whose HAL tracking should end.
				List idsToStop = new ArrayList<>();
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.firstArg;

				ActiveRequestManager requestFactory = profileManager.requestFactory;
				ImmutableList dataTypes = (ImmutableList) this.secondArg;

				synchronized (requestFactory.lock)
				{
					Iterator listIterator = dataTypes.listIterator();

					while (listIterator.hasNext())
					{
						DataType dataType = (DataType) listIterator.next();
						int legacyDataTypeId = SystemHealthServiceUtils.getLegacyDataTypeId(dataType);
						// Types without a legacy id are logged and skipped, leaving their request
						// sets unchanged.
						if (legacyDataTypeId == -1)
						{
							((LoggingApi) ((LoggingApi)
									ActiveRequestManager.LOGGER.b())
											.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager",
													"stopPassiveMonitoring", 356, "ActiveRequestManager.java"))
													.log("Trying to stop unknown DataType: %s", dataType);
						}
						else
						{
							requestFactory.clientRequests.remove(dataType);

							// Stopping goes ahead only if the resolved type is absent or no longer
							// requested by any client.
							DataType resolvedType = SystemHealthServiceUtils.resolveDataType(dataType);

							if (resolvedType == null || !requestFactory.clientRequests.contains(resolvedType))
							{
								requestFactory.passiveRequests.remove(legacyDataTypeId);
								// With a resolved type, the id is stopped even if other request
								// sets hold it; with no resolved type, it is stopped only when no
								// active, ASTA, continuous or batched request still uses it.
								if (resolvedType != null || (!requestFactory.activeRequests.contains(legacyDataTypeId)
										&& !requestFactory.astaRequests.contains(legacyDataTypeId)
										&& !requestFactory.continuousRequests.contains(legacyDataTypeId)
										&& !requestFactory.batchedRequests.contains(legacyDataTypeId)))
								{
									idsToStop.add(legacyDataTypeId);
								}
							}
						}
					}
				}

				ImmutableList halActions;

				// No ids gives an empty action list, so no stop action is sent for a list of
				// unknown or still-used types.
				if (idsToStop.isEmpty())
				{
					halActions = RegularImmutableList.EMPTY;
				}
				else
				{
					// Every collected id is mapped through the int function and sent together in a
					// single stop action.
					int[] ids = Collection$_EL.stream(idsToStop).mapToInt(new SwitchIntFunction(12)).toArray();

					halActions = ImmutableList.of(new HalControlAction(ids));
				}

				profileManager.doHalActions(halActions);
				return;
			}
			case 19:
			{
				// Case 19 removes a passive goal, promoting the next queued goal of the same type
				// when the removed one was active.
				Object goalArg = this.firstArg;
				PassiveGoal passiveGoal = (PassiveGoal) goalArg;

				if (ExerciseConfigUtils.isExerciseDataType(passiveGoal.a_3.a))
				{
					GoalStore goalStore = ((OwlTrackerProfileManager) this.secondArg).pendingCallbacks;
					DataType dataType = passiveGoal.a_3.a;

					synchronized (goalStore.passiveLock)
					{
						goalStore.passiveGoals.remove(dataType);
						goalStore.latestPassiveGoals.remove(dataType);
						goalStore.manager.removePassiveGoal(passiveGoal);
					}

					return;
				}

				PassiveGoalsManager passiveGoalsManager = ((OwlTrackerProfileManager) this.secondArg).exerciseStore;
				passiveGoalsManager.getClass();

				// A goal missing from pendingGoals may still be waiting in achievedGoals for the
				// daily reset; it is removed from there if a match is found.
				PassiveGoal trackedGoal = (PassiveGoal) passiveGoalsManager.pendingGoals.asMap().get(goalArg);

				if (trackedGoal == null)
				{
					if (Collection$_EL.removeIf(passiveGoalsManager.achievedGoals, new KeyMatcher(goalArg, 11)))
					{
						return;
					}

					((LoggingApi) ((LoggingApi)
							PassiveGoalsManager.LOGGER.c())
									.withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager",
											"removeGoal", 204, "PassiveGoalsManager.java"))
											.log("removeGoal(%s): attempt to remove an untracked passive goal", goalArg);

					return;
				}

				Map queuedGoals = passiveGoalsManager.queuedGoals;
				DataType dataType = trackedGoal.a_3.a;

				PriorityQueue queue = (PriorityQueue) queuedGoals.get(dataType);

				// A tracked but inactive goal sits in its type's priority queue; it leaves
				// pendingGoals only after it is actually removed from that queue.
				if (!passiveGoalsManager.isActivelyTracked(trackedGoal))
				{
					if (queue == null)
					{
						((LoggingApi) ((LoggingApi)
								PassiveGoalsManager.LOGGER.c())
										.withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager",
												"removeGoal", 214, "PassiveGoalsManager.java"))
												.log("removeGoal(%s): no queue found for the goal type and goal is not awaiting reset.", goalArg);
						return;
					}

					if (Collection$_EL.removeIf(queue, new KeyMatcher(trackedGoal, 12)))
					{
						passiveGoalsManager.pendingGoals.remove(trackedGoal);
						return;
					}

					((LoggingApi) ((LoggingApi)
							PassiveGoalsManager.LOGGER.c())
									.withInjectedLogSite("com/google/android/wearable/healthservices/common/goals/PassiveGoalsManager",
											"removeGoal", 224, "PassiveGoalsManager.java"))
											.log("removeGoal(%s): goal not found neither in queue nor in achievedGoalsAwaitingReset.", goalArg);
					return;
				}

				// An active goal is dropped from both maps before a successor is chosen, so
				// exactly one goal per type is active afterwards.
				passiveGoalsManager.activeGoals.remove(dataType);
				passiveGoalsManager.pendingGoals.remove(trackedGoal);

				if (queue != null && !queue.isEmpty())
				{
					// poll() takes the queue's head by its ordering, which becomes the new active
					// goal.
					PassiveGoal nextGoal = (PassiveGoal) queue.poll();
					nextGoal.getClass();
					passiveGoalsManager.activateGoal(nextGoal);
					return;
				}

				// The listener hears of the cleared goal only when no queued goal replaces it.
				passiveGoalsManager.listener.onGoalCleared(trackedGoal);
				return;
			}
			default:
			{
				// The default branch stops a measure, undoing case 16 for one data type.
				DataType dataType = (DataType) this.firstArg;
				int dataTypeId = SystemHealthServiceUtils.getDataTypeId(dataType);
				OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) this.secondArg;

				ActiveRequestManager requestFactory = profileManager.requestFactory;

				ImmutableList halActions;
				lookup:
				{
					if (dataTypeId == -1)
					{
						((LoggingApi) ((LoggingApi)
								ActiveRequestManager.LOGGER.b())
										.withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager",
												"stopMeasure", 224, "ActiveRequestManager.java"))
												.log("Trying to stopMeasure unknown DataType: %s", dataType);
						halActions = RegularImmutableList.EMPTY;
					}
					else
					{
						boolean contains;
						synchronized (requestFactory.lock)
						{
							// Only ids added by a start-measure request are stopped; anything else
							// yields no action.
							if (!requestFactory.batchedRequests.contains(dataTypeId))
							{
								halActions = RegularImmutableList.EMPTY;
								break lookup;
							}

							// Removed before the other checks, so the batched entry is gone even
							// when another request keeps the sensor running.
							requestFactory.batchedRequests.remove(dataTypeId);

							if (requestFactory.activeRequests.contains(dataTypeId)
									|| requestFactory.astaRequests.contains(dataTypeId)
									|| requestFactory.continuousRequests.contains(dataTypeId))
							{
								halActions = RegularImmutableList.EMPTY;
								break lookup;
							}

							contains = requestFactory.passiveRequests.contains(dataTypeId);
						}

						int[] intArray = { dataTypeId };
						if (contains)
						{
							DataPointBuilder trackingHelper = requestFactory.trackingHelper;

							// Still passively requested: keep tracking with the interval for the current power mode.
							TrackingConfig config = DataPointBuilder.createTrackingConfig(0, false,
									requestFactory.lowPowerMode ? ActiveRequestManager.ZERO_INTERVAL : ActiveRequestManager.LONG_INTERVAL,
									requestFactory.getRequestTimeout(dataTypeId), false);

							halActions = ImmutableList.of(new HalControlAction(2, intArray, config));
						}
						else
						{
							// With no passive request left, a plain stop action for the single id
							// is sent.
							halActions = ImmutableList.of(new HalControlAction(intArray));
						}
					}
				}

				profileManager.doHalActions(halActions);
				return;
			}
		}
	}

	/**
	 * The extra byte array is not used and only sets this overload apart; note the swap: the first
	 * parameter is stored in secondArg and the second in firstArg.
	 */
	public HealthTaskRunnable(Object secondArg, Object firstArg, int caseIndex, byte[] overloadMarker)
	{
		this.caseIndex = caseIndex;
		this.secondArg = secondArg;
		this.firstArg = firstArg;
	}
}
