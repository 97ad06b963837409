/*
 * Holds four untyped fields whose roles depend on which constructor built the instance. The
 * tracker constructor sets up goal bookkeeping: a normalized goal is recorded against its
 * submitted form, then either made active for its DataType (and handed to the tracker) or placed
 * in that type's priority queue. When a goal is achieved or removed, onGoalAchieved3 and
 * removeGoal2 clear it from the active map, queue and record, and activateNext promotes the queue
 * head. The snapshot/session constructor instead flattens flags into a map kept in tracker, and
 * wrapOutputStreams reads list-valued fields. Each method casts fields to the types its matching
 * constructor stored, so it must be called on an instance built that way.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import j$.util.stream.Stream;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps exercise goals per data type: at most one actively tracked goal and a priority queue of
 * pending goals for each type.
 */
public final class ExerciseGoalsMicroManager {

	/**
	 * Goal mode: the SystemHealthServiceGoalsTracker told about activated and dropped goals.
	 * Snapshot mode: the built flag map. wrapOutputStreams reads it as a list of StreamTransform.
	 */
	public final Object tracker;
	/**
	 * Goal mode: DataType to its single active goal. getType reads it as a FieldInfo.
	 */
	public final Object activeGoals;
	/**
	 * Goal mode: DataType to its PriorityQueue of pending goals, ordered by GoalComparator(1).
	 * Queues are created on first submit or follow-up.
	 */
	public final Object queuedGoals;
	/**
	 * Goal mode: CacheMap from each normalized goal to the goal as the caller submitted it.
	 * removeGoal2 searches it in reverse through inverse(). Snapshot mode: the FlagSnapshot or
	 * null.
	 */
	public final Object originalGoals;

	/**
	 * Only meaningful when activeGoals holds the FieldInfo descriptor given to the extension
	 * constructor.
	 */
	public final FieldType getType() {
		return ((FieldInfo) activeGoals).type;
	}

