/*
 * Keeps a stored set of daily running totals and zeroes each one once its stored day has passed.
 * The constructor initializes the data store, schedules the first midnight alarm through
 * MidnightAlarmScheduler if none has been set yet, and then runs one reset pass through
 * collectDailyMetrics. Every read or write of the stored daily message holds `lock`, so the total
 * getters, getMetricForType and the reset pass each see a whole message. collectDailyMetrics
 * writes zeroed fields for the five cumulative types, and getMetricForType reads those same
 * message fields back as data points for the five statistical types.
 */
package unnamed;

import android.util.Pair;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.ZoneId;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;

public final class DailyMetricsManager {
	/**
	 * Both log sites below pass their own method name and source location explicitly instead of
	 * relying on this logger to supply them.
	 */
	public static final Logger2 LOGGER = Logger2.forClassName(
			"com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager");
	public final Clock clock;
	public final DailyMetricsDataStore dataStore;
	/**
	 * Set by the constructor to true only when its first reset pass zeroed at least one total;
	 * onTimeChanged forces it to true.
	 */
	public boolean initialized = false;
	public final MidnightAlarmScheduler alarmScheduler;
	/**
	 * Monitor held around every daily-data access in this class: the constructor's day check, each
	 * total getter, getMetricForType and collectDailyMetrics.
	 */
	public final Object lock = new Object();
	/**
	 * These five types each have their stored day checked in collectDailyMetrics, and each one's
	 * total is zeroed when that day has passed.
	 */
	public static final DataTypeSet CUMULATIVE_DATA_TYPES = DataTypeSet.of(DataType.i, DataType.a_3,
			DataType.d, DataType.m, DataType.e);
	/**
	 * The five types getMetricForType can answer; it returns empty for any other type.
	 */
	public static final DataTypeSet STATISTICAL_DATA_TYPES = DataTypeSet.of(DataType.x, DataType.B,
			DataType.A, DataType.z, DataType.y);

	/**
	 * Stays empty until assigned elsewhere; onTimeChanged runs AutoStartCallback(1) on it only
	 * when a listener is present.
	 */
	public Optional timeChangeListener = Optional.empty();

	public DailyMetricsManager(Clock clock, DailyMetricsDataStore dataStore,
			MidnightAlarmScheduler alarmScheduler) {
		this.clock = clock;
		this.dataStore = dataStore;
		this.alarmScheduler = alarmScheduler;
		// The store must be initialized before the day check and collectDailyMetrics below read
		// from it.
		dataStore.initialize();

		// A lastAlarmTime other than EPOCH means an alarm was already scheduled, so the
		// constructor only logs and leaves that alarm in place.
		if (!alarmScheduler.lastAlarmTime.equals(Instant.EPOCH)) {
			((LogRecord) ((LogRecord) LOGGER.newEntry())
					.withSourceLocation("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager",
							"setInitialMidnightAlarm", 246, "DailyMetricsManager.java"))
					.log("Unexpected setInitialMidnightAlarm call");
		} else {
			Instant now = clock.now();
			ZoneId defaultZone = ZoneId.systemDefault();
			synchronized (lock) {
				// Only the stored instant and zone for DataType.i decide which midnight to target;
				// the other types are not consulted here.
				Pair pair = dataStore.getInstantAndTimeZoneId(DataType.i);
				boolean isSameDay = HealthUtil.isSameLocalDate(now, defaultZone, (Instant) pair.first,
						(ZoneId) pair.second);
				// Only checked when the stored day is not the current one
				boolean isOutsideOneDay = !isSameDay && HealthUtil.isOutsideOneDay(now, defaultZone,
						(Instant) pair.first, (ZoneId) pair.second);
				// addDay is true only when the stored day differs from today and isOutsideOneDay
				// still reports false; the alarm then goes to the midnight after next. A stored
				// day equal to today, or one outside one day, targets the coming midnight.
				alarmScheduler.scheduleNextMidnight(!isSameDay && !isOutsideOneDay);
			}
		}

		// If the store holds no daily data, the pass returns an empty list and initialized stays
		// false.
		initialized = !collectDailyMetrics().isEmpty();
	}

	/**
	 * An empty list returns empty without calling reduce; with one element, reduce returns that
	 * element without calling DataPointMerger.
	 */
	public static Optional reduceToType(List list, DataType type) {
		if (list.isEmpty()) {
			return Optional.empty();
		}
		return Collection$_EL.stream(list).reduce(new DataPointMerger(type));
	}

