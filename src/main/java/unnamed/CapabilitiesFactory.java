package unnamed;

import android.os.Build;
import android.os.RemoteException;
import android.util.Pair;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.SetMultimap;
import dagger.internal.Factory;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.AutoStartCapabilities;
import com.google.android.clockwork.healthservices.types.ConnectedDevicesCapabilities;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;
import com.google.android.clockwork.healthservices.types.MetricsMapping;

import java.util.stream.Stream;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class CapabilitiesFactory implements Factory {
	private final Provider managerProvider;

	private final Provider configProvider;

	public CapabilitiesFactory(final Provider managerProvider, final Provider configProvider) {
		this.managerProvider = managerProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final Object get() {
		final Provider provider = this.managerProvider;
		final SystemHealthServiceManager manager = HealthServices.getManager();
		final DataTypeSupport dataTypeSupport = (DataTypeSupport) provider.get();
		final CapabilityState capabilityState = (CapabilityState) this.configProvider.get();
		final int version = HealthServicesLibVersion.getVersion();
		if (Build.VERSION.SDK_INT >= 34 && version >= 3) {
			final CapabilitiesManager capabilitiesManager = new CapabilitiesManager(manager, capabilityState);
			MetricsMapping[] supportedMetricsMapping;
			DataTypeGoal[] supportedGoals;
			try {
				supportedMetricsMapping = capabilitiesManager.healthServiceManager.getSupportedMetricsMapping();
				supportedGoals = capabilitiesManager.healthServiceManager.getSupportedGoals();
				final CapabilityState callbacks = capabilitiesManager.callbacks;
				final ImmutableList metricsList = ImmutableList.copyOf(supportedMetricsMapping);
				final ImmutableList goalsList = ImmutableList.copyOf(supportedGoals);
				callbacks.defaultGoals = metricsList;
				callbacks.supportedGoals = goalsList;
			} catch (RemoteException ex) {
				((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CapabilitiesManager.LOGGER.atSevere()).withCause((Throwable) ex)).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "initializeCapabilities", 100, "HalCapabilitiesManager.java")).log("Problem connecting to SystemHealthServiceManager");
				supportedMetricsMapping = new MetricsMapping[] {};
				supportedGoals = new DataTypeGoal[] {};
			}
			ImmutableSetMultimap autoStartMapping;
			try {
				final AutoStartCapabilities autoStartCapabilities = capabilitiesManager.healthServiceManager.getAutoStartCapabilities();
				if (HealthServicesLibVersion.getVersion() == 1) {
					autoStartMapping = ImmutableSetMultimap.of();
				} else if (autoStartCapabilities.capabilities == null) {
					((GoogleLogger.Api) ((GoogleLogger.Api) CapabilitiesManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "createAutoStartExerciseTypeDataTypesMapping", 558, "HalCapabilitiesManager.java")).log("ASTA: capabilities were null, return an empty map");
					autoStartMapping = ImmutableSetMultimap.of();
				} else {
					final ImmutableSetMultimap.Builder mappingBuilder = ImmutableSetMultimap.builder();
					for (final AutoStartCapabilities.AutoStartCapability capability : autoStartCapabilities.capabilities) {
						final jc exerciseType = SystemHealthServiceUtils.getExerciseType(capability.exerciseType);
						if (exerciseType == null) {
							int unsupportedExerciseType = capability.exerciseType;
						} else {
							final ImmutableSet.Builder immutableSetBuilder = ImmutableSet.builder();
							for (final int dataTypeId : capability.supportedDataTypes) {
								if (SystemHealthServiceUtils.isInRange131072(dataTypeId, HealthServicesLibVersion.getVersion())) {
									immutableSetBuilder.add(SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeId));
									immutableSetBuilder.add(SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeId));
								} else {
									final DataType dataTypeById = SystemHealthServiceUtils.getDataTypeById(dataTypeId);
									if (dataTypeById != null) {
										immutableSetBuilder.add(dataTypeById);
									}
								}
							}
							final ImmutableSet dataTypes = immutableSetBuilder.build();
							if (dataTypes.isEmpty()) {
								continue;
							}
							mappingBuilder.putAll(exerciseType, dataTypes);
						}
					}
					autoStartMapping = mappingBuilder.build();
				}
			} catch (RemoteException ex) {
				((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CapabilitiesManager.LOGGER.atSevere()).withCause((Throwable) ex)).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "initializeCapabilities", 112, "HalCapabilitiesManager.java")).log("Problem connecting to SystemHealthServiceManager for AutoStartCapabilities");
				autoStartMapping = ImmutableSetMultimap.of();
			}
			ImmutableSet batchingModes = ImmutableSet.of();
			if (HealthServicesLibVersion.getVersion() >= 4) {
				try {
					final ConnectedDevicesCapabilities connectedDevicesCapabilities = capabilitiesManager.healthServiceManager.getConnectedDevicesCapabilities();
					if (FeatureFlags3.INSTANCE.a().useWearCommsCapabilities()) {
						final byte[] wearCommsCapabilities = connectedDevicesCapabilities.wearCommsCapabilities;
						batchingModes = ImmutableSet.of();
						// A zero entry enables the single supported mode.
						for (final byte b : wearCommsCapabilities) {
							if (b == 0) {
								final kf mode = ic.a;
								batchingModes = ImmutableSet.of(mode);
								break;
							}
						}
					} else {
						batchingModes = ImmutableSet.of();
					}
				} catch (RemoteException ex) {
					((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CapabilitiesManager.LOGGER.atSevere()).withCause((Throwable) ex)).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "initializeCapabilities", 125, "HalCapabilitiesManager.java")).log("Problem connecting to SystemHealthServiceManager for ConnectedDevicesCapabilities");
				}
			}
			final ImmutableMap.Builder exerciseCapabilitiesBuilder = ImmutableMap.builder();
			final ImmutableMap.Builder privateExerciseCapabilitiesBuilder = ImmutableMap.builder();
			final ImmutableSet.Builder supportedTypesBuilder = ImmutableSet.builder();

			final ImmutableSet.Builder goalsBuilder = ImmutableSet.builder();
			goalsBuilder.add(supportedGoals);
			final ImmutableSet goals = goalsBuilder.build();
			final SetMultimap goalsMultimap = HashMultimap.create();
			final Iterator goalsIterator = goals.iterator();
			while (goalsIterator.hasNext()) {
				final DataTypeGoal dataTypeGoal = (DataTypeGoal) goalsIterator.next();
				final DataType dataType = SystemHealthServiceUtils.getDataTypeById(dataTypeGoal.dataType);
				if (dataType == null) {
					CapabilitiesManager.logUnsupportedGoal(dataTypeGoal);
					continue;
				}
				if (HealthServicesLibVersion.getVersion() == 1) {
					goalsMultimap.putAll(dataType, ImmutableSet.of(id.c, id.b));
				} else {
					final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
					final Set comparisonTypes = goalsMultimap.get(dataType);
					if (comparisonType.equals(id.c)) {
						comparisonTypes.add(id.c);
						comparisonTypes.add(id.b);
					} else {
						if (!comparisonType.equals(id.e)) {
							((GoogleLogger.Api) ((GoogleLogger.Api) CapabilitiesManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "createSupportedGoalsCache", 642, "HalCapabilitiesManager.java")).log("ComparisonType %s is neither GREATER_THAN_OR_EQUAL nor LESS_THAN_OR_EQUAL", comparisonType);
							continue;
						}
						comparisonTypes.add(id.e);
						comparisonTypes.add(id.d);
					}
					goalsMultimap.putAll(dataType, comparisonTypes);
				}
			}
			final ImmutableSetMultimap goalsCache = ImmutableSetMultimap.copyOf(goalsMultimap);

			final ImmutableSet.Builder privateGoalsBuilder = ImmutableSet.builder();
			privateGoalsBuilder.add(supportedGoals);
			final ImmutableSet privateGoals = privateGoalsBuilder.build();
			final SetMultimap privateGoalsMultimap = HashMultimap.create();
			final Iterator privateGoalsIterator = privateGoals.iterator();
			while (privateGoalsIterator.hasNext()) {
				final DataTypeGoal dataTypeGoal = (DataTypeGoal) privateGoalsIterator.next();
				if (SystemHealthServiceUtils.isInRange131072(dataTypeGoal.dataType, HealthServicesLibVersion.getVersion())) {
					final DataType devicePrivateDataType = SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeGoal.dataType);
					final Set comparisonTypes = privateGoalsMultimap.get(devicePrivateDataType);
					final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
					if (!comparisonType.equals(id.a)) {
						comparisonTypes.add(comparisonType);
						privateGoalsMultimap.putAll(devicePrivateDataType, comparisonTypes);
					}
				}
			}
			final ImmutableSetMultimap privateGoalsCache = ImmutableSetMultimap.copyOf(privateGoalsMultimap);

			final ImmutableSet.Builder privateStatsGoalsBuilder = ImmutableSet.builder();
			privateStatsGoalsBuilder.add(supportedGoals);
			final ImmutableSet privateStatsGoals = privateStatsGoalsBuilder.build();
			final SetMultimap privateStatsGoalsMultimap = HashMultimap.create();
			final Iterator privateStatsGoalsIterator = privateStatsGoals.iterator();
			while (privateStatsGoalsIterator.hasNext()) {
				final DataTypeGoal dataTypeGoal = (DataTypeGoal) privateStatsGoalsIterator.next();
				if (SystemHealthServiceUtils.isInRange131072(dataTypeGoal.dataType, HealthServicesLibVersion.getVersion()) && dataTypeGoal.initialDelaySec >= 0
						&& dataTypeGoal.durationAtThresholdSec >= 0) {
					final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
					if (!comparisonType.equals(id.a)) {
						final DataType privateStatsDataType = SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeGoal.dataType);
						final Set comparisonTypes = privateStatsGoalsMultimap.get(privateStatsDataType);
						comparisonTypes.add(comparisonType);
						privateStatsGoalsMultimap.putAll(privateStatsDataType, comparisonTypes);
					}
				}
			}
			final ImmutableSetMultimap privateStatsGoalsCache = ImmutableSetMultimap.copyOf(privateStatsGoalsMultimap);

			Pair pair;
			if (HealthServicesLibVersion.getVersion() < 3) {
				final ImmutableSetMultimap empty = ImmutableSetMultimap.of();
				pair = Pair.create(empty, empty);
			} else {
				final ImmutableSet.Builder debouncedGoalsBuilder = ImmutableSet.builder();
				debouncedGoalsBuilder.add(supportedGoals);
				final ImmutableSet debouncedGoals = debouncedGoalsBuilder.build();
				final SetMultimap debouncedMultimap = HashMultimap.create();
				final SetMultimap debouncedStatsMultimap = HashMultimap.create();
				final Iterator debouncedIterator = debouncedGoals.iterator();
				while (debouncedIterator.hasNext()) {
					final DataTypeGoal dataTypeGoal = (DataTypeGoal) debouncedIterator.next();
					if (dataTypeGoal.initialDelaySec >= 0 && dataTypeGoal.durationAtThresholdSec >= 0) {
						DataType dataType = SystemHealthServiceUtils.getDataTypeById(dataTypeGoal.dataType);
						boolean isStats;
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
						if (dataType.D.equals(ii.b)) {
							final Set comparisonTypes;
							if (isStats) {
								comparisonTypes = debouncedStatsMultimap.get(dataType);
							} else {
								comparisonTypes = debouncedMultimap.get(dataType);
							}
							final id comparisonType = SystemHealthServiceUtils.getComparisonType(dataTypeGoal, HealthServicesLibVersion.getVersion());
							if (comparisonType.equals(id.c)) {
								comparisonTypes.add(id.c);
								comparisonTypes.add(id.b);
							} else {
								if (!comparisonType.equals(id.e)) {
									((GoogleLogger.Api) ((GoogleLogger.Api) CapabilitiesManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/wearable/healthservices/tracker/capabilities/HalCapabilitiesManager", "createSupportedDebouncedGoalsCache", 711, "HalCapabilitiesManager.java")).log("ComparisonType %s is neither GREATER_THAN_OR_EQUAL nor LESS_THAN_OR_EQUAL", comparisonType);
									continue;
								}
								comparisonTypes.add(id.e);
								comparisonTypes.add(id.d);
							}
							if (isStats) {
								debouncedStatsMultimap.putAll(dataType, comparisonTypes);
							} else {
								debouncedMultimap.putAll(dataType, comparisonTypes);
							}
						}
					}
				}
				pair = Pair.create(ImmutableSetMultimap.copyOf(debouncedMultimap), ImmutableSetMultimap.copyOf(debouncedStatsMultimap));
			}
			final ImmutableSetMultimap debouncedGoalsCache = (ImmutableSetMultimap) pair.first;
			final ImmutableSetMultimap debouncedStatsGoalsCache = (ImmutableSetMultimap) pair.second;

			final int length = supportedMetricsMapping.length;
			for (int i = 0; i < length; i++) {
				final MetricsMapping metricsMapping = supportedMetricsMapping[i];
				final ImmutableSet exerciseTypes = SystemHealthServiceUtils.toExerciseTypes(metricsMapping);
				if (!exerciseTypes.contains(jc.a)) {
					final ImmutableSet.Builder dataTypesBuilder = ImmutableSet.builder();
					final ImmutableSet.Builder privateDataTypesBuilder = ImmutableSet.builder();
					final ImmutableMap.Builder goalsMapBuilder = ImmutableMap.builder();
					final ImmutableMap.Builder privateGoalsMapBuilder = ImmutableMap.builder();
					final ImmutableMap.Builder debouncedGoalsMapBuilder = ImmutableMap.builder();
					final ImmutableMap.Builder debouncedStatsGoalsMapBuilder = ImmutableMap.builder();
					final ImmutableMap.Builder privateStatsGoalsMapBuilder = ImmutableMap.builder();
					final int[] dataTypeIds = metricsMapping.dataTypes;
					boolean autoPauseSupported = false;
					boolean privateEventSupported = false;
					boolean firstEventSupported = false;
					boolean secondEventSupported = false;
					for (final int dataTypeId : dataTypeIds) {
						supportedTypesBuilder.add(dataTypeId);
						if (dataTypeId == 40963) {
							autoPauseSupported = true;
						} else if (dataTypeId == 40964) {
							privateEventSupported = true;
						} else if (SystemHealthServiceUtils.isInRange131072(dataTypeId, HealthServicesLibVersion.getVersion())) {
							final DataType devicePrivateDataType = SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeId);
							final DataType privateStatsDataType = SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeId);
							privateDataTypesBuilder.add(new DataType[] { devicePrivateDataType, privateStatsDataType });
							if (privateGoalsCache.containsKey(devicePrivateDataType)) {
								privateGoalsMapBuilder.put(devicePrivateDataType, privateGoalsCache.get(devicePrivateDataType));
							}
							if (privateStatsGoalsCache.containsKey(privateStatsDataType)) {
								privateStatsGoalsMapBuilder.put(privateStatsDataType, privateStatsGoalsCache.get(privateStatsDataType));
							}
						} else if (dataTypeId != 4107) {
							final DataType statsDataTypeById = SystemHealthServiceUtils.getStatsDataTypeById(dataTypeId);
							if (statsDataTypeById != null && debouncedStatsGoalsCache.containsKey(statsDataTypeById)) {
								debouncedStatsGoalsMapBuilder.put(statsDataTypeById, debouncedStatsGoalsCache.get(statsDataTypeById));
							} else {
								final DataType dataTypeById = SystemHealthServiceUtils.getDataTypeById(dataTypeId);
								if (dataTypeById != null) {
									dataTypesBuilder.add(dataTypeById);
									if (goalsCache.containsKey(dataTypeById)) {
										goalsMapBuilder.put(dataTypeById, goalsCache.get(dataTypeById));
									}
									if (debouncedGoalsCache.containsKey(dataTypeById)) {
										debouncedGoalsMapBuilder.put(dataTypeById, debouncedGoalsCache.get(dataTypeById));
									}
									if (dataTypeId == 40967) {
										firstEventSupported = true;
									} else if (dataTypeId == 40966) {
										secondEventSupported = true;
									}
								}
							}
						}
					}
					final DataType summaryType = SystemHealthServiceUtils.getDataTypeById(4107);
					Objects.requireNonNull(summaryType);
					if (goalsCache.containsKey(summaryType)) {
						goalsMapBuilder.put(summaryType, goalsCache.get(summaryType));
					}
					final ImmutableMap goalsMap = goalsMapBuilder.buildOrThrow();
					privateGoalsMapBuilder.putAll(goalsMap);
					final ImmutableMap privateGoalsMap = privateGoalsMapBuilder.buildOrThrow();
					final ImmutableMap debouncedGoalsMap = debouncedGoalsMapBuilder.buildOrThrow();
					privateStatsGoalsMapBuilder.putAll(debouncedGoalsMap);
					final ImmutableMap privateDebouncedGoalsMap = privateStatsGoalsMapBuilder.buildOrThrow();
					final ImmutableMap debouncedStatsGoalsMap = debouncedStatsGoalsMapBuilder.buildOrThrow();
					final Iterator exerciseTypesIterator = exerciseTypes.iterator();
					while (exerciseTypesIterator.hasNext()) {
						final jc exerciseType = (jc) exerciseTypesIterator.next();
						final ImmutableSet dataTypes = dataTypesBuilder.build();
						final ImmutableSet.Builder allTypesBuilder = ImmutableSet.builder();
						allTypesBuilder.addAll(dataTypes);
						allTypesBuilder.addAll(privateDataTypesBuilder.build());
						final ImmutableSet allTypes = allTypesBuilder.build();
						final ImmutableSet noBatchingModes = ImmutableSet.of();
						final ImmutableMap eventCapabilities = CapabilitiesManager.createEventCapabilities(false, firstEventSupported, secondEventSupported);
						exerciseCapabilitiesBuilder.put(exerciseType, new je(dataTypes, goalsMap, goalsMap, autoPauseSupported, noBatchingModes, eventCapabilities, debouncedGoalsMap, debouncedStatsGoalsMap));
						final Stream stream = autoStartMapping.get(exerciseType).stream();
						final Set autoStartTypes = (Set) stream.filter(new MultiKindPredicate(allTypes, 16)).collect(ImmutableSet.toImmutableSet());
						final ImmutableMap privateEventCapabilities = CapabilitiesManager.createEventCapabilities(privateEventSupported, firstEventSupported, secondEventSupported);
						privateExerciseCapabilitiesBuilder.put(exerciseType, new je(allTypes, privateGoalsMap, privateGoalsMap, autoPauseSupported, autoStartTypes, privateEventCapabilities, privateDebouncedGoalsMap, debouncedStatsGoalsMap));
					}
				}
			}
			capabilitiesManager.exerciseCapabilities = CapabilitiesManager.createExerciseCapabilities(exerciseCapabilitiesBuilder.buildOrThrow(), batchingModes);
			capabilitiesManager.privateExerciseCapabilities = CapabilitiesManager.createExerciseCapabilities(privateExerciseCapabilitiesBuilder.buildOrThrow(), batchingModes);
			capabilitiesManager.supportedDataTypeIds = supportedTypesBuilder.build();

			final ImmutableSet.Builder passiveTypesBuilder = ImmutableSet.builder();
			final ImmutableSet.Builder privatePassiveTypesBuilder = ImmutableSet.builder();
			final ImmutableSet.Builder healthEventsBuilder = ImmutableSet.builder();
			final ImmutableSet.Builder privateHealthEventsBuilder = ImmutableSet.builder();
			final ImmutableSet.Builder activityStatesBuilder = ImmutableSet.builder();
			activityStatesBuilder.addAll(ImmutableSet.of(ki.c, ki.b));
			final ImmutableSet.Builder passiveIdsBuilder = ImmutableSet.builder();
			final int mappingCount = supportedMetricsMapping.length;
			int index = 0;
			while (index < mappingCount) {
				final MetricsMapping metricsMapping = supportedMetricsMapping[index];
				if (!SystemHealthServiceUtils.toExerciseTypes(metricsMapping).contains(jc.a)) {
					index++;
					continue;
				}
				for (final int dataTypeId : metricsMapping.dataTypes) {
					passiveIdsBuilder.add(dataTypeId);
					switch (dataTypeId) {
						case 40960:
							healthEventsBuilder.add(jq.e);
							break;
						case 40961:
							healthEventsBuilder.add(jq.c);
							healthEventsBuilder.add(jq.d);
							break;
						case 40962:
							activityStatesBuilder.add(ki.d);
							break;
						default: {
							final int libVersion = HealthServicesLibVersion.getVersion();
							if (SystemHealthServiceUtils.isInRange262144(dataTypeId, libVersion)) {
								privateHealthEventsBuilder.add(SystemHealthServiceUtils.createDevicePrivateType(dataTypeId));
								break;
							}
							if (SystemHealthServiceUtils.isInRange65536(dataTypeId, libVersion)) {
								privatePassiveTypesBuilder.add(SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeId));
								break;
							}
							passiveTypesBuilder.addAll(SystemHealthServiceUtils.getMetricDataTypes(dataTypeId));
							break;
						}
					}
				}
				// Only the first passive mapping is used.
				break;
			}
			passiveIdsBuilder.addAll(capabilitiesManager.supportedDataTypeIds);
			capabilitiesManager.supportedDataTypeIds = passiveIdsBuilder.build();
			final ImmutableSet passiveTypes = passiveTypesBuilder.build();
			final ImmutableSet privatePassiveTypes = privatePassiveTypesBuilder.build();
			final ImmutableSet healthEvents = healthEventsBuilder.build();
			final ImmutableSet activityStates = activityStatesBuilder.build();
			final ImmutableSet passiveGoals = CapabilitiesManager.createPassiveGoals(supportedGoals, passiveTypes, ImmutableSet.of());
			capabilitiesManager.passiveCapabilities = new jy(passiveTypes, passiveGoals, healthEvents, activityStates);
			final ImmutableSet.Builder allPassiveTypesBuilder = ImmutableSet.builder();
			allPassiveTypesBuilder.addAll(passiveTypes);
			allPassiveTypesBuilder.addAll(privatePassiveTypes);
			final ImmutableSet allPassiveTypes = allPassiveTypesBuilder.build();
			final ImmutableSet privatePassiveGoals = CapabilitiesManager.createPassiveGoals(supportedGoals, passiveTypes, privatePassiveTypes);
			privateHealthEventsBuilder.addAll(healthEvents);
			final ImmutableSet allHealthEvents = privateHealthEventsBuilder.build();
			capabilitiesManager.privatePassiveCapabilities = new jy(allPassiveTypes, privatePassiveGoals, allHealthEvents, activityStates);

			final ImmutableSet.Builder measureTypesBuilder = ImmutableSet.builder();
			final ImmutableSet.Builder privateMeasureTypesBuilder = ImmutableSet.builder();
			final int measureMappingCount = supportedMetricsMapping.length;
			for (int i = 0; i < measureMappingCount; i++) {
				final MetricsMapping metricsMapping = supportedMetricsMapping[i];
				if (SystemHealthServiceUtils.toExerciseTypes(metricsMapping).contains(jc.a)) {
					measureTypesBuilder.add(DataType.f);
					privateMeasureTypesBuilder.add(DataType.f);
					for (final int dataTypeId : metricsMapping.dataTypes) {
						if (SystemHealthServiceUtils.isInRange196608(dataTypeId, HealthServicesLibVersion.getVersion())) {
							privateMeasureTypesBuilder.add(SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeId));
						}
					}
				}
			}
			final ImmutableSet measureTypes = measureTypesBuilder.build();
			capabilitiesManager.measureCapabilities = new jv(measureTypes);
			final ImmutableSet privateMeasureTypes = privateMeasureTypesBuilder.build();
			capabilitiesManager.privateMeasureCapabilities = new jv(privateMeasureTypes);
			return capabilitiesManager;
		}
		return new WearCapabilitiesManager(manager, dataTypeSupport, capabilityState);
	}
}