	/**
	 * Returns the submitted forms of every goal completed by this event. An unrecorded goal is
	 * returned as is. A recorded but inactive goal returns its submitted form and leaves all state
	 * unchanged.
	 */
	public final ImmutableList onGoalAchieved3(ExerciseGoal exerciseGoal) {
		int emptySize = ImmutableList.d;
		// Collects the submitted forms of the achieved goal and any queued goals completed
		// alongside it.
		GoalListBuilder listBuilder = new GoalListBuilder();
		if (!((CacheMap) originalGoals).containsKey(exerciseGoal)) {
			((LogRecord) ((LogRecord) HealthLog.LOGGER.newRecord())
					.h("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager$ExerciseGoalsMicroManager",
							"onGoalAchieved", 501, "ExerciseGoalsManager.java"))
					.q("onGoalAchieved(%s): not in record", exerciseGoal);
			return ImmutableList.q(exerciseGoal);
		} else {
			ExerciseGoal exerciseGoal1 = (ExerciseGoal) ((CacheMap) originalGoals).get(exerciseGoal);
			// Only the active goal for its type changes state. Achieving a queued goal just logs
			// it.
			if (isActivelyTracked(exerciseGoal)) {
				GoalKey goalKey = exerciseGoal.b;
				listBuilder.add(exerciseGoal1);
				Object activeGoals = this.activeGoals;
				DataType dataType = goalKey.dataType;
				((Map) activeGoals).remove(dataType);
				((CacheMap) originalGoals).remove(exerciseGoal);
				// The milestone follow-up is queued before the drain loop below, so it already
				// sits in the queue the loop inspects.
				if (exerciseGoal.a_3.equals(GoalSettings.MILESTONE)) {
					queueFollowUpGoal(exerciseGoal, exerciseGoal1, dataType);
				}

				// A missing queue is replaced by an empty local queue that is never stored, so the
				// loop is skipped.
				Object goalList = (PriorityQueue) ((Map) queuedGoals).get(dataType);
				if (goalList == null) {
					PriorityQueue<ExerciseGoal> priorityQueue = new PriorityQueue<>(new GoalComparator(1));
					goalList = priorityQueue;
				}

				// Also complete queued goals with the same condition and duration
				while (!((Collection) goalList).isEmpty()) {
					// The loop stops at the first head that is unrecorded or whose key (b) or
					// duration type (d) differs. Because the queue is ordered, only a leading run
					// of matching goals completes. Example: achieved key K, duration 1, queue
					// [K/1, K/1, K2/1]: two more are reported and the loop stops at K2.
					ExerciseGoal nextGoal = (ExerciseGoal) ((PriorityQueue) goalList).peek();
					if (!((CacheMap) originalGoals).containsKey(nextGoal)) {
						break;
					}
					ExerciseGoal original = (ExerciseGoal) ((CacheMap) originalGoals).get(nextGoal);
					DataTypeBase keyBase = exerciseGoal.b;
					nextGoal.getClass();
					if (!keyBase.equals(nextGoal.b) || exerciseGoal.d != nextGoal.d) {
						break;
					}
					listBuilder.add(original);
					((PriorityQueue) goalList).poll();
					((CacheMap) originalGoals).remove(nextGoal);
					if (nextGoal.a_3.equals(GoalSettings.MILESTONE)) {
						queueFollowUpGoal(nextGoal, original, dataType);
					}
				}

				// Promotes the new queue head so the type keeps an active goal. If the queue is
				// empty, the type is left with none.
				activateNext(dataType);
				return listBuilder.build();
			} else {
				((LogRecord) ((LogRecord) HealthLog.LOGGER.newRecord())
						.h("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager$ExerciseGoalsMicroManager",
								"onGoalAchieved", 510, "ExerciseGoalsManager.java"))
						.q("onGoalAchieved(%s): not actively tracking", exerciseGoal);
				// Reports the submitted form but keeps the goal in originalGoals and in its queue.
				return ImmutableList.q(exerciseGoal1);
			}
		}
	}

	public final AggregateMap snapshotActiveGoals() {
		return AggregateMap.copyOf((Map)activeGoals);
	}

	/**
	 * Queued goals are filtered in place by GoalFilter. Matching active goals are gathered into a
	 * separate set first, so the per-goal ExerciseDataSink action does not run while activeGoals'
	 * values are being iterated.
	 */
	public final void removeGoalsOfDuration(int durationType) {
		for (Map.Entry queuedGoal : (Set<Map.Entry>) ((Map)queuedGoals).entrySet()) {
			Collection$_EL.removeIf((PriorityQueue) queuedGoal.getValue(), new GoalFilter(durationType, 1));
		}

		HashSet goalSet = new HashSet();
		for (ExerciseGoal goal : ((Map<DataType, ExerciseGoal>)activeGoals).values()) {
			if (goal.d == durationType) {
				goalSet.add(goal);
			}
		}
		Collection$_EL.forEach(goalSet, new ExerciseDataSink(this, 10));
	}