	/**
	 * Returns the point's value as a boxed Double so it can be used as a mapping result.
	 */
	public static Double extractValue(DataPoint dp) {
		return dp.value.getDouble();
	}

	/**
	 * Each total getter maps the stored message under the lock and returns zero when the store
	 * holds no daily data; only the selector passed to map differs between them.
	 */
	public final double getStepsTotal() {
		synchronized (lock) {
			return ((Double) dataStore.getDailyData()
					.map(new OptionalValueMapper(20))
					.orElse(0.0)).doubleValue();
		}
	}

	public final double getDistanceTotal() {
		synchronized (lock) {
			return ((Double) dataStore.getDailyData()
					.map(new OptionalValueMapper(17))
					.orElse(0.0)).doubleValue();
		}
	}

	public final double getCaloriesTotal() {
		synchronized (lock) {
			return ((Double) dataStore.getDailyData()
					.map(new OptionalValueMapper(13))
					.orElse(0.0)).doubleValue();
		}
	}

	public final double getElevationTotal() {
		synchronized (lock) {
			return ((Double) dataStore.getDailyData()
					.map(new ExtractorFunction(0))
					.orElse(0.0)).doubleValue();
		}
	}

	/**
	 * Same pattern as the getters above, but the result is a long and the empty default is 0L.
	 */
	public final long getActiveDuration() {
		synchronized (lock) {
			return ((Long) dataStore.getDailyData()
					.map(new OptionalValueMapper(10))
					.orElse(0L)).longValue();
		}
	}

