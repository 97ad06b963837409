/*
 * Builds the capabilities object the tracker consults and picks one of two implementations. On API
 * 34 or later with library version 3 or higher, it asks SystemHealthServiceManager for metric
 * mappings, goals, auto-start capabilities and connected-device capabilities. It turns the goals
 * into caches that map each data type to its allowed comparison types, then fills public and
 * private exercise, passive and measure capabilities on a new CapabilitiesManager and returns it.
 * A RemoteException in any query only empties that part of the input. Otherwise it returns a
 * WearCapabilitiesManager built from the manager, the data-type support object and the capability
 * state.
 */
package unnamed;

import android.os.Build;
import android.os.RemoteException;
import android.util.Pair;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.AutoStartCapabilities;
import com.google.android.clockwork.healthservices.types.ConnectedDevicesCapabilities;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;
import com.google.android.clockwork.healthservices.types.MetricsMapping;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * a() asks both providers for their values on every call and builds a fresh manager each time, so
 * nothing is cached between calls.
 */
public final class CapabilitiesFactory implements cij {
	/**
	 * Its a() result is cast to DataTypeSupport, which only the fallback WearCapabilitiesManager
	 * uses.
	 */
	private final cmb managerProvider;

	/**
	 * Its a() result is cast to CapabilityState, which is shared with the built manager and
	 * written to during the build.
	 */
	private final cmb configProvider;