	/**
	 * Takes the goal in its submitted form and finds the normalized one through the inverse
	 * record. keepInTracker matters only when the removed active goal has no successor: then the
	 * tracker removal is skipped. When a successor exists, activateNext hands it to the tracker
	 * instead.
	 */
	public final void removeGoal2(ExerciseGoal exerciseGoal1, boolean keepInTracker) {
		ExerciseGoal tracked = (ExerciseGoal) ((CacheMap) originalGoals).inverse().get(exerciseGoal1);
		if (tracked == null) {
			((LogRecord) ((LogRecord) HealthLog.LOGGER.newRecord())
					.h("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager$ExerciseGoalsMicroManager",
							"removeGoal", 429, "ExerciseGoalsManager.java"))
					.q("removeGoal(%s): attempt to remove an untracked exercise goal", exerciseGoal1);
		} else {
			// Null when no goal of this type was ever queued.
			Object goalList = ((Map<DataType, PriorityQueue<ExerciseGoal>>) queuedGoals).get(tracked.b.dataType);
			boolean actively = isActivelyTracked(tracked);
			if (actively) {
				// Remove goal from active set.
				((Map) activeGoals).remove(tracked.b.dataType);
				// Activate the next goal if possible.
				if (goalList == null || ((PriorityQueue) goalList).isEmpty()) {
					// Remove from the tracker if not in the queue.
					if (!keepInTracker) {
						((SystemHealthServiceGoalsTracker) tracker).removeExerciseGoal(tracked);
					}
				} else {
					activateNext(tracked.b.dataType);
				}
				((CacheMap) originalGoals).remove(tracked);
			} else {
				// Neither active nor queued anywhere: only the record is dropped.
				if (goalList == null) {
					((LogRecord) ((LogRecord) HealthLog.LOGGER.newRecord())
							.h("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager$ExerciseGoalsMicroManager",
									"removeGoal", 458, "ExerciseGoalsManager.java"))
							.q("removeGoal(%s): not actively tracked and no queue found for the goal type.",
									tracked);
					((CacheMap) originalGoals).remove(tracked);
				} else {
					// Every queued goal matching KeyMatcher(tracked, 7) is collected into a list
					// first and then removed in one removeAll, so the queue is not modified while
					// it is being streamed.
					Stream stream = Collection$_EL.stream((PriorityQueue) goalList)
							.filter(new KeyMatcher(tracked, 7));
					int emptySize = ImmutableList.d;
					ImmutableList matchingGoals = (ImmutableList) stream.collect(DataPointCollectors.IMMUTABLE_LIST);
					if (!matchingGoals.isEmpty()) {
						((Collection) goalList).removeAll(matchingGoals);
					} else {
						((LogRecord) ((LogRecord) HealthLog.LOGGER.newRecord())
								.h("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager$ExerciseGoalsMicroManager",
										"removeGoal", 469, "ExerciseGoalsManager.java"))
								.q("removeGoal(%s): goal not found in queue.", tracked);
					}
					((CacheMap) originalGoals).remove(tracked);
				}
			}
		}
	}

	/**
	 * True only when the active goal for the same DataType passes e with this goal. A missing
	 * entry gives false without calling e.
	 */
	public final boolean isActivelyTracked(ExerciseGoal exerciseGoal) {
		return ((Map) activeGoals).containsKey(exerciseGoal.b.dataType)
				&& ((ExerciseGoal) ((Map) activeGoals).get(exerciseGoal.b.dataType)).e(exerciseGoal);
	}