	// Zeroes every daily total whose stored day has passed and returns the reset points.
	public final FrozenList collectDailyMetrics() {
		Clock clock = this.clock;
		Instant now = this.clock.now();
		ZoneId defaultZone = ZoneId.systemDefault();
		String zoneIdStr = defaultZone.toString();
		int listSize = FrozenList.EMPTY_SIZE;
		GoalListBuilder goalListBuilder = new GoalListBuilder();
		synchronized (lock) {
			// With no daily data, nothing is written back and the shared empty list is returned.
			if (dataStore.getDailyData().isEmpty()) {
				((LogRecord) ((LogRecord) LOGGER.newEntry())
						.withSourceLocation("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager",
								"resetStaleMetrics", 290, "DailyMetricsManager.java"))
						.log("currentDailyData is not initialized. Skipping reset.");
				return EmptyImmutableList.INSTANCE;
			}

			// now() is read a second time here, so this value can differ slightly from `now`.
			// Example: 10:00:00 with 3,600,000 ms of elapsed realtime gives 09:00:00. The same
			// instant is passed to every point built below.
			Instant windowStart = clock.now().minus(Duration.ofMillis(clock.elapsedRealtimeMillis()));
			// Each reset message spans from the start of now's local day, as computed by
			// HealthUtil.startOfDay, up to now.
			MessageField start = HealthEventTypes.toTimestamp(
					HealthUtil
							.startOfDay(now));
			MessageField end = HealthEventTypes.toTimestamp(now);
			Object dailyData = dataStore.getDailyData().get();
			// The builder starts as a copy of the stored message, so fields for types that are not
			// stale keep their stored values. The merged message is written back even when no type
			// was reset.
			MessageBuilder builder = (MessageBuilder) ((LiteMessage) dailyData).dynamicMethod(5, null);
			builder.mergeFrom((LiteMessage) dailyData);
			Pair pair = dataStore.getInstantAndTimeZoneId(DataType.i);
			// The same block repeats for each of the five cumulative types. When the stored
			// instant and zone fall outside one day of now, a zero-valued message replaces the
			// matching composite field, and a point built from that message is added to the
			// returned list.
			if (HealthUtil.isOutsideOneDay(now, defaultZone, (Instant) pair.first, (ZoneId) pair.second)) {
				MessageBuilder stepsBuilder = LongValueMessageB.DEFAULT_INSTANCE.createBuilder();
				// Before every field write, the builder's instance is checked and replaced through
				// copyOnWrite if it is not mutable; each block repeats this check before each
				// assignment.
				if (!stepsBuilder.instance.isMutable()) {
					stepsBuilder.copyOnWrite();
				}
				LongValueMessageB stepsMsg1 = (LongValueMessageB) ((LiteMessage) stepsBuilder.instance);
				// The count bits record which fields are set: 4 for value, 1 for start, 2 for end
				// and 8 for the zone label. Every reset message below uses the same bits.
				stepsMsg1.count |= 4;
				stepsMsg1.value = 0L;
				if (!stepsBuilder.instance.isMutable()) {
					stepsBuilder.copyOnWrite();
				}
				LongValueMessageB stepsMsg2 = (LongValueMessageB) ((LiteMessage) stepsBuilder.instance);
				// getClass() throws NullPointerException on null, so it serves as a non-null check
				// before the assignment.
				start.getClass();
				stepsMsg2.start = start;
				stepsMsg2.count |= 1;
				if (!stepsBuilder.instance.isMutable()) {
					stepsBuilder.copyOnWrite();
				}
				LongValueMessageB stepsMsg3 = (LongValueMessageB) ((LiteMessage) stepsBuilder.instance);
				end.getClass();
				stepsMsg3.end = end;
				stepsMsg3.count |= 2;
				if (!stepsBuilder.instance.isMutable()) {
					stepsBuilder.copyOnWrite();
				}
				LongValueMessageB stepsMsg4 = (LongValueMessageB) ((LiteMessage) stepsBuilder.instance);
				zoneIdStr.getClass();
				stepsMsg4.count |= 8;
				stepsMsg4.label = zoneIdStr;
				LongValueMessageB stepsMsg = (LongValueMessageB) stepsBuilder.build();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				CompositeMetricsMessage compositeMsg = (CompositeMetricsMessage) ((LiteMessage) builder.instance);
				stepsMsg.getClass();
				compositeMsg.longValues = stepsMsg;
				// Composite presence bits differ per field: 1 for longValues, 8 for
				// otherDoubleValues, 4 for doubleValues, 2 for otherLongValues and 0x10 for
				// extraValues.
				compositeMsg.count |= 1;
				goalListBuilder.add(HealthUtil.dailyStepsPoint(stepsMsg, windowStart));
			}
			Pair pair2 = dataStore.getInstantAndTimeZoneId(DataType.d);
			if (HealthUtil.isOutsideOneDay(now, defaultZone, (Instant) pair2.first, (ZoneId) pair2.second)) {
				MessageBuilder metersBuilder = DoubleValueMessageB.DEFAULT_INSTANCE.createBuilder();
				if (!metersBuilder.instance.isMutable()) {
					metersBuilder.copyOnWrite();
				}
				DoubleValueMessageB metersMsg1 = (DoubleValueMessageB) ((LiteMessage) metersBuilder.instance);
				metersMsg1.count |= 4;
				metersMsg1.value = 0.0;
				if (!metersBuilder.instance.isMutable()) {
					metersBuilder.copyOnWrite();
				}
				DoubleValueMessageB metersMsg2 = (DoubleValueMessageB) ((LiteMessage) metersBuilder.instance);
				start.getClass();
				metersMsg2.start = start;
				metersMsg2.count |= 1;
				if (!metersBuilder.instance.isMutable()) {
					metersBuilder.copyOnWrite();
				}
				DoubleValueMessageB metersMsg3 = (DoubleValueMessageB) ((LiteMessage) metersBuilder.instance);
				end.getClass();
				metersMsg3.end = end;
				metersMsg3.count |= 2;
				if (!metersBuilder.instance.isMutable()) {
					metersBuilder.copyOnWrite();
				}
				DoubleValueMessageB metersMsg4 = (DoubleValueMessageB) ((LiteMessage) metersBuilder.instance);
				zoneIdStr.getClass();
				metersMsg4.count |= 8;
				metersMsg4.label = zoneIdStr;
				DoubleValueMessageB metersMsg = (DoubleValueMessageB) metersBuilder.build();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				CompositeMetricsMessage compositeMsg2 = (CompositeMetricsMessage) ((LiteMessage) builder.instance);
				metersMsg.getClass();
				compositeMsg2.otherDoubleValues = metersMsg;
				compositeMsg2.count |= 8;
				goalListBuilder.add(HealthUtil.distancePoint(metersMsg, windowStart));
			}
			Pair pair3 = dataStore.getInstantAndTimeZoneId(DataType.m);
			if (HealthUtil.isOutsideOneDay(now, defaultZone, (Instant) pair3.first, (ZoneId) pair3.second)) {
				MessageBuilder calsBuilder = DoubleValueMessage.DEFAULT_INSTANCE.createBuilder();
				if (!calsBuilder.instance.isMutable()) {
					calsBuilder.copyOnWrite();
				}
				DoubleValueMessage calsMsg1 = (DoubleValueMessage) ((LiteMessage) calsBuilder.instance);
				calsMsg1.count |= 4;
				calsMsg1.value = 0.0;
				if (!calsBuilder.instance.isMutable()) {
					calsBuilder.copyOnWrite();
				}
				DoubleValueMessage calsMsg2 = (DoubleValueMessage) ((LiteMessage) calsBuilder.instance);
				start.getClass();
				calsMsg2.start = start;
				calsMsg2.count |= 1;
				if (!calsBuilder.instance.isMutable()) {
					calsBuilder.copyOnWrite();
				}
				DoubleValueMessage calsMsg3 = (DoubleValueMessage) ((LiteMessage) calsBuilder.instance);
				end.getClass();
				calsMsg3.end = end;
				calsMsg3.count |= 2;
				if (!calsBuilder.instance.isMutable()) {
					calsBuilder.copyOnWrite();
				}
				DoubleValueMessage calsMsg4 = (DoubleValueMessage) ((LiteMessage) calsBuilder.instance);
				zoneIdStr.getClass();
				calsMsg4.count |= 8;
				calsMsg4.label = zoneIdStr;
				DoubleValueMessage calsMsg = (DoubleValueMessage) calsBuilder.build();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				CompositeMetricsMessage compositeMsg3 = (CompositeMetricsMessage) ((LiteMessage) builder.instance);
				calsMsg.getClass();
				compositeMsg3.doubleValues = calsMsg;
				compositeMsg3.count |= 4;
				goalListBuilder.add(HealthUtil.caloriesPoint(calsMsg, windowStart));
			}
			Pair pair4 = dataStore.getInstantAndTimeZoneId(DataType.e);
			if (HealthUtil.isOutsideOneDay(now, defaultZone, (Instant) pair4.first, (ZoneId) pair4.second)) {
				MessageBuilder floorsBuilder = LongValueMessageA.DEFAULT_INSTANCE.createBuilder();
				if (!floorsBuilder.instance.isMutable()) {
					floorsBuilder.copyOnWrite();
				}
				LongValueMessageA floorsMsg1 = (LongValueMessageA) ((LiteMessage) floorsBuilder.instance);
				floorsMsg1.count |= 4;
				floorsMsg1.value = 0.0;
				if (!floorsBuilder.instance.isMutable()) {
					floorsBuilder.copyOnWrite();
				}
				LongValueMessageA floorsMsg2 = (LongValueMessageA) ((LiteMessage) floorsBuilder.instance);
				start.getClass();
				floorsMsg2.start = start;
				floorsMsg2.count |= 1;
				if (!floorsBuilder.instance.isMutable()) {
					floorsBuilder.copyOnWrite();
				}
				LongValueMessageA floorsMsg3 = (LongValueMessageA) ((LiteMessage) floorsBuilder.instance);
				end.getClass();
				floorsMsg3.end = end;
				floorsMsg3.count |= 2;
				if (!floorsBuilder.instance.isMutable()) {
					floorsBuilder.copyOnWrite();
				}
				LongValueMessageA floorsMsg4 = (LongValueMessageA) ((LiteMessage) floorsBuilder.instance);
				zoneIdStr.getClass();
				floorsMsg4.count |= 8;
				floorsMsg4.label = zoneIdStr;
				LongValueMessageA floorsMsg = (LongValueMessageA) floorsBuilder.build();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				CompositeMetricsMessage compositeMsg4 = (CompositeMetricsMessage) ((LiteMessage) builder.instance);
				floorsMsg.getClass();
				compositeMsg4.otherLongValues = floorsMsg;
				compositeMsg4.count |= 2;
				goalListBuilder.add(HealthUtil.floorsPoint(floorsMsg, windowStart));
			}
			Pair pair5 = dataStore.getInstantAndTimeZoneId(DataType.a_3);
			if (HealthUtil.isOutsideOneDay(now, defaultZone, (Instant) pair5.first, (ZoneId) pair5.second)) {
				MessageBuilder alcoholBuilder = DoubleValueMessageC.DEFAULT_INSTANCE.createBuilder();
				if (!alcoholBuilder.instance.isMutable()) {
					alcoholBuilder.copyOnWrite();
				}
				DoubleValueMessageC alcoholMsg1 = (DoubleValueMessageC) ((LiteMessage) alcoholBuilder.instance);
				alcoholMsg1.count |= 4;
				alcoholMsg1.value = 0.0;
				if (!alcoholBuilder.instance.isMutable()) {
					alcoholBuilder.copyOnWrite();
				}
				DoubleValueMessageC alcoholMsg2 = (DoubleValueMessageC) ((LiteMessage) alcoholBuilder.instance);
				start.getClass();
				alcoholMsg2.start = start;
				alcoholMsg2.count |= 1;
				if (!alcoholBuilder.instance.isMutable()) {
					alcoholBuilder.copyOnWrite();
				}
				DoubleValueMessageC alcoholMsg3 = (DoubleValueMessageC) ((LiteMessage) alcoholBuilder.instance);
				end.getClass();
				alcoholMsg3.end = end;
				alcoholMsg3.count |= 2;
				if (!alcoholBuilder.instance.isMutable()) {
					alcoholBuilder.copyOnWrite();
				}
				DoubleValueMessageC alcoholMsg4 = (DoubleValueMessageC) ((LiteMessage) alcoholBuilder.instance);
				zoneIdStr.getClass();
				alcoholMsg4.count |= 8;
				alcoholMsg4.label = zoneIdStr;
				DoubleValueMessageC alcoholMsg = (DoubleValueMessageC) alcoholBuilder.build();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				CompositeMetricsMessage compositeMsg5 = (CompositeMetricsMessage) ((LiteMessage) builder.instance);
				alcoholMsg.getClass();
				compositeMsg5.extraValues = alcoholMsg;
				compositeMsg5.count |= 0x10;
				goalListBuilder.add(HealthUtil.metersPoint(alcoholMsg, windowStart));
			}
			// Written back while still holding the lock, because every getter takes the same lock
			// and must not observe a partly reset message.
			dataStore.setDailyData((CompositeMetricsMessage) builder.build());
		}
		// The list is built after the lock is released and holds only the points for types that
		// were reset.
		return goalListBuilder.build();
	}

