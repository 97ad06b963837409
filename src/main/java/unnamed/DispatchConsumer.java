/*
 * A single Consumer class whose accept and andThen behaviour is chosen by an integer kind fixed at
 * construction, with first and second holding the per-kind collaborators. The kinds cover writing
 * data points as CSV lines, adding them to collectors or multimaps, updating auto-start settings,
 * moving a matching exercise to RUNNING or ENDED and then notifying listeners, replaying
 * availability to a dispatcher, and resolving capability sets. Several kinds create new
 * DispatchConsumers: kind 0 creates kind 1 for each list item, and kinds 5, 6 and 8 create kinds
 * 13, 12 and 14, which hand a BackgroundTask to the manager's settings executor.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Consumer$_CC;
import j$.util.function.Predicate;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

// Consumer whose behaviour is selected by kind.
public final class DispatchConsumer implements Consumer {
	/**
	 * The meaning and runtime type of first and second depend on kind; each case casts them and
	 * throws ClassCastException on a mismatch.
	 */
	public final Object first;
	public final Object second;
	private final int kind;

	public DispatchConsumer(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void accept(Object object) {
		// Any kind not listed below, including values above 19, takes the default branch and adds
		// the point to a DataPointCollector.
		switch (kind) {
			default:
				DataPoint dataPoint = (DataPoint) object;
				Logger2 logger = HealthServiceCallbackManager.LOGGER;
				((DataPointCollector) first).addDataPoint((Optional) second, dataPoint);
				break;
			// Kind 0 applies a kind-1 consumer with the same first and second to every element of
			// the list.
			case 0:
				List list = (List) object;
				Object object2 = first;
				Object object3 = second;
				Collection$_EL.forEach(list, new DispatchConsumer(object2, object3, 1));
				break;
			// Kind 1 prints one comma-joined line: type name, start and end instants relative to
			// the logger's startTime, the raw start and end durations, and the value.
			case 1:
				DataPoint dataPoint2 = (DataPoint) object;
				ArrayList arrayList = new ArrayList();
				arrayList.add(dataPoint2.dataType.C);
				DataLogger doubleMap = (DataLogger) first;
				arrayList.add(dataPoint2.startInstant(doubleMap.startTime)
						.toString());
				arrayList.add(dataPoint2.endInstant(doubleMap.startTime)
						.toString());
				arrayList.add(dataPoint2.startDuration.toString());
				arrayList.add(dataPoint2.endDuration.toString());
				arrayList.add(DataLogger.valueToString(dataPoint2.value));
				((PrintWriter) second).printf("%s%n", new Object[] { HealthUtil.join(",", arrayList) });
				break;
			// Kind 2 looks up the metric keyed by first; if none is found, nothing is updated.
			case 2:
				Object fields = ((ServiceHolder) ((AutoStartRegistrationPair) object).second).delegate;
				Object exerciseType2 = first;
				AutoStartMetric metric = (AutoStartMetric) ((Map) fields)
						.get(exerciseType2);
				if (metric != null) {
					Object proxy = second;
					((AutoStartManager) proxy).client.updateAutoStart((ExerciseType2) exerciseType2,
							DataTypeSet.copyOf(
									(Collection) metric.dataTypes),
							metric.enabled);
				}
				break;
			case 3:
				AutoStartStateListener autoStartStateListener = (AutoStartStateListener) object;
				Logger2 logger2 = AutoStartStateModel.logger;
				autoStartStateListener.onAutoStartStateChanged((AutoStartStateEvent) first,
						(Duration) second);
				break;
			// Kind 4 files the point in the multimap under the key held in first.
			case 4:
				DataPoint dataPoint3 = (DataPoint) object;
				Object object14 = first;
				((AggregateMultimap) second).put(object14, dataPoint3);
				break;
			// Kind 5 acts only when the exercise belongs to the package in second. It sets the
			// state to RUNNING with counter 1, pushes a snapshot with empty data maps and lists,
			// and then, under the manager lock, queues a kind-13 task for the listener.
			case 5:
				ActiveExercise activeExercise2 = (ActiveExercise) object;
				String ownerPkg = activeExercise2.ownerPackage;
				Object ownerRef = second;
				if (ownerPkg.equals(ownerRef)) {
					ExerciseRunState exerciseRunState7 = activeExercise2.state;
					ExerciseRunState exerciseRunState8 = ExerciseRunState.IDLE;
					activeExercise2.state = ExerciseRunState.RUNNING;
					activeExercise2.counter = 1;
					ExerciseManager manager = (ExerciseManager) first;
					manager.analytics.logAutoEndedExercise(false, ExerciseRunState.RUNNING,
							(String) ownerRef);
					Instant now = activeExercise2.now();
					Instant startTime7 = activeExercise2.startTime;
					Duration activeDuration5 = activeExercise2.activeTimer.durationAt(now);
					Duration duration = activeExercise2.elapsedSince(now);
					AggregateMap k5 = DataMaps.EMPTY;
					DefaultSegmentList l5 = DefaultSegmentList.INSTANCE;
					ExerciseConfig config2 = activeExercise2.config;
					ExerciseLap lap = activeExercise2.durationTracker;
					ExerciseRunState exerciseRunState5 = activeExercise2.state;
					int int5 = activeExercise2.counter;
					ExerciseStatusInfo statusInfo2 = new ExerciseStatusInfo(exerciseRunState5, int5);
					int size2 = FrozenList.EMPTY_SIZE;
					FrozenList immutableList2 = EmptyImmutableList.INSTANCE;
					DefaultSegmentList j5 = DefaultSegmentList.INSTANCE;
					ExerciseSnapshot exerciseSnapshot2 = new ExerciseSnapshot(startTime7,
							activeDuration5, duration, k5, k5, l5, l5, config2, lap, statusInfo2,
							immutableList2, j5, null);
					// The state is updated before the listener is notified, so the task queued
					// below starts after the new RUNNING snapshot is in place.
					manager.updateActiveExerciseState(exerciseSnapshot2);
					synchronized (manager.lock) {
						((ExerciseManager) first).exerciseListener
								.ifPresent(new DispatchConsumer(first, ownerRef, 13));
					}
				}
				break;
			// Kind 6 matches on owner package the same way but marks the exercise ENDED with
			// counter 3, then queues a kind-12 task for the listener.
			case 6:
				ActiveExercise activeExercise = (ActiveExercise) object;
				String ownerPkg2 = activeExercise.ownerPackage;
				Object ownerRef2 = second;
				if (ownerPkg2.equals(ownerRef2)) {
					ExerciseRunState exerciseRunState13 = activeExercise.state;
					ExerciseRunState exerciseRunState14 = ExerciseRunState.IDLE;
					activeExercise.state = ExerciseRunState.ENDED;
					activeExercise.counter = 3;
					ExerciseManager manager2 = (ExerciseManager) first;
					manager2.analytics.logAutoEndedExerciseWithCount(false, 3,
							activeExercise.ownerPackage);
					synchronized (manager2.lock) {
						((ExerciseManager) first).exerciseListener
								.ifPresent(new DispatchConsumer(first, ownerRef2, 12));
					}
				}
				break;
			// Kind 7 passes second and the director to BackgroundTask in the opposite order from
			// kinds 11 to 14.
			case 7:
				ExerciseDirector exerciseDirector6 = (ExerciseDirector) object;
				Object targetRef4 = second;
				BackgroundTask task4 = new BackgroundTask(targetRef4, exerciseDirector6, 7, null);
				((ExerciseManager) first).settings.execute(task4);
				break;
			// Kind 8 moves a matching preparing exercise to RUNNING with transition count 1,
			// dispatches the rebuilt update to that package, then queues a kind-14 task for the
			// listener.
			case 8:
				PreparingExercise preparingExercise = (PreparingExercise) object;
				String packageName = preparingExercise.packageName;
				Object pkgRef = second;
				if (packageName.equals(pkgRef)) {
					ExerciseManager manager3 = (ExerciseManager) first;
					ExerciseEventLogger exerciseEventLogger = manager3.analytics;
					String str = (String) pkgRef;
					exerciseEventLogger.logAutoEndedExercise(true, ExerciseRunState.RUNNING, str);
					preparingExercise.state = ExerciseRunState.RUNNING;
					preparingExercise.transitionCount = 1;
					ExerciseSnapshot stateChange3 = preparingExercise
							.buildUpdate();
					manager3.dispatchToClient(str, stateChange3);
					synchronized (manager3.lock) {
						((ExerciseManager) first).exerciseListener
								.ifPresent(new DispatchConsumer(first, str, 14));
					}
				}
				break;
			// Kind 9 synchronizes on the manager object itself, not on manager.lock. It forwards
			// the active client package, then replays availability for each required type of the
			// active exercise that has an entry in dataTypeListeners.
			case 9:
				String packageName4 = (String) object;
				Object exerciseUpdateDispatcher4 = second;
				Object target4 = first;
				synchronized (target4) {
					Optional activePkg4 = ((ExerciseManager) target4).getActiveClientPackage();
					Objects.requireNonNull(exerciseUpdateDispatcher4);
					activePkg4.ifPresent(new ExerciseEventConsumer(exerciseUpdateDispatcher4, 3));
					if (((ExerciseManager) target4).activeExercise.isPresent()) {
						Iterator iter4 = ((ActiveExercise) ((ExerciseManager) target4).activeExercise
								.get()).requiredTypes()
								.unmodifiableIterator();
						while (iter4.hasNext()) {
							DataType dataType4 = (DataType) iter4.next();
							if (((ExerciseManager) target4).dataTypeListeners
									.containsKey(dataType4)) {
								DataTypeAvailability metricAvailability4 = (DataTypeAvailability) ((ExerciseManager) target4).dataTypeListeners
										.get(dataType4);
								((ExerciseUpdateDispatcher) exerciseUpdateDispatcher4)
										.dispatchAvailability(dataType4, metricAvailability4);
							}
						}
					}
				}
				break;
			// Kind 10 calls get() on preparingExercise without an isPresent check, so an empty
			// Optional throws here. It enqueues the rebuilt update before replaying availability
			// for each data type that has an entry.
			case 10:
				String packageName3 = (String) object;
				Object exerciseUpdateDispatcher3 = second;
				Object target3 = first;
				synchronized (target3) {
					PreparingExercise preparingExercise3 = (PreparingExercise) ((ExerciseManager) target3).preparingExercise
							.get();
					ExerciseSnapshot stateChange4 = preparingExercise3
							.buildUpdate();
					((ExerciseUpdateDispatcher) exerciseUpdateDispatcher3)
							.enqueueExerciseUpdate(stateChange4);
					Iterator iter5 = preparingExercise3
							.getDataTypes()
							.unmodifiableIterator();
					while (iter5.hasNext()) {
						DataType dataType5 = (DataType) iter5.next();
						if (((ExerciseManager) target3).dataTypeListeners
								.containsKey(dataType5)) {
							DataTypeAvailability metricAvailability5 = (DataTypeAvailability) ((ExerciseManager) target3).dataTypeListeners
									.get(dataType5);
							((ExerciseUpdateDispatcher) exerciseUpdateDispatcher3)
									.dispatchAvailability(dataType5, metricAvailability5);
						}
					}
				}
				break;
			// Kinds 11 to 14 differ only in the BackgroundTask kind they schedule: 8, 5, 6 and 4
			// respectively.
			case 11:
				ExerciseDirector exerciseDirector4 = (ExerciseDirector) object;
				Object targetRef3 = second;
				BackgroundTask task3 = new BackgroundTask(exerciseDirector4, targetRef3, 8);
				((ExerciseManager) first).settings.execute(task3);
				break;
			case 12:
				ExerciseDirector exerciseDirector3 = (ExerciseDirector) object;
				Object targetRef2 = second;
				BackgroundTask task2 = new BackgroundTask(exerciseDirector3, targetRef2, 5);
				((ExerciseManager) first).settings.execute(task2);
				break;
			case 13:
				ExerciseDirector exerciseDirector2 = (ExerciseDirector) object;
				Object targetRef = second;
				BackgroundTask task = new BackgroundTask(exerciseDirector2, targetRef, 6);
				((ExerciseManager) first).settings.execute(task);
				break;
			case 14:
				ExerciseDirector exerciseDirector5 = (ExerciseDirector) object;
				Object targetRef5 = second;
				BackgroundTask task5 = new BackgroundTask(exerciseDirector5, targetRef5, 4);
				((ExerciseManager) first).settings.execute(task5);
				break;
			// Kinds 15 and 16 behave the same: each listener registered for the data type is
			// passed to a kind-14 ExerciseEventConsumer wrapping second.
			case 15:
				Stream dataTypes5 = ((ListenerManager) first).config
						.getListeners((DataType) object)
						.stream();
				Object innerTarget5 = second;
				ExerciseEventConsumer consumer5 = new ExerciseEventConsumer(innerTarget5,
						14);
				dataTypes5.forEach(consumer5);
				break;
			case 16:
				Stream dataTypes6 = ((ListenerManager) first).config
						.getListeners((DataType) object)
						.stream();
				Object innerTarget6 = second;
				ExerciseEventConsumer consumer6 = new ExerciseEventConsumer(innerTarget6,
						14);
				dataTypes6.forEach(consumer6);
				break;
			// Kind 17 keeps the metric's data types that pass the supported-types predicate,
			// collects them into a set, and adds that set to the builder in second.
			case 17:
				Stream capabilityTypes = Collection$_EL
						.stream(SystemHealthServiceUtils.getMetricDataTypes((Integer) object));
				DataTypeSupport supportedTypes2 = ((WearCapabilitiesManager) first).supportedTypes;
				supportedTypes2.getClass();
				Predicate filter = new MultiKindPredicate(supportedTypes2, 17);
				Stream filtered2 = capabilityTypes.filter(filter);
				Collector filterMap2 = DataPointCollectors.SET_COLLECTOR;
				Object supportedTypes3 = filtered2.collect(filterMap2);
				((ImmutableSetBuilder) second).addAll((Iterable) supportedTypes3);
				break;
			// Kinds 18 and 19 both resolve the metric id from the set in first into the set in
			// second.
			case 18:
				Integer metricId = (Integer) object;
				Object targetSet = second;
				CapabilityResolver.resolveInto((Set) first, (Set) targetSet, metricId);
				break;
			case 19:
				Integer metricId2 = (Integer) object;
				Object targetSet2 = second;
				CapabilityResolver.resolveInto((Set) first, (Set) targetSet2, metricId2);
				break;
		}
	}

	/**
	 * Every kind returns the same default composition: this consumer runs first, then the given
	 * one.
	 */
	public final Consumer andThen(Consumer consumer) {
		switch (kind) {
			default: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 0: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 1: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 2: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 3: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 4: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 5: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 6: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 7: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 8: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 9: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 10: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 11: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 12: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 13: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 14: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 15: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 16: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 17: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 18: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
			case 19: {
				return Consumer$_CC.$default$andThen(this, consumer);
			}
		}
	}

	/**
	 * This constructor takes second before first, so callers pass the pair in the opposite order
	 * from the three-argument constructor.
	 */
	public DispatchConsumer(Object second, Object first, int kind, byte[] marker) {
		this.kind = kind;
		this.second = second;
		this.first = first;
	}
}