	/**
	 * GREATER_THAN and LESS_THAN goals are rewritten into their _OR_EQUAL forms, and the threshold
	 * is passed through GoalThresholds.adjustThreshold. For milestone goals the c value is
	 * adjusted the same way. Inclusive goals are used unchanged.
	 */
	public final void submitGoal(ExerciseGoal submitted) {
		ExerciseGoal goal;
		ComparisonType comparisonType = submitted.b.comparisonType;
		if (comparisonType.equals(ComparisonType.GREATER_THAN_OR_EQUAL)
				|| comparisonType.equals(ComparisonType.LESS_THAN_OR_EQUAL)) {
			goal = submitted;
		} else {
			GoalSettings goalSettings = submitted.a_3;
			GoalKey goalKey = submitted.b;
			DataType dataType = goalKey.dataType;
			DataValue threshold = goalKey.threshold;
			DataValue adjustedThreshold = GoalThresholds.adjustThreshold(comparisonType, threshold);
			// Only strict comparisons reach here, so anything other than GREATER_THAN is treated
			// as LESS_THAN.
			ComparisonType newComparisonType = comparisonType.equals(ComparisonType.GREATER_THAN)
					? ComparisonType.GREATER_THAN_OR_EQUAL
					: ComparisonType.LESS_THAN_OR_EQUAL;
			GoalKey adjustedKey = new GoalKey(dataType, adjustedThreshold, newComparisonType);
			int durationType = submitted.d;
			if (goalSettings.equals(GoalSettings.MILESTONE)) {
				DataValue milestoneThreshold = submitted.c;
				milestoneThreshold.getClass();
				goal = ExerciseGoal.a(adjustedKey, GoalThresholds.adjustThreshold(comparisonType, milestoneThreshold),
						durationType);
			} else {
				goal = ExerciseGoal.c(adjustedKey, durationType);
			}
		}
		DataType dataType = goal.b.dataType;
		dataType.getClass();
		ExerciseGoal activelyTrackedGoal = (ExerciseGoal) ((Map) activeGoals).get(dataType);
		// The queue is created before the duplicate check, so the anyMatch below and enqueue never
		// meet a null queue.
		Map$_EL.putIfAbsent((Map)queuedGoals, dataType, new PriorityQueue(new GoalComparator(1)));
		// An equivalent goal already queued or active is rejected before anything is recorded.
		if (Collection$_EL.stream((PriorityQueue) ((Map) queuedGoals).get(dataType))
				.anyMatch(new KeyMatcher(goal, 8))) {
			((LogRecord) ((LogRecord) HealthLog.LOGGER.newRecord())
					.h("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager$ExerciseGoalsMicroManager",
							"submitGoal", 343, "ExerciseGoalsManager.java"))
					.q("Equivalent of %s is already being tracked. Skipping goal.", goal);
			return;
		}
		if (activelyTrackedGoal != null && activelyTrackedGoal.e(goal)) {
			((LogRecord) ((LogRecord) HealthLog.LOGGER.newRecord())
					.h("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager$ExerciseGoalsMicroManager",
							"submitGoal", 348, "ExerciseGoalsManager.java"))
					.q("Equivalent of %s is already being tracked. Skipping goal.", goal);
			return;
		} else {
			((CacheMap) originalGoals).put(goal, submitted);
			// With no active goal, the new goal joins the queue and activateNext activates
			// whichever goal heads the queue by GoalComparator.
			if (activelyTrackedGoal == null) {
				enqueue(goal);
				activateNext(dataType);
				return;
			} else {
				// A goal ordering before the active one takes over. The displaced goal goes back
				// into the queue and is not removed from the tracker here.
				if (GoalComparator.compareExercise(goal, activelyTrackedGoal) < 0) {
					activate(goal);
					enqueue(activelyTrackedGoal);
					return;
				}
				enqueue(goal);
			}
		}
	}

	/**
	 * Registers the goal with the tracker, then overwrites the type's active entry. Callers decide
	 * what happens to the previous entry.
	 */
	private final void activate(ExerciseGoal exerciseGoal1) {
		((SystemHealthServiceGoalsTracker) tracker).addExerciseGoal(exerciseGoal1);
		DataType type = exerciseGoal1.b.dataType;
		((Map) activeGoals).put(type, exerciseGoal1);
	}

	/**
	 * Does nothing when the type has no queue or the queue is empty.
	 */
	private final void activateNext(DataType type) {
		PriorityQueue goalQueue = ((Map<DataType, PriorityQueue>) queuedGoals).get(type);
		if (goalQueue != null && !goalQueue.isEmpty()) {
			ExerciseGoal goal = (ExerciseGoal) ((PriorityQueue) goalQueue).poll();
			goal.getClass();
			activate(goal);
		}
	}

	/**
	 * Precondition: a queue for the type already exists. Otherwise getClass throws
	 * NullPointerException.
	 */
	private final void enqueue(ExerciseGoal exerciseGoal1) {
		DataType type = exerciseGoal1.b.dataType;
		PriorityQueue queue = ((Map<DataType, PriorityQueue>) queuedGoals).get(type);
		queue.getClass();
		queue.add(exerciseGoal1);
	}