	/**
	 * Maps each type to a composite field and point builder: A to otherDoubleValues and
	 * distancePoint, B to extraValues and metersPoint, y to otherLongValues and floorsPoint, x to
	 * longValues and dailyStepsPoint, z to doubleValues and caloriesPoint. A missing field falls
	 * back to its default instance, so a point is still returned.
	 */
	public final Optional getMetricForType(DataType type) {
		synchronized (lock) {
			Optional dailyDataOpt = dataStore.getDailyData();
			Clock clock = this.clock;
			// This start instant is computed the same way as windowStart in collectDailyMetrics,
			// and before the empty check.
			Instant start = clock.now()
					.minus(Duration.ofMillis(clock.elapsedRealtimeMillis()));
			if (dailyDataOpt.isEmpty()) {
				return Optional.empty();
			}
			if (type.equals(DataType.A)) {
				DoubleValueMessageB metersValues = ((CompositeMetricsMessage) dailyDataOpt.get())
						.otherDoubleValues;
				if (metersValues == null) {
					metersValues = DoubleValueMessageB.DEFAULT_INSTANCE;
				}
				return Optional.of(HealthUtil.distancePoint(metersValues, start));
			}
			if (type.equals(DataType.B)) {
				DoubleValueMessageC extraValues = ((CompositeMetricsMessage) dailyDataOpt.get())
						.extraValues;
				if (extraValues == null) {
					extraValues = DoubleValueMessageC.DEFAULT_INSTANCE;
				}
				return Optional.of(HealthUtil.metersPoint(extraValues, start));
			}
			if (type.equals(DataType.y)) {
				LongValueMessageA floorsValues = ((CompositeMetricsMessage) dailyDataOpt.get())
						.otherLongValues;
				if (floorsValues == null) {
					floorsValues = LongValueMessageA.DEFAULT_INSTANCE;
				}
				return Optional.of(HealthUtil.floorsPoint(floorsValues, start));
			}
			if (type.equals(DataType.x)) {
				LongValueMessageB stepsValues = ((CompositeMetricsMessage) dailyDataOpt.get())
						.longValues;
				if (stepsValues == null) {
					stepsValues = LongValueMessageB.DEFAULT_INSTANCE;
				}
				return Optional.of(HealthUtil.dailyStepsPoint(stepsValues, start));
			}
			if (type.equals(DataType.z)) {
				DoubleValueMessage calsValues = ((CompositeMetricsMessage) dailyDataOpt.get())
						.doubleValues;
				if (calsValues == null) {
					calsValues = DoubleValueMessage.DEFAULT_INSTANCE;
				}
				return Optional.of(HealthUtil.caloriesPoint(calsValues, start));
			}
			return Optional.empty();
		}
	}

	/**
	 * Sets initialized to true without taking the lock, then calls the listener if one is present.
	 */
	public final void onTimeChanged() {
		initialized = true;
		timeChangeListener.ifPresent(new AutoStartCallback(1));
	}
}