	public CapabilitiesFactory(final cmb managerProvider, final cmb configProvider) {
		this.managerProvider = managerProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final Object a() {
		final cmb provider = this.managerProvider;
		// The manager comes from HealthServices directly, not from either provider.
		final SystemHealthServiceManager manager = HealthServices.getManager();
		final DataTypeSupport dataTypeSupport = (DataTypeSupport) provider.a();
		final CapabilityState capabilityState = (CapabilityState) this.configProvider.a();
		final int version = HealthServicesLibVersion.getVersion();
		// Both conditions must hold. For example, API 33 with library version 5 still takes the
		// WearCapabilitiesManager path at the end.
		if (Build.VERSION.SDK_INT >= 34 && version >= 3) {
			final CapabilitiesManager capabilitiesManager = new CapabilitiesManager(manager, capabilityState);
			MetricsMapping[] supportedMetricsMapping;
			DataTypeGoal[] supportedGoals;
			try {
				// The two raw arrays feed every later cache and loop. On RemoteException they
				// become empty arrays, so exercise, passive and measure results come out empty
				// rather than null.
				supportedMetricsMapping = capabilitiesManager.healthServiceManager.getSupportedMetricsMapping();
				supportedGoals = capabilitiesManager.healthServiceManager.getSupportedGoals();
				final CapabilityState callbacks = capabilitiesManager.callbacks;
				final bqg metricsList = bqg.p(supportedMetricsMapping);
				final bqg goalsList = bqg.p(supportedGoals);
				// The shared CapabilityState is changed here, before the remaining capabilities
				// are built.
				callbacks.defaultGoals = metricsList;
				callbacks.supportedGoals = goalsList;
			} catch (RemoteException ex) {
				((btk) ((btk) ((btk) CapabilitiesManager.LOGGER.b()).g((Throwable) ex)).h("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "initializeCapabilities", 100, "HalCapabilitiesManager.java")).o("Problem connecting to SystemHealthServiceManager");
				supportedMetricsMapping = new MetricsMapping[] {};
				supportedGoals = new DataTypeGoal[] {};
			}
			// Maps each exercise type to the data types it can auto-start with. It stays the empty
			// bpc.a on version 1, when capabilities are null, or when the query fails.
			bra autoStartMapping;
			try {
				final AutoStartCapabilities autoStartCapabilities = capabilitiesManager.healthServiceManager.getAutoStartCapabilities();
				if (HealthServicesLibVersion.getVersion() == 1) {
					autoStartMapping = bpc.a;
				} else if (autoStartCapabilities.capabilities == null) {
					((btk) ((btk) CapabilitiesManager.LOGGER.c()).h("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "createAutoStartExerciseTypeDataTypesMapping", 558, "HalCapabilitiesManager.java")).o("ASTA: capabilities were null, return an empty map");
					autoStartMapping = bpc.a;
				} else {
					final bqx mappingBuilder = new bqx();
					for (final AutoStartCapabilities.AutoStartCapability capability : autoStartCapabilities.capabilities) {
						final jc exerciseType = SystemHealthServiceUtils.getExerciseType(capability.exerciseType);
						// Exercise types that SystemHealthServiceUtils cannot map are skipped and
						// get no entry.
						if (exerciseType == null) {
							int unsupportedExerciseType = capability.exerciseType;
						} else {
							final bqu immutableSetBuilder = new bqu();
							for (final int dataTypeId : capability.supportedDataTypes) {
								// An ID in this range adds two types, a device-private one and a
								// private stats one. Any other ID is looked up as a public type
								// and dropped if unknown.
								if (SystemHealthServiceUtils.isInRange131072(dataTypeId, HealthServicesLibVersion.getVersion())) {
									immutableSetBuilder.g(SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeId));
									immutableSetBuilder.g(SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeId));
								} else {
									final DataType dataTypeById = SystemHealthServiceUtils.getDataTypeById(dataTypeId);
									if (dataTypeById != null) {
										immutableSetBuilder.g(dataTypeById);
									}
								}
							}
							final bqw dataTypes = immutableSetBuilder.f();
							// An exercise type whose IDs all resolve to nothing gets no entry in
							// the mapping.
							if (dataTypes.isEmpty()) {
								continue;
							}
							mappingBuilder.c(exerciseType, dataTypes);
						}
					}
					autoStartMapping = mappingBuilder.a();
				}
			} catch (RemoteException ex) {
				((btk) ((btk) ((btk) CapabilitiesManager.LOGGER.b()).g((Throwable) ex)).h("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "initializeCapabilities", 112, "HalCapabilitiesManager.java")).o("Problem connecting to SystemHealthServiceManager for AutoStartCapabilities");
				autoStartMapping = bpc.a;
			}
			// Batching modes default to the empty bso.a. Only library version 4 or later with the
			// feature flag set can replace it with a one-mode set. A RemoteException leaves the
			// default.
			bqw batchingModes = bso.a;
			if (HealthServicesLibVersion.getVersion() >= 4) {
				try {
					final ConnectedDevicesCapabilities connectedDevicesCapabilities = capabilitiesManager.healthServiceManager.getConnectedDevicesCapabilities();
					if (FeatureFlags3.INSTANCE.a().useWearCommsCapabilities()) {
						final byte[] wearCommsCapabilities = connectedDevicesCapabilities.wearCommsCapabilities;
						batchingModes = bso.a;
						// A zero entry enables the single supported mode.
						for (final byte b : wearCommsCapabilities) {
							if (b == 0) {
								final kf mode = ic.a;
								batchingModes = new bsu(mode);
								break;
							}
						}
					} else {
						batchingModes = bso.a;
					}
				} catch (RemoteException ex) {
					((btk) ((btk) ((btk) CapabilitiesManager.LOGGER.b()).g((Throwable) ex)).h("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "initializeCapabilities", 125, "HalCapabilitiesManager.java")).o("Problem connecting to SystemHealthServiceManager for ConnectedDevicesCapabilities");
				}
			}
			// These builders hold one capability entry per exercise type. The public builder sees
			// only public data types; the private builder also sees device-private and private
			// stats types.
			final bqk exerciseCapabilitiesBuilder = new bqk();
			final bqk privateExerciseCapabilitiesBuilder = new bqk();
			// Collects every raw data type ID met in non-passive mappings; the passive IDs are
			// merged in later.
			final bqu supportedTypesBuilder = new bqu();

			final bqu goalsBuilder = new bqu();
			goalsBuilder.h(supportedGoals);
			final bqw goals = goalsBuilder.f();
			// Maps each public data type to the comparison types its goals allow. The set read
			// with b() is extended and written back with s(), so several goals for one data type
			// merge into one set.
			final bsq goalsMultimap = new bps();
			final Iterator goalsIterator = goals.e_3();
			while (goalsIterator.hasNext()) {
				final DataTypeGoal dataTypeGoal = (DataTypeGoal) goalsIterator.next();
				final DataType dataType = SystemHealthServiceUtils.getDataTypeById(dataTypeGoal.dataType);
				if (dataType == null) {
					CapabilitiesManager.logUnsupportedGoal(dataTypeGoal);
					continue;
				}
				if (HealthServicesLibVersion.getVersion() == 1) {
					// On version 1, every known type gets both id.c and id.b, whatever comparison
					// the goal reports.
					goalsMultimap.s(dataType, bqw.p(id.c, id.b));
				} else {
					final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
					final Set comparisonTypes = goalsMultimap.b(dataType);
					// A goal reported as id.c also enables id.b, and id.e also enables id.d. For
					// example, an id.e goal yields {id.e, id.d}. Any other comparison is logged
					// and the goal skipped.
					if (comparisonType.equals(id.c)) {
						comparisonTypes.add(id.c);
						comparisonTypes.add(id.b);
					} else {
						if (!comparisonType.equals(id.e)) {
							((btk) ((btk) CapabilitiesManager.LOGGER.c()).h("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "createSupportedGoalsCache", 642, "HalCapabilitiesManager.java")).q("ComparisonType %s is neither GREATER_THAN_OR_EQUAL nor LESS_THAN_OR_EQUAL", comparisonType);
							continue;
						}
						comparisonTypes.add(id.e);
						comparisonTypes.add(id.d);
					}
					goalsMultimap.s(dataType, comparisonTypes);
				}
			}
			final bra goalsCache = bra.t(goalsMultimap);

			// Covers only IDs in the private range, keyed by the device-private type. Each type
			// keeps just the comparison types its goals report, and id.a is never added.
			final bqu privateGoalsBuilder = new bqu();
			privateGoalsBuilder.h(supportedGoals);
			final bqw privateGoals = privateGoalsBuilder.f();
			final bsq privateGoalsMultimap = new bps();
			final Iterator privateGoalsIterator = privateGoals.e_3();
			while (privateGoalsIterator.hasNext()) {
				final DataTypeGoal dataTypeGoal = (DataTypeGoal) privateGoalsIterator.next();
				if (SystemHealthServiceUtils.isInRange131072(dataTypeGoal.dataType, HealthServicesLibVersion.getVersion())) {
					final DataType devicePrivateDataType = SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeGoal.dataType);
					final Set comparisonTypes = privateGoalsMultimap.b(devicePrivateDataType);
					final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
					if (!comparisonType.equals(id.a)) {
						comparisonTypes.add(comparisonType);
						privateGoalsMultimap.s(devicePrivateDataType, comparisonTypes);
					}
				}
			}
			final bra privateGoalsCache = bra.t(privateGoalsMultimap);

			final bqu privateStatsGoalsBuilder = new bqu();
			privateStatsGoalsBuilder.h(supportedGoals);
			final bqw privateStatsGoals = privateStatsGoalsBuilder.f();
			final bsq privateStatsGoalsMultimap = new bps();
			final Iterator privateStatsGoalsIterator = privateStatsGoals.e_3();
			while (privateStatsGoalsIterator.hasNext()) {
				final DataTypeGoal dataTypeGoal = (DataTypeGoal) privateStatsGoalsIterator.next();
				// Same as the private cache, but keyed by the private stats type and requiring
				// non-negative initialDelaySec and durationAtThresholdSec.
				if (SystemHealthServiceUtils.isInRange131072(dataTypeGoal.dataType, HealthServicesLibVersion.getVersion()) && dataTypeGoal.initialDelaySec >= 0
						&& dataTypeGoal.durationAtThresholdSec >= 0) {
					final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
					if (!comparisonType.equals(id.a)) {
						final DataType privateStatsDataType = SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeGoal.dataType);
						final Set comparisonTypes = privateStatsGoalsMultimap.b(privateStatsDataType);
						comparisonTypes.add(comparisonType);
						privateStatsGoalsMultimap.s(privateStatsDataType, comparisonTypes);
					}
				}
			}
			final bra privateStatsGoalsCache = bra.t(privateStatsGoalsMultimap);

			Pair pair;
			// Debounced caches are built only from library version 3; below that, both halves of
			// the pair are empty.
			if (HealthServicesLibVersion.getVersion() < 3) {
				final bpc empty = bpc.a;
				pair = Pair.create(empty, empty);
			} else {
				final bqu debouncedGoalsBuilder = new bqu();
				debouncedGoalsBuilder.h(supportedGoals);
				final bqw debouncedGoals = debouncedGoalsBuilder.f();
				final bsq debouncedMultimap = new bps();
				final bsq debouncedStatsMultimap = new bps();
				final Iterator debouncedIterator = debouncedGoals.e_3();
				while (debouncedIterator.hasNext()) {
					final DataTypeGoal dataTypeGoal = (DataTypeGoal) debouncedIterator.next();
					// A goal with a negative delay or duration is not a debounced candidate.
					if (dataTypeGoal.initialDelaySec >= 0 && dataTypeGoal.durationAtThresholdSec >= 0) {
						DataType dataType = SystemHealthServiceUtils.getDataTypeById(dataTypeGoal.dataType);
						boolean isStats;
						// An ID unknown as a public type is retried as a stats type, and isStats
						// routes it to the stats multimap. An ID unknown as both is logged and
						// skipped.
						if (dataType == null) {
							dataType = SystemHealthServiceUtils.getStatsDataTypeById(dataTypeGoal.dataType);
							if (dataType == null) {
								CapabilitiesManager.logUnsupportedGoal(dataTypeGoal);
								continue;
							}
							isStats = true;
						} else {
							isStats = false;
						}
						// Only data types whose D field equals ii.b get debounced goals; the rest
						// are passed over without logging.
						if (dataType.D.equals(ii.b)) {
							final Set comparisonTypes;
							if (isStats) {
								comparisonTypes = debouncedStatsMultimap.b(dataType);
							} else {
								comparisonTypes = debouncedMultimap.b(dataType);
							}
							final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
							if (comparisonType.equals(id.c)) {
								comparisonTypes.add(id.c);
								comparisonTypes.add(id.b);
							} else {
								if (!comparisonType.equals(id.e)) {
									((btk) ((btk) CapabilitiesManager.LOGGER.c()).h("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "createSupportedDebouncedGoalsCache", 711, "HalCapabilitiesManager.java")).q("ComparisonType %s is neither GREATER_THAN_OR_EQUAL nor LESS_THAN_OR_EQUAL", comparisonType);
									continue;
								}
								comparisonTypes.add(id.e);
								comparisonTypes.add(id.d);
							}
							if (isStats) {
								debouncedStatsMultimap.s(dataType, comparisonTypes);
							} else {
								debouncedMultimap.s(dataType, comparisonTypes);
							}
						}
					}
				}
				pair = Pair.create(bra.t(debouncedMultimap), bra.t(debouncedStatsMultimap));
			}
			final bra debouncedGoalsCache = (bra) pair.first;
			final bra debouncedStatsGoalsCache = (bra) pair.second;

			// Each mapping without jc.a yields one public and one private capability entry for
			// every exercise type it lists.
			final int length = supportedMetricsMapping.length;
			for (int i = 0; i < length; i++) {
				final MetricsMapping metricsMapping = supportedMetricsMapping[i];
				final bqw exerciseTypes = SystemHealthServiceUtils.toExerciseTypes(metricsMapping);
				if (!exerciseTypes.contains(jc.a)) {
					final bqu dataTypesBuilder = new bqu();
					final bqu privateDataTypesBuilder = new bqu();
					final bqk goalsMapBuilder = new bqk();
					final bqk privateGoalsMapBuilder = new bqk();
					final bqk debouncedGoalsMapBuilder = new bqk();
					final bqk debouncedStatsGoalsMapBuilder = new bqk();
					final bqk privateStatsGoalsMapBuilder = new bqk();
					final int[] dataTypeIds = metricsMapping.dataTypes;
					boolean autoPauseSupported = false;
					boolean privateEventSupported = false;
					boolean firstEventSupported = false;
					boolean secondEventSupported = false;
					// Each ID takes the first branch that matches. 40963 and 40964 only set flags,
					// private-range IDs add two private types, 4107 is handled after the loop, and
					// the rest try the debounced stats cache before falling back to a public type.
					for (final int dataTypeId : dataTypeIds) {
						supportedTypesBuilder.g(dataTypeId);
						if (dataTypeId == 40963) {
							autoPauseSupported = true;
						} else if (dataTypeId == 40964) {
							privateEventSupported = true;
						} else if (SystemHealthServiceUtils.isInRange131072(dataTypeId, HealthServicesLibVersion.getVersion())) {
							final DataType devicePrivateDataType = SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeId);
							final DataType privateStatsDataType = SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeId);
							privateDataTypesBuilder.h(new DataType[] { devicePrivateDataType, privateStatsDataType });
							if (privateGoalsCache.l(devicePrivateDataType)) {
								privateGoalsMapBuilder.f(devicePrivateDataType, privateGoalsCache.a_3(devicePrivateDataType));
							}
							if (privateStatsGoalsCache.l(privateStatsDataType)) {
								privateStatsGoalsMapBuilder.f(privateStatsDataType, privateStatsGoalsCache.a_3(privateStatsDataType));
							}
						} else if (dataTypeId != 4107) {
							final DataType statsDataTypeById = SystemHealthServiceUtils.getStatsDataTypeById(dataTypeId);
							// A stats type that has debounced stats goals is handled only here and
							// is never added to the public data types.
							if (statsDataTypeById != null && debouncedStatsGoalsCache.l(statsDataTypeById)) {
								debouncedStatsGoalsMapBuilder.f(statsDataTypeById, debouncedStatsGoalsCache.a_3(statsDataTypeById));
							} else {
								final DataType dataTypeById = SystemHealthServiceUtils.getDataTypeById(dataTypeId);
								if (dataTypeById != null) {
									dataTypesBuilder.g(dataTypeById);
									if (goalsCache.l(dataTypeById)) {
										goalsMapBuilder.f(dataTypeById, goalsCache.a_3(dataTypeById));
									}
									if (debouncedGoalsCache.l(dataTypeById)) {
										debouncedGoalsMapBuilder.f(dataTypeById, debouncedGoalsCache.a_3(dataTypeById));
									}
									// These two IDs set their flags only when they resolve to a
									// public type.
									if (dataTypeId == 40967) {
										firstEventSupported = true;
									} else if (dataTypeId == 40966) {
										secondEventSupported = true;
									}
								}
							}
						}
					}
					// ID 4107 is never added as a data type, but its goals are attached to every
					// exercise's goal map. requireNonNull throws if 4107 cannot be resolved.
					final DataType summaryType = SystemHealthServiceUtils.getDataTypeById(4107);
					Objects.requireNonNull(summaryType);
					if (goalsCache.l(summaryType)) {
						goalsMapBuilder.f(summaryType, goalsCache.a_3(summaryType));
					}
					final bqm goalsMap = goalsMapBuilder.b();
					// goalsMap goes into the private goals builder and debouncedGoalsMap into the
					// private stats builder, so the private maps are built from both.
					privateGoalsMapBuilder.h(goalsMap);
					final bqm privateGoalsMap = privateGoalsMapBuilder.b();
					final bqm debouncedGoalsMap = debouncedGoalsMapBuilder.b();
					privateStatsGoalsMapBuilder.h(debouncedGoalsMap);
					final bqm privateDebouncedGoalsMap = privateStatsGoalsMapBuilder.b();
					final bqm debouncedStatsGoalsMap = debouncedStatsGoalsMapBuilder.b();
					final Iterator exerciseTypesIterator = exerciseTypes.e_3();
					while (exerciseTypesIterator.hasNext()) {
						final jc exerciseType = (jc) exerciseTypesIterator.next();
						final bqw dataTypes = dataTypesBuilder.f();
						final bqu allTypesBuilder = new bqu();
						allTypesBuilder.i(dataTypes);
						allTypesBuilder.i(privateDataTypesBuilder.f());
						final bqw allTypes = allTypesBuilder.f();
						final bso noBatchingModes = bso.a;
						// The public entry always gets no batching modes and false for the first
						// event flag; only the private entry uses privateEventSupported.
						final bqm eventCapabilities = CapabilitiesManager.createEventCapabilities(false, firstEventSupported, secondEventSupported);
						exerciseCapabilitiesBuilder.f(exerciseType, new je(dataTypes, goalsMap, goalsMap, autoPauseSupported, noBatchingModes, eventCapabilities, debouncedGoalsMap, debouncedStatsGoalsMap));
						final Stream stream = Collection$_EL.stream(autoStartMapping.a_3(exerciseType));
						// Keeps the auto-start types listed for this exercise that pass
						// MultiKindPredicate over allTypes; an exercise with no auto-start entry
						// gets whatever a_3 returns for a missing key.
						final Set autoStartTypes = (Set) stream.filter(new MultiKindPredicate(allTypes, 16)).collect(boi.b);
						final bqm privateEventCapabilities = CapabilitiesManager.createEventCapabilities(privateEventSupported, firstEventSupported, secondEventSupported);
						privateExerciseCapabilitiesBuilder.f(exerciseType, new je(allTypes, privateGoalsMap, privateGoalsMap, autoPauseSupported, autoStartTypes, privateEventCapabilities, privateDebouncedGoalsMap, debouncedStatsGoalsMap));
					}
				}
			}
			// The same batchingModes set is applied to both the public and the private exercise
			// maps.
			capabilitiesManager.exerciseCapabilities = CapabilitiesManager.createExerciseCapabilities(exerciseCapabilitiesBuilder.b(), batchingModes);
			capabilitiesManager.privateExerciseCapabilities = CapabilitiesManager.createExerciseCapabilities(privateExerciseCapabilitiesBuilder.b(), batchingModes);
			capabilitiesManager.supportedDataTypeIds = supportedTypesBuilder.f();

			// Passive capabilities are read from the first mapping that contains jc.a. Activity
			// states always start with ki.c and ki.b, even if no such mapping exists.
			final bqu passiveTypesBuilder = new bqu();
			final bqu privatePassiveTypesBuilder = new bqu();
			final bqu healthEventsBuilder = new bqu();
			final bqu privateHealthEventsBuilder = new bqu();
			final bqu activityStatesBuilder = new bqu();
			activityStatesBuilder.i(bqw.p(ki.c, ki.b));
			final bqu passiveIdsBuilder = new bqu();
			final int mappingCount = supportedMetricsMapping.length;
			int index = 0;
			while (index < mappingCount) {
				final MetricsMapping metricsMapping = supportedMetricsMapping[index];
				if (!SystemHealthServiceUtils.toExerciseTypes(metricsMapping).contains(jc.a)) {
					index++;
					continue;
				}
				for (final int dataTypeId : metricsMapping.dataTypes) {
					passiveIdsBuilder.g(dataTypeId);
					// Three fixed IDs add health events or an activity state. Other IDs become
					// private health events, private passive types or public metric types, checked
					// in that order.
					switch (dataTypeId) {
						case 40960:
							healthEventsBuilder.g(jq.e);
							break;
						case 40961:
							healthEventsBuilder.g(jq.c);
							healthEventsBuilder.g(jq.d);
							break;
						case 40962:
							activityStatesBuilder.g(ki.d);
							break;
						default: {
							final int libVersion = HealthServicesLibVersion.getVersion();
							if (SystemHealthServiceUtils.isInRange262144(dataTypeId, libVersion)) {
								privateHealthEventsBuilder.g(SystemHealthServiceUtils.createDevicePrivateType(dataTypeId));
								break;
							}
							if (SystemHealthServiceUtils.isInRange65536(dataTypeId, libVersion)) {
								privatePassiveTypesBuilder.g(SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeId));
								break;
							}
							passiveTypesBuilder.i(SystemHealthServiceUtils.getMetricDataTypes(dataTypeId));
							break;
						}
					}
				}
				// Only the first passive mapping is used.
				break;
			}
			// Passive IDs are merged with the exercise IDs gathered earlier, and the union
			// replaces supportedDataTypeIds.
			passiveIdsBuilder.i(capabilitiesManager.supportedDataTypeIds);
			capabilitiesManager.supportedDataTypeIds = passiveIdsBuilder.f();
			final bqw passiveTypes = passiveTypesBuilder.f();
			final bqw privatePassiveTypes = privatePassiveTypesBuilder.f();
			final bqw healthEvents = healthEventsBuilder.f();
			final bqw activityStates = activityStatesBuilder.f();
			// Public passive goals are built with an empty private set; the private variant below
			// passes privatePassiveTypes instead.
			final bqw passiveGoals = CapabilitiesManager.createPassiveGoals(supportedGoals, passiveTypes, bso.a);
			capabilitiesManager.passiveCapabilities = new jy(passiveTypes, passiveGoals, healthEvents, activityStates);
			final bqu allPassiveTypesBuilder = new bqu();
			allPassiveTypesBuilder.i(passiveTypes);
			allPassiveTypesBuilder.i(privatePassiveTypes);
			final bqw allPassiveTypes = allPassiveTypesBuilder.f();
			final bqw privatePassiveGoals = CapabilitiesManager.createPassiveGoals(supportedGoals, passiveTypes, privatePassiveTypes);
			// Public health events are added to the device-private ones, so the private
			// capabilities list both.
			privateHealthEventsBuilder.i(healthEvents);
			final bqw allHealthEvents = privateHealthEventsBuilder.f();
			capabilitiesManager.privatePassiveCapabilities = new jy(allPassiveTypes, privatePassiveGoals, allHealthEvents, activityStates);

			// Every mapping containing jc.a, not only the first, adds DataType.f. The private
			// variant also adds private stats types for IDs in its range.
			final bqu measureTypesBuilder = new bqu();
			final bqu privateMeasureTypesBuilder = new bqu();
			final int measureMappingCount = supportedMetricsMapping.length;
			for (int i = 0; i < measureMappingCount; i++) {
				final MetricsMapping metricsMapping = supportedMetricsMapping[i];
				if (SystemHealthServiceUtils.toExerciseTypes(metricsMapping).contains(jc.a)) {
					measureTypesBuilder.g(DataType.f);
					privateMeasureTypesBuilder.g(DataType.f);
					for (final int dataTypeId : metricsMapping.dataTypes) {
						if (SystemHealthServiceUtils.isInRange196608(dataTypeId, HealthServicesLibVersion.getVersion())) {
							privateMeasureTypesBuilder.g(SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeId));
						}
					}
				}
			}
			final bqw measureTypes = measureTypesBuilder.f();
			capabilitiesManager.measureCapabilities = new jv(measureTypes);
			final bqw privateMeasureTypes = privateMeasureTypesBuilder.f();
			capabilitiesManager.privateMeasureCapabilities = new jv(privateMeasureTypes);
			return capabilitiesManager;
		}
		// Fallback for API levels below 34 or library versions below 3.
		return new WearCapabilitiesManager(manager, dataTypeSupport, capabilityState);
	}
}