	/**
	 * Both the normalized and the submitted form are advanced through
	 * HealthUtil.updateMilestoneGoal, and the new pair is recorded. A later achievement of the
	 * follow-up then reports the advanced submitted form. The follow-up is only queued; the
	 * caller's activateNext may promote it.
	 */
	private final void queueFollowUpGoal(ExerciseGoal exerciseGoal1, ExerciseGoal exerciseGoal2, DataType type) {
		ExerciseGoal updatedGoal = HealthUtil.updateMilestoneGoal(exerciseGoal1);
		ExerciseGoal updatedOriginalGoal = HealthUtil.updateMilestoneGoal(exerciseGoal2);
		PriorityQueue<ExerciseGoal> contestants = new PriorityQueue<>(new GoalComparator(1));
		Map$_EL.putIfAbsent((Map) queuedGoals, type, contestants);
		((PriorityQueue<ExerciseGoal>) ((Map<DataType, PriorityQueue<ExerciseGoal>>) queuedGoals).get(type)).add(updatedGoal);
		((CacheMap) originalGoals).put(updatedGoal, updatedOriginalGoal);
	}

	public static ExerciseGoalsMicroManager fromSnapshot(FlagSnapshot snapshot) {
		return new ExerciseGoalsMicroManager(snapshot, null, new SnapshotStore());
	}

	/**
	 * Exactly one of snapshot and session must be non-null. The flattened flag map ends up in
	 * tracker, and the source object stays in originalGoals or queuedGoals for getSnapshotToken.
	 */
	public ExerciseGoalsMicroManager(FlagSnapshot snapshot, FlagSession session, SnapshotStore store) {
		Preconditions.F((snapshot != null) ^ (session != null));
		originalGoals = snapshot;
		queuedGoals = session;
		activeGoals = store;
		AggregateMap map;
		if (originalGoals != null) {
			FlagSnapshot flagSnapshot = (FlagSnapshot) originalGoals;
			// Capacity is the flag count plus the three reserved keys added after the loop.
			AggregateListBuilder flagBuilder = AggregateMap.builderWithExpectedSize(flagSnapshot.flags.size() + 3);
			for (SnapshotFlag flag : (Iterable<SnapshotFlag>) flagSnapshot.flags) {
				int type;
				int fakeHack = flag.valueCase;
				// valueCase 2 to 6 maps to type 1 to 5 and 0 maps to 6; anything else gives 0,
				// which throws. Type 6 matches no branch below, so flags with valueCase 0 are
				// skipped. Example: valueCase 4 gives type 3, branch 2, a double.
				switch (fakeHack) {
					case 0:
						type = 6;
						break;
					case 2:
						type = 1;
						break;
					case 3:
						type = 2;
						break;
					case 4:
						type = 3;
						break;
					case 5:
						type = 4;
						break;
					case 6:
						type = 5;
						break;
					default:
						type = 0;
						break;
				}
				if (type == 0) {
					throw null;
				}
				switch (type - 1) {
					case 0:
						// After the mapping above, each branch's valueCase check is always true,
						// so the defaults are never used here.
						flagBuilder.put(flag.name, flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L);
						break;
					case 1:
						flagBuilder.put(flag.name, flag.valueCase == 3 ? ((Boolean) flag.value).booleanValue() : false);
						break;
					case 2:
						flagBuilder.put(flag.name, flag.valueCase == 4 ? ((Double) flag.value).doubleValue() : 0.0);
						break;
					case 3:
						flagBuilder.put(flag.name, flag.valueCase == 5 ? (String) flag.value : "");
						break;
					case 4:
						flagBuilder.put(flag.name,
								(flag.valueCase == 6 ? (ByteSequence) flag.value : ByteSequence.EMPTY).toByteArray());
						break;
				}
			}
			// Three reserved keys carry the snapshot's server token, snapshot token and
			// configuration version.
			flagBuilder.put("__phenotype_server_token", flagSnapshot.serverToken);
			flagBuilder.put("__phenotype_snapshot_token", flagSnapshot.snapshotToken);
			flagBuilder.put("__phenotype_configuration_version", flagSnapshot.configurationVersion);
			map = flagBuilder.build();
		} else {
			session.getClass();
			FlagSet sessionSnapshot;
			// Overrides are layered on session.flagSet only when some exist. Otherwise the
			// session's flags are used as they are.
			if (session.config.overrides.size() > 0) {
				FlagSet oldSessionSnapshot = session.flagSet;
				Collection<FlagOverride> values = DesugarCollections.unmodifiableMap(session.config.overrides).values();
				AggregateMap map2;
				if (values == null) {
					map2 = DataMaps.EMPTY;
				} else {
					AggregateListBuilder builder = new AggregateListBuilder();
					for (FlagOverride flagOverride : values) {
						int d2 = flagOverride.valueCase;
						// typeOf 0 throws. Results 1 to 5 pick the long, boolean, double, string
						// and bytes branches, each reading the value only when valueCase is 1 to 5
						// respectively and otherwise putting that type's default. Any other result
						// throws IllegalStateException naming the flag.
						int i = FlagValueCases.typeOf(d2);
						if (i == 0) {
							throw null;
						}
						switch (i - 1) {
							case 0:
								builder.put(flagOverride.name,
										flagOverride.valueCase == 1 ? ((Long) flagOverride.value).longValue() : 0L);
								break;
							case 1:
								builder.put(flagOverride.name,
										flagOverride.valueCase == 2 ? ((Boolean) flagOverride.value).booleanValue() : false);
								break;
							case 2:
								builder.put(flagOverride.name,
										flagOverride.valueCase == 3 ? ((Double) flagOverride.value).doubleValue() : 0.0);
								break;
							case 3:
								builder.put(flagOverride.name,
										flagOverride.valueCase == 4 ? (String) flagOverride.value : "");
								break;
							case 4:
								builder.put(flagOverride.name, (flagOverride.valueCase == 5
										? (ByteSequence) flagOverride.value : ByteSequence.EMPTY).toByteArray());
								break;
							default:
								throw new IllegalStateException(
										"Could not serialize Flag for override: ".concat(String.valueOf(flagOverride.name)));
						}
					}
					map2 = builder.build();
				}
				if (!map2.isEmpty()) {
					// The copy is consumed: each existing flag with an override is rewritten and
					// its key removed, so only overrides for new flags remain for the loop below.
					HashMap simpleMap = new HashMap(map2);
					SortedSetBuilder flags = new SortedSetBuilder(NaturalOrder.INSTANCE);
					SortedArraySet flagSet = oldSessionSnapshot.flags;
					Iterator iterator = flagSet.orderedIterator();
					while (iterator.hasNext()) {
						Flag next = (Flag) iterator.next();
						Object remove = simpleMap.remove(next.getKey());
						if (remove != null) {
							// String and byte[] overrides replace objectValue and keep the type.
							// Boolean sets the type argument to 1 or 0. Long and Double are stored
							// in longValue (Double as raw bits) with the type kept. Example:
							// Double 1.5 stores doubleToRawLongBits(1.5).
							if (!(remove instanceof String) && !(remove instanceof byte[])) {
								if (remove instanceof Boolean) {
									if (((Boolean) remove).booleanValue()) {
										flags.add(new Flag(next.id, next.name, 1, next.longValue, next.objectValue));
									} else {
										flags.add(new Flag(next.id, next.name, 0, next.longValue, next.objectValue));
									}
								} else {
									long dval2;
									if (!(remove instanceof Long)) {
										if (!(remove instanceof Double)) {
											throw new IllegalStateException(
													"Cannot serialize override for existing flag "
															+ next.getKey() + ": " + remove.toString());
										}
										dval2 = Double.doubleToRawLongBits(((Double) remove).doubleValue());
									} else {
										dval2 = ((Long) remove).longValue();
									}
									flags.add(new Flag(next.id, next.name, next.type, dval2, next.objectValue));
								}
							} else {
								flags.add(new Flag(next.id, next.name, next.type, next.longValue, remove));
							}
						} else {
							flags.add(next);
						}
					}
					// New flags get a numeric id when the key parses as one, otherwise they are
					// stored by name, with type codes 4 string, 5 bytes, 1/0 boolean, 2 long, 3
					// double.
					for (String str : (Set<String>) simpleMap.keySet()) {
						Object obj = simpleMap.get(str);
						long dval4 = 0;

						// A key made only of digits (no leading zero, at most 2^61 - 1) is a numeric flag id.
						int len = str.length();
						// Examples: "42" gives id 42; "042", "4a" and "" give 0 and fall back to
						// the name. A 19-digit value above Long.MAX_VALUE wraps negative on the
						// last step and is reset by the result < 0 test.
						if (len <= 19 && len != 0) {
							long result = str.charAt(0) - '0';
							if (result < 1 || result > 9) {
								result = 0;
							} else {
								for (int i = 1; i < len; i++) {
									int d2 = str.charAt(i) - 48;
									if (((d2 < 0) | (d2 > 9))) {
										result = 0;
										break;
									}
									result = result * 10 + d2;
								}

								if (result < 0 || result > 2305843009213693951L) {
									result = 0;
								}
							}
							dval4 = result;
						}

						// The name is kept only when no id was parsed.
						String mName = dval4 == 0 ? str : null;
						if (obj instanceof String) {
							flags.add(new Flag(dval4, mName, 4, 0, obj));
						} else if (obj instanceof byte[]) {
							flags.add(new Flag(dval4, mName, 5, 0, obj));
						} else if (obj instanceof Boolean) {
							if (((Boolean) obj).booleanValue()) {
								flags.add(new Flag(dval4, mName, 1, 0, null));
							} else {
								flags.add(new Flag(dval4, mName, 0, 0, null));
							}
						} else if (obj instanceof Long) {
							flags.add(new Flag(dval4, mName, 2, ((Long) obj).longValue(), null));
						} else if (obj instanceof Double) {
							flags.add(new Flag(dval4, mName, 3, Double.doubleToRawLongBits(
									((Double) obj).doubleValue()), null));
						} else {
							throw new IllegalStateException("Cannot serialize override " + str + ": " + obj);
						}
					}
					sessionSnapshot = new FlagSet(flags.build());
				} else {
					sessionSnapshot = session.flagSet;
				}
			} else {
				sessionSnapshot = session.flagSet;
			}
			// Flattens the chosen flag set by key, then adds the same three reserved keys from the
			// session and its config.
			AggregateListBuilder sessionBuilder = AggregateMap.builderWithExpectedSize(sessionSnapshot.flags.size() + 3);
			SortedArraySet flagSet2 = sessionSnapshot.flags;
			Iterator iterator2 = flagSet2.orderedIterator();
			while (iterator2.hasNext()) {
				Flag next2 = (Flag) iterator2.next();
				sessionBuilder.put(next2.getKey(), next2.getValue());
			}
			sessionBuilder.put("__phenotype_server_token", session.config.serverToken);
			sessionBuilder.put("__phenotype_snapshot_token", session.getSnapshotToken());
			sessionBuilder.put("__phenotype_configuration_version", session.config.configurationVersion);
			map = sessionBuilder.build();
		}
		tracker = map;
	}

	/**
	 * The list starts with the raw stream. An ObservingOutputStream over it is added only if some
	 * factory in originalGoals yields a non-null observer. Each transform in tracker then wraps
	 * the current last element, and the list is reversed so the outermost stream comes first.
	 * Example: raw S, one observer, transforms T1, T2 gives [T2(T1(O)), T1(O), O(S), S].
	 */
	public final List wrapOutputStreams(OutputStream outputStream) {
		List list = new ArrayList();
		list.add(outputStream);
		if (!((List) originalGoals).isEmpty()) {
			List list2 = (List) originalGoals;
			int i = ObservingOutputStream.DEFAULT_MODE;
			ArrayList arrayList = new ArrayList();
			Iterator it = list2.iterator();
			while (it.hasNext()) {
				StreamObserver observer = ((StreamObserverFactory) it.next()).createObserver();
				if (observer != null) {
					arrayList.add(observer);
				}
			}
			ObservingOutputStream observingStream = !arrayList.isEmpty()
					? new ObservingOutputStream(outputStream, arrayList) : null;
			if (observingStream != null) {
				list.add(observingStream);
			}
		}
		Iterator it2 = ((List) tracker).iterator();
		while (it2.hasNext()) {
			StreamTransform transform = (StreamTransform) it2.next();
			OutputStream previous = (OutputStream) ExerciseTypeMapper.getLast(list);
			list.add(transform.getOutputStream(previous));
		}
		Collections.reverse(list);
		return list;
	}

	public final String getSnapshotToken() {
		Object obj = originalGoals;
		// Prefers the snapshot's token. Otherwise the session's is used, which must then be
		// non-null.
		return obj != null ? ((FlagSnapshot) obj).snapshotToken : ((FlagSession) queuedGoals).getSnapshotToken();
	}

	public ExerciseGoalsMicroManager(TwoSlotHolder holder) {
		originalGoals = holder.second;
		queuedGoals = holder.first;
		activeGoals = holder.firstKey;
		tracker = holder.secondKey;
	}

	public ExerciseGoalsMicroManager() {
		// Always throws NullPointerException.
		throw null;
	}

	public ExerciseGoalsMicroManager(MetricSource source, MetricSource source2, MetricSource source3) {
		// Starts with a fresh AtomicBoolean set to false; the three sources fill the other fields.
		originalGoals = new AtomicBoolean(false);
		tracker = source;
		activeGoals = source2;
		queuedGoals = source3;
	}

	public ExerciseGoalsMicroManager(DataValue dataValue1, Duration dataValue2, Duration dataValue3, DataPoint dataPoint) {
		originalGoals = dataValue1;
		queuedGoals = dataValue2;
		activeGoals = dataValue3;
		tracker = dataPoint;
	}

	public ExerciseGoalsMicroManager(ComponentModule tracker, Provider2 originalGoals, Provider2 queuedGoals,
									 Provider2 activeGoals) {
		this.tracker = tracker;
		this.originalGoals = originalGoals;
		this.queuedGoals = queuedGoals;
		this.activeGoals = activeGoals;
	}

	public ExerciseGoalsMicroManager(ProtoMessage containingTypeDefaultInstance, Object extensionValue,
									 ProtoMessage messageDefaultInstance,
									 FieldInfo descriptor) {
		// containingTypeDefaultInstance is always required. messageDefaultInstance is required
		// only when the descriptor's type is MESSAGE.
		if (containingTypeDefaultInstance == null) {
			throw new IllegalArgumentException("Null containingTypeDefaultInstance");
		} else if ((descriptor.type == FieldType.MESSAGE) && messageDefaultInstance == null) {
			throw new IllegalArgumentException("Null messageDefaultInstance");
		} else {
			queuedGoals = containingTypeDefaultInstance;
			tracker = extensionValue;
			originalGoals = messageDefaultInstance;
			activeGoals = descriptor;
		}
	}

	public ExerciseGoalsMicroManager(FieldType source, Object source2, FieldType source3, Object source4) {
		activeGoals = source;
		originalGoals = source2;
		queuedGoals = source3;
		tracker = source4;
	}

	/**
	 * The only constructor that creates the empty record and maps that the goal methods need.
	 */
	public ExerciseGoalsMicroManager(SystemHealthServiceGoalsTracker tracker) {
		originalGoals = new CacheMapImpl();
		queuedGoals = new HashMap();
		activeGoals = new HashMap();
		this.tracker = tracker;
	}
}
