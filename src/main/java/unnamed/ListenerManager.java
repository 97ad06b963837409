/*
 * Routes passive health data, health events, achieved goals and activity state to client listeners
 * that are kept in maps keyed by package name. dataListeners and eventListeners are each guarded
 * by their own lock object, while goalListeners and packageGoals are used under this object's
 * monitor; where a method holds both, it takes the monitor first. Each dispatch walks a map, notes
 * every key whose dispatcher returned false, and removes those keys after the walk, undoing their
 * subscriptions and goals in goalStore. The latest activity state is kept in listenerRequest and
 * replayed to each newly registered listener. Persistent registrations are written asynchronously
 * through asyncDispatcher's data store.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.PassiveGoal;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The ExerciseListener callbacks below are the entry points for activity state, raw data points,
 * health events and achieved goals; the public register and unregister methods change who receives
 * them.
 */
public final class ListenerManager implements ExerciseListener {
    public static final Logger logger = Logger.create("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/ListenerManager");
    /**
     * Delay before the flush that endExercise schedules while data is still buffered; flush()
     * cancels it and flushes at once.
     */
    private static final Duration flushDelay = Duration.ofMinutes(1);
    public final Context context;
    public final PermissionChecker clientRegistry;
    public final Clock clock;
    public final DailyMetricsManager config;
    private final AutoStartMetricsModel dataCollector;
    public final PassiveRegistrationHolder asyncDispatcher;
    /**
     * Guards dataListeners; where the monitor is also needed, it is taken before this lock.
     */
    public final Object dataListenersLock;
    public final LegacyDispatcherState dispatcher;
    /**
     * Package name to PassiveCallbackDispatcher, guarded by eventListenersLock and filled by
     * addRegistration through putListener.
     */
    public final Map eventListeners;
    public final Object eventListenersLock;
    /**
     * Package name to PassiveDataDispatcher, filled by registerPackageListener; every access in
     * this class happens under the monitor.
     */
    public final Map goalListeners;
    public final TrackerManager goalStore;
    /**
     * Last activity state given to startExercise, replayed to listeners when they register; read
     * and written under the monitor.
     */
    public EventLog listenerRequest;
    public final ExerciseEventLogger requestLog;
    public final ScheduledExecutor executor;
    public final Map dataListeners = new HashMap();
    /**
     * Package name to PassiveGoalDataDispatcher for goal-only registrations made by
     * registerPassiveGoal.
     */
    private final Map packageGoals = new HashMap();
    /**
     * Package name to requested data types; unregisterAllPending unsubscribes each entry's types
     * and then empties the map.
     */
    public final Map passiveRegistrations = new HashMap();
    /**
     * Starts as an already-completed handle, so the first endExercise that finds buffered data
     * sees isDone() true and can schedule a flush.
     */
    private ScheduledFutureHandle flushFuture = ImmediateFutures.DONE;
    private final UserManager userManager;
    /**
     * Package names seen by registerPackageListener and addRegistration; getRegisteredGoals
     * returns a set built from it.
     */
    public final Set requestingPackages = new HashSet();

    public ListenerManager(Context context, DelegatingPassiveDispatcher delegatingPassiveDispatcher, TrackerManager trackerManager, PermissionChecker permissionChecker, ExerciseEventLogger exerciseEventLogger, LegacyDispatcherState legacyDispatcherState, ScheduledExecutor scheduledExecutor, PassiveRegistrationHolder passiveRegistrationHolder, AutoStartMetricsModel autoStartMetricsModel, Clock clock, DailyMetricsManager dailyMetricsManager) {
        this.dataListenersLock = new Object();
        this.eventListenersLock = new Object();
        this.eventListeners = new HashMap();
        this.goalListeners = new HashMap();
        this.context = context;
        this.goalStore = trackerManager;
        this.clientRegistry = permissionChecker;
        this.requestLog = exerciseEventLogger;
        this.dispatcher = legacyDispatcherState;
        this.executor = scheduledExecutor;
        this.asyncDispatcher = passiveRegistrationHolder;
        this.dataCollector = autoStartMetricsModel;
        this.clock = clock;
        this.config = dailyMetricsManager;
        // Initial state before any startExercise call: CapabilityKey.c with no optional value,
        // stamped with the clock's current elapsed time.
        this.listenerRequest = new EventLog(CapabilityKey.c, Optional.empty(), Duration.ofNanos(clock.elapsedNanos()));
        // Fails if another listener is already attached, so only one ListenerManager can attach to
        // a given delegating dispatcher; it then installs itself.
        Checks.checkState(delegatingPassiveDispatcher.listener.isEmpty(), "A data listener has already been set");
        delegatingPassiveDispatcher.listener = Optional.of(this);
        // May be null; isUserLocked treats a missing UserManager as unlocked.
        this.userManager = (UserManager) context.getSystemService("user");
        isUserLocked();
    }

    // Groups the data points by their data type.
    private final synchronized DataTypeMap buildAggregateMap(List list) {
        HashMap hashMap;
        hashMap = new HashMap();
        Iterator it = ((DataPointList) list).listIterator();
        while (it.hasNext()) {
            DataPoint dataPoint = (DataPoint) it.next();
            // A type's first point stores a one-element list, and each later point of that type is
            // joined to the existing list by CombineFunction(1). For example, points [heart rate
            // a, steps b, heart rate c] end with two keys: heart rate holding the merge of a and
            // c, and steps holding [b].
            Map$_EL.merge(hashMap, dataPoint.dataType, DataPointList.of(dataPoint), new CombineFunction(1));
        }
        return DataTypeMap.copyOf(hashMap);
    }

    /**
     * Offers an achieved goal to each dispatcher in the map; the caller holds that map's lock. A
     * false return marks the listener for removal. When the goal was pending before the call and
     * is gone afterwards, the dispatcher consumed it, so the goal is also dropped from goalStore.
     */
    private final void removeGoalFromListeners(Map map, PassiveGoal passiveGoal) {
        HashSet<String> hashSet = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PassiveCallbackDispatcher passiveCallbackDispatcher = (PassiveCallbackDispatcher) entry.getValue();
            // The snapshot must be taken before dispatchGoal so the before-and-after comparison
            // can detect consumption.
            DataTypeSet pendingGoals = passiveCallbackDispatcher.getPendingGoals();
            if (!passiveCallbackDispatcher.dispatchGoal(passiveGoal)) {
                hashSet.add((String) entry.getKey());
            } else {
                DataTypeSet pendingGoals2 = passiveCallbackDispatcher.getPendingGoals();
                // Example: pending {G} before and {} after removes G from goalStore. If G was
                // never pending, goalStore is untouched even though dispatch succeeded.
                if (pendingGoals.contains(passiveGoal) && !pendingGoals2.contains(passiveGoal)) {
                    this.goalStore.removePassiveGoal(passiveGoal);
                }
            }
        }
        // Removal waits until the walk ends, because removing from a HashMap during entrySet
        // iteration throws ConcurrentModificationException.
        for (String str : hashSet) {
            removeListener(str, map);
        }
    }

    /**
     * Same before-and-after goal check as removeGoalFromListeners, but over packageGoals and under
     * the monitor.
     */
    private final synchronized void removeGoalFromPackageGoals(PassiveGoal passiveGoal) {
        HashSet<String> hashSet = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) this.packageGoals.entrySet()) {
            PassiveGoalDataDispatcher passiveGoalDataDispatcher = (PassiveGoalDataDispatcher) entry.getValue();
            DataTypeSet registeredGoals = passiveGoalDataDispatcher.getRegisteredGoals();
            if (!passiveGoalDataDispatcher.dispatchAchievedGoal(passiveGoal)) {
                hashSet.add((String) entry.getKey());
            } else {
                DataTypeSet registeredGoals2 = passiveGoalDataDispatcher.getRegisteredGoals();
                if (registeredGoals.contains(passiveGoal) && !registeredGoals2.contains(passiveGoal)) {
                    this.goalStore.removePassiveGoal(passiveGoal);
                }
            }
        }
        // A failed goal dispatcher is removed from packageGoals directly, and every goal it still
        // registers is dropped from goalStore, rather than going through removeListener.
        for (String str : hashSet) {
            for (PassiveGoal goal : (Set<PassiveGoal>) ((PassiveGoalDataDispatcher) this.packageGoals.remove(str)).getRegisteredGoals()) {
                this.goalStore.removePassiveGoal(goal);
            }
        }
    }

    /**
     * Delivers one health event to each listener in the map and drops those whose delivery returns
     * false; the caller holds the map's lock.
     */
    private final void filterListenersByEvent(Map map, HealthEvent healthEvent) {
        HashSet<String> hashSet = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((PassiveCallbackDispatcher) entry.getValue()).dispatchHealthEvent(healthEvent)) {
                hashSet.add((String) entry.getKey());
            }
        }
        for (String str : hashSet) {
            removeListener(str, map);
        }
    }

    private final void filterListenersByData(Map map, DataPointList dataPointList) {
        // An empty map skips the work, including creating the removal set.
        if (!map.isEmpty()) {
            HashSet<String> hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Live delivery passes false here, while putListener passes true when it replays a
                // backlog to a new listener.
                if (!((PassiveCallbackDispatcher) entry.getValue()).dispatchDataPoints(dataPointList, false)) {
                    hashSet.add((String) entry.getKey());
                }
            }
            for (String str : hashSet) {
                removeListener(str, map);
            }
        }
    }

    /**
     * Pushes a new activity state to each listener in the map and drops those that refuse it; the
     * caller holds the map's lock.
     */
    private final void updateListenersMode(Map map, CapabilityKey capabilityKey, Optional optional, Duration duration) {
        HashSet<String> hashSet = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((PassiveCallbackDispatcher) entry.getValue()).dispatchActivityState(capabilityKey, optional, duration)) {
                hashSet.add((String) entry.getKey());
            }
        }
        for (String str : hashSet) {
            removeListener(str, map);
        }
    }

    @Override
    public final void startExercise(CapabilityKey capabilityKey, Optional optional, Duration duration) {
        synchronized (this) {
            synchronized (this) {
                // The state is recorded before the lock check, so listeners that register while
                // the user is locked still replay the latest state.
                this.listenerRequest = new EventLog(capabilityKey, optional, duration);
            }
            // While the user is locked, nothing is dispatched and only the recorded state changes.
            if (!isUserLocked()) {
                synchronized (this.dataListenersLock) {
                    updateListenersMode(this.dataListeners, capabilityKey, optional, duration);
                }
                synchronized (this.eventListenersLock) {
                    updateListenersMode(this.eventListeners, capabilityKey, optional, duration);
                }
                HashSet<String> hashSet = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) this.goalListeners.entrySet()) {
                    // A goal listener that refuses the state goes through removePackageListener,
                    // which also logs the unregistration and flushes its throttled data.
                    if (!((PassiveDataDispatcher) entry.getValue()).onActivityStateChanged(capabilityKey, optional, duration)) {
                        hashSet.add((String) entry.getKey());
                    }
                }
                for (String str : hashSet) {
                    removePackageListener(str);
                }
            }
        }
    }

    @Override
    public final void stopExercise(DataPointList dataPointList) {
        AutoStartMetricsModel autoStartMetricsModel = this.dataCollector;
        // Data points reach dataCollector only while its listener reports enabled; otherwise they
        // are ignored here.
        if (autoStartMetricsModel.listener.isEnabled()) {
            autoStartMetricsModel.recordEntries(dataPointList, true);
        }
    }

    @Override
    public final void updateExerciseConfig(List list, DataTypeKey dataTypeKey, Duration duration) {
        int i = ((EmptyDataPointList) list).size;
        Clock clock = this.clock;
        // currentInstant minus elapsedMillis gives the wall-clock time at which elapsed time was
        // zero, and adding the elapsed-time duration turns it into wall-clock time. Example: now
        // 10:00:00 with 3,600,000 ms elapsed gives 09:00:00, and a 30-minute duration stamps the
        // event 09:30:00.
        HealthEvent healthEvent = new HealthEvent(dataTypeKey, clock.currentInstant().minusMillis(clock.elapsedMillis()).plus(duration), buildAggregateMap(list));
        LegacyDispatcherState legacyDispatcherState = this.dispatcher;
        synchronized (legacyDispatcherState.lock) {
            // Broadcast path: every registered ProfileStore whose event-type set (second) contains
            // this event's type gets an explicit intent to its component (third).
            for (ProfileStore profileStore : (Collection<ProfileStore>) legacyDispatcherState.callbacksByKey.values()) {
                Object component = profileStore.third;
                Object eventTypes = profileStore.second;
                DataTypeKey dataTypeKey2 = healthEvent.a;
                if (((DataTypeSet) eventTypes).contains(dataTypeKey2)) {
                    DataTypeSet dataTypes = DataTypeSet.copyOf(healthEvent.c.keySet());
                    // The check covers the event type and every data type in the event; a
                    // component that fails it is logged and skipped, and the loop continues.
                    if (!legacyDispatcherState.permissionChecker.hasPermissions(legacyDispatcherState.context, healthEvent.a, dataTypes, ((ComponentName) component).getPackageName())) {
                        LegacyDispatcherState.logger.atSevere()
                                .withInjectedLogSite("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveHealthEventsDispatcher",
                                "dispatch", 107, "PassiveHealthEventsDispatcher.java")
                                .log("Lost permissions for %s.", healthEvent.a);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("hs.health_event", healthEvent);
                        intent.setComponent((ComponentName) component);
                        intent.setAction("hs.passivemonitoring.HEALTH_EVENT");
                        PermissionChecker permissionChecker = legacyDispatcherState.permissionChecker;
                        DataTypeKey dataTypeKey3 = healthEvent.a;
                        // The broadcast is limited to receivers holding the permissions required
                        // for these types, using three branches: the multi-permission API for two
                        // or more, a single-permission send for one, and an unrestricted send when
                        // none are required.
                        String[] strArr = (String[]) permissionChecker.getPermissionsForRequest(dataTypes, new ScopedCapability(dataTypeKey3), false).toArray(new String[0]);
                        if (strArr.length > 1) {
                            legacyDispatcherState.context.sendBroadcastWithMultiplePermissions(intent, strArr);
                        } else if (strArr.length == 1) {
                            legacyDispatcherState.context.sendBroadcast(intent, strArr[0]);
                        } else {
                            legacyDispatcherState.context.sendBroadcast(intent);
                        }
                        ((ComponentName) component).getPackageName();
                    }
                }
            }
        }
        // After the broadcasts, the same event also goes to both listener maps, one lock at a
        // time.
        synchronized (this.dataListenersLock) {
            filterListenersByEvent(this.dataListeners, healthEvent);
        }
        synchronized (this.eventListenersLock) {
            filterListenersByEvent(this.eventListeners, healthEvent);
        }
    }

    @Override
    public final void submitGoal(PassiveGoal passiveGoal) {
        synchronized (this.dataListenersLock) {
            // Order here: data listeners take the goal, then refreshListeners flushes event and
            // goal listeners, then event listeners take the goal, and finally the package-goal
            // dispatchers.
            removeGoalFromListeners(this.dataListeners, passiveGoal);
        }
        refreshListeners();
        synchronized (this.eventListenersLock) {
            removeGoalFromListeners(this.eventListeners, passiveGoal);
        }
        removeGoalFromPackageGoals(passiveGoal);
    }

    @Override
    public final synchronized void endExercise(DataPointList dataPointList) {
        boolean z;
        new DataTypeSetBuilderSorted();
        // While the user is locked the points are not delivered, cached or scheduled here.
        if (!isUserLocked()) {
            synchronized (this.dataListenersLock) {
                filterListenersByData(this.dataListeners, dataPointList);
            }
            synchronized (this.eventListenersLock) {
                filterListenersByData(this.eventListeners, dataPointList);
                // Records whether any event listener still holds pending data after delivery; this
                // is checked inside the lock that guards the map.
                Iterator it = this.eventListeners.values().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    } else if (!((PassiveCallbackDispatcher) it.next()).getPendingData().isEmpty()) {
                        z = true;
                        break;
                    }
                }
            }
            HashSet<String> hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.goalListeners.entrySet()) {
                // Goal listeners send the points or cache them; a false return removes the package
                // through removePackageListener.
                if (!((PassiveDataDispatcher) entry.getValue()).sendOrCacheDataPoints(dataPointList, false)) {
                    hashSet.add((String) entry.getKey());
                }
            }
            for (String str : hashSet) {
                removePackageListener(str);
            }
            // Schedule a delayed flush while any listener still holds buffered data.
            if (this.flushFuture.isDone()) {
                // z2 starts true and stays true if event listeners have pending data; otherwise
                // the loop clears it only when no goal listener has buffered data. Example: no
                // pending event data and one goal listener with a buffer leaves z2 true through
                // the break, so a flush is scheduled.
                boolean z2 = true;
                if (!z) {
                    Iterator it2 = this.goalListeners.values().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            z2 = false;
                            break;
                        } else if (!((PassiveDataDispatcher) it2.next()).getBufferedData().isEmpty()) {
                            break;
                        }
                    }
                }
                if (z2) {
                    // Because scheduling happens only when the previous handle is done, at most
                    // one delayed flush is outstanding at a time.
                    this.flushFuture = this.executor.schedule(new DispatchTask(this, 5), flushDelay.toMillis(), TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    public final synchronized DataTypeSet getRegisteredGoals() {
        // Built from requestingPackages under the monitor, so it reflects a consistent moment
        // relative to the register methods.
        return DataTypeSet.copyOf(this.requestingPackages);
    }

    public final Optional getPassiveMonitoringRegistrations() {
        try {
            // Blocks the calling thread until the stored registrations load; interruption or a
            // failed load is logged and yields an empty Optional.
            return Optional.of((PassiveMonitoringRequest) this.asyncDispatcher.dataStore.getData().get());
        } catch (InterruptedException | ExecutionException e) {
            logger.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/ListenerManager",
                    "getPassiveMonitoringRegistrations", 1114, "ListenerManager.java")
                    .log("Failed to get PassiveMonitoringRegistrations");
            return Optional.empty();
        }
    }

    public final void fetchData(DataPointList dataPointList) {
        LoadTask loadTask = new LoadTask(dataPointList, 14);
        PassiveRegistrationHolder passiveRegistrationHolder = this.asyncDispatcher;
        FlushHandler flushHandler = passiveRegistrationHolder.protoStore;
        // Applies LoadTask to the stored registrations asynchronously; LoadCallback runs on the
        // proto store's executor once the update completes or fails.
        FutureUtils.addCallback(passiveRegistrationHolder.dataStore.updateData(loadTask, flushHandler), new LoadCallback(dataPointList, 2), flushHandler);
    }

    public final synchronized void flush(String str) {
        ExerciseEventLogger exerciseEventLogger = this.requestLog;
        String valueOf = String.valueOf(str);
        EventEntry eventEntry = new EventEntry("PassiveMonitoring Flush Request: ".concat(valueOf), (Clock) exerciseEventLogger.exerciseQueue);
        ((Queue) exerciseEventLogger.passiveQueue).add(eventEntry);
        // Cancels any pending delayed flush, interrupting it if it is running, and then flushes at
        // once through refreshListeners.
        this.flushFuture.cancel(true);
        refreshListeners();
    }

    public final synchronized void refreshListeners() {
        this.goalListeners.size();
        synchronized (this.eventListenersLock) {
            HashSet<String> hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.eventListeners.entrySet()) {
                // Event listeners that report not ready are removed, which undoes their
                // subscriptions and goals.
                if (!((PassiveCallbackDispatcher) entry.getValue()).isReady()) {
                    hashSet.add((String) entry.getKey());
                }
            }
            for (String str : hashSet) {
                removeListener(str, this.eventListeners);
            }
        }
        HashSet<String> hashSet2 = new HashSet();
        for (Map.Entry entry2 : (Set<Map.Entry>) this.goalListeners.entrySet()) {
            PassiveDataDispatcher passiveDataDispatcher = (PassiveDataDispatcher) entry2.getValue();
            // Each goal listener tries to send a snapshot of its buffered data by intent; a false
            // return unregisters the package.
            if (!passiveDataDispatcher.sendViaIntentIfAllowed(passiveDataDispatcher.dataBuffer.snapshot())) {
                hashSet2.add((String) entry2.getKey());
            }
        }
        for (String str2 : hashSet2) {
            removePackageListener(str2);
        }
    }

    public final synchronized void registerPassiveGoal(ComponentName componentName, PassiveGoal passiveGoal) {
        String packageName = componentName.getPackageName();
        this.requestLog.logPassiveGoalRequest(passiveGoal, packageName, true);
        String packageName2 = componentName.getPackageName();
        PassiveGoalDataDispatcher passiveGoalDataDispatcher = new PassiveGoalDataDispatcher(this.context, this.clientRegistry);
        // Reuses the package's existing goal dispatcher or falls back to the fresh one, which is
        // stored only through putIfAbsent below.
        PassiveGoalDataDispatcher passiveGoalDataDispatcher2 = (PassiveGoalDataDispatcher) Map$_EL.getOrDefault(this.packageGoals, packageName2, passiveGoalDataDispatcher);
        // Only a false return from register stores the dispatcher and adds the goal to goalStore;
        // a true return changes neither.
        if (!passiveGoalDataDispatcher2.register(passiveGoal, componentName)) {
            Map$_EL.putIfAbsent(this.packageGoals, componentName.getPackageName(), passiveGoalDataDispatcher2);
            this.goalStore.addPassiveGoal(passiveGoal);
        }
    }

    public final void addRegistration(String str, String str2, DataTypeSet dataTypeSet, DataTypeSet dataTypeSet2, DataTypeSet dataTypeSet3, boolean z, int i) {
        synchronized (this) {
            this.clientRegistry.putUid(str, i);
            this.requestingPackages.add(str);
            this.requestLog.logPassiveRegistrationRequest(dataTypeSet, dataTypeSet2, dataTypeSet3, z, str, false);
            EventLog eventLog;
            // Snapshots the recorded activity state so putListener can replay it to the new
            // dispatcher.
            synchronized (this) {
                eventLog = this.listenerRequest;
            }
            PassiveCallbackDispatcher passiveListenerServiceDispatcher = new PassiveListenerServiceDispatcher(this.context, str, str2, (DataTypeMap) Collection$_EL.stream(dataTypeSet).collect(DataPointCollectors.toMap(new MappingFunction(0), new DataFunction(this, str, 5))), dataTypeSet2, dataTypeSet3, z, this.clientRegistry, this.requestLog, this.clock);
            synchronized (this.eventListenersLock) {
                // putListener replaces any earlier dispatcher for the same package and moves its
                // subscriptions to the new one.
                putListener(str, this.eventListeners, passiveListenerServiceDispatcher, eventLog);
            }
        }
    }

    public final void sendDataTypeRegistration(ComponentName componentName, List list, List list2, List list3, boolean z, boolean z2) {
        // Builds a PassiveMonitoringConfig from the data types, goals and event types, with both
        // booleans and the component's class name, then stores it asynchronously for the
        // component.
        ProtoBuilder builder = PassiveMonitoringConfig.DEFAULT_INSTANCE.createBuilder();
        for (DataType dataType : (List<DataType>) list) {
            DataTypeProto dataTypeProto = dataType.b();
            // copyOnWrite runs before each mutation so the builder never edits a shared, immutable
            // instance; repeated fields are likewise copied to a modifiable list before each add.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PassiveMonitoringConfig passiveMonitoringConfig = (PassiveMonitoringConfig) builder.instance;
            dataTypeProto.getClass();
            ProtoList protoList = passiveMonitoringConfig.items;
            if (!protoList.isModifiable()) {
                passiveMonitoringConfig.items = ProtoMessage.mutableCopy(protoList);
            }
            passiveMonitoringConfig.items.add(dataTypeProto);
        }
        for (PassiveGoal passiveGoal : (List<PassiveGoal>) list2) {
            HeartRateEvent goalProto = passiveGoal.b();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PassiveMonitoringConfig passiveMonitoringConfig2 = (PassiveMonitoringConfig) builder.instance;
            goalProto.getClass();
            ProtoList protoList2 = passiveMonitoringConfig2.extraItems;
            if (!protoList2.isModifiable()) {
                passiveMonitoringConfig2.extraItems = ProtoMessage.mutableCopy(protoList2);
            }
            passiveMonitoringConfig2.extraItems.add(goalProto);
        }
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            // getClass() acts as a null check: an id with no matching HealthEventType makes
            // forNumber return null, and the call then throws NullPointerException before anything
            // is added.
            HealthEventType eventType = HealthEventType.forNumber(((DataTypeKey) it.next()).id);
            eventType.getClass();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PassiveMonitoringConfig passiveMonitoringConfig3 = (PassiveMonitoringConfig) builder.instance;
            ProtoIntList intList = passiveMonitoringConfig3.options;
            if (!intList.isModifiable()) {
                passiveMonitoringConfig3.options = ProtoMessage.mutableIntListCopy(intList);
            }
            passiveMonitoringConfig3.options.addInt(eventType.value);
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        PassiveMonitoringConfig passiveMonitoringConfig4 = (PassiveMonitoringConfig) builder.instance;
        // Each scalar field set here is paired with its own bit ORed into level.
        passiveMonitoringConfig4.level |= 2;
        passiveMonitoringConfig4.enabled = z;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        PassiveMonitoringConfig passiveMonitoringConfig5 = (PassiveMonitoringConfig) builder.instance;
        passiveMonitoringConfig5.level |= 4;
        passiveMonitoringConfig5.active = z2;
        String className = componentName.getClassName();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        PassiveMonitoringConfig passiveMonitoringConfig6 = (PassiveMonitoringConfig) builder.instance;
        className.getClass();
        passiveMonitoringConfig6.level |= 1;
        passiveMonitoringConfig6.name = className;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        PassiveRegistrationHolder passiveRegistrationHolder = this.asyncDispatcher;
        PassiveMonitoringConfig passiveMonitoringConfig7 = (PassiveMonitoringConfig) builder.instance;
        passiveMonitoringConfig7.level |= 8;
        passiveMonitoringConfig7.mode = 1;
        RegistrationUpdateTask update = new RegistrationUpdateTask(componentName, (PassiveMonitoringConfig) builder.build(), 5, null);
        FlushHandler flushHandler = passiveRegistrationHolder.protoStore;
        // The update runs on the proto store's executor, and LoadCallback for the component
        // handles the result.
        FutureUtils.addCallback(passiveRegistrationHolder.dataStore.updateData(update, flushHandler), new LoadCallback(componentName, 0), flushHandler);
    }

    public final synchronized void removePackageListener(String str) {
        // Logs the unregistration even when the package has no goal listener.
        this.requestLog.logPassiveMonitoringUnregistration(str);
        PassiveDataDispatcher passiveDataDispatcher = (PassiveDataDispatcher) this.goalListeners.remove(str);
        if (passiveDataDispatcher != null) {
            // Flushes the removed dispatcher's throttled data before its types are unsubscribed
            // with its own activity-tracking flag.
            passiveDataDispatcher.flushThrottled();
            this.goalStore.unsubscribeDataTypes(passiveDataDispatcher.getRequestedTypes(), passiveDataDispatcher.activityTracking);
        }
    }

    public final synchronized void unregisterAllPending() {
        for (Map.Entry entry : (Set<Map.Entry>) this.passiveRegistrations.entrySet()) {
            String str = (String) entry.getKey();
            DataTypeSet dataTypeSet = (DataTypeSet) entry.getValue();
            this.requestLog.logDirectBootPassiveRequest(false, str, dataTypeSet);
            // These entries are unsubscribed with the activity flag false, whatever flag they were
            // registered with.
            this.goalStore.unsubscribeDataTypes(dataTypeSet, false);
        }
        this.passiveRegistrations.clear();
    }

    public final synchronized void unregisterPassiveGoal(String str, PassiveGoal passiveGoal) {
        this.requestLog.logPassiveGoalRequest(passiveGoal, str, false);
        PassiveGoalDataDispatcher passiveGoalDataDispatcher = (PassiveGoalDataDispatcher) this.packageGoals.get(str);
        // No dispatcher for the package is logged as severe and otherwise ignored.
        if (passiveGoalDataDispatcher == null) {
            logger.atSevere().withInjectedLogSite("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/ListenerManager", "unregisterPassiveGoal", 363, "ListenerManager.java").log("Request to unregister passiveGoal for package [%s] but no passiveGoals are registered.", str);
            return;
        }
        // Only a true return from unregister removes the goal from goalStore; the dispatcher stays
        // in packageGoals even if it is left empty.
        if (passiveGoalDataDispatcher.unregister(passiveGoal)) {
            this.goalStore.removePassiveGoal(passiveGoal);
        }
    }

    /**
     * Removes one listener and undoes everything putListener registered for it: requested types,
     * tracked types and pending goals. A missing key does nothing. Callers hold the map's lock.
     */
    public final void removeListener(String str, Map map) {
        PassiveCallbackDispatcher passiveCallbackDispatcher = (PassiveCallbackDispatcher) map.remove(str);
        if (passiveCallbackDispatcher != null) {
            this.goalStore.unsubscribeDataTypes(passiveCallbackDispatcher.getRequestedTypes(), passiveCallbackDispatcher.isActivityUpdatesEnabled());
            this.goalStore.unregisterSubscriptions(passiveCallbackDispatcher.getTrackedTypes());
            Iterator it = passiveCallbackDispatcher.getPendingGoals().elementIterator();
            while (it.hasNext()) {
                this.goalStore.removePassiveGoal((PassiveGoal) it.next());
            }
        }
    }

    public final boolean isUserLocked() {
        UserManager userManager = this.userManager;
        // Locked means a UserManager exists and reports the user as not yet unlocked.
        return (userManager == null || userManager.isUserUnlocked()) ? false : true;
    }

    /**
     * Installs a new PassiveDataDispatcher for the package, replacing any earlier one. It then
     * seeds it with a backlog built from each requested type plus the old dispatcher's buffered
     * data. If delivery succeeds it moves subscriptions from the old dispatcher to the new one and
     * replays the activity state; if delivery fails it drops the package.
     */
    public final void registerPackageListener(ComponentName componentName, DataTypeSet dataTypeSet, boolean z, PassiveMonitoringCallbackProxy passiveMonitoringCallbackProxy, int i) {
        boolean z2;
        synchronized (this) {
            String packageName = componentName.getPackageName();
            this.requestingPackages.add(packageName);
            String valueOf = String.valueOf(dataTypeSet);
            String sb = new StringBuilder(String.valueOf(packageName).length() + 56 + valueOf.length()).append("PassiveMonitoring Registration Request: ").append(packageName).append(" (").append(valueOf).append(", IncludeUserActivityState=").append(z).append(", callback=").append(passiveMonitoringCallbackProxy != null).append(")").toString();
            ExerciseEventLogger exerciseEventLogger = this.requestLog;
            EventEntry eventEntry = new EventEntry(sb, (Clock) exerciseEventLogger.exerciseQueue);
            ((Queue) exerciseEventLogger.monitorQueue).add(eventEntry);
            this.clientRegistry.putUid(packageName, i);
            DataTypeMap dataTypeMap = (DataTypeMap) Collection$_EL.stream(dataTypeSet).collect(DataPointCollectors.toMap(new MappingFunction(3), new DataFunction(this, packageName, 7)));
            Clock clock = this.clock;
            PermissionChecker permissionChecker = this.clientRegistry;
            Context context = this.context;
            PassiveDataDispatcher passiveDataDispatcher = new PassiveDataDispatcher(context, componentName, dataTypeMap, z, passiveMonitoringCallbackProxy, permissionChecker, clock);
            PassiveDataDispatcher passiveDataDispatcher2 = (PassiveDataDispatcher) this.goalListeners.put(packageName, passiveDataDispatcher);
            DataPointListBuilder dataPointListBuilder = new DataPointListBuilder();
            Collection$_EL.forEach(dataTypeSet, new DispatchConsumer(this, dataPointListBuilder, 15));
            // The old dispatcher flushes its throttled data first so that only what is still
            // buffered is carried over.
            if (passiveDataDispatcher2 != null) {
                passiveDataDispatcher2.flushThrottled();
                dataPointListBuilder.addAll(passiveDataDispatcher2.getBufferedData());
            }
            DataPointList dataPoints = dataPointListBuilder.build();
            // An empty backlog counts as success without calling the dispatcher.
            if (dataPoints.isEmpty()) {
                z2 = true;
            } else {
                z2 = passiveDataDispatcher.sendOrCacheDataPoints(dataPoints, true);
            }
            // On failure the new dispatcher's types were never registered, so only the old
            // dispatcher's types are unsubscribed before the entry is removed.
            if (!z2) {
                this.requestLog.logPassiveMonitoringUnregistration(packageName);
                if (passiveDataDispatcher2 != null) {
                    this.goalStore.unsubscribeDataTypes(passiveDataDispatcher2.getRequestedTypes(), passiveDataDispatcher2.activityTracking);
                }
                this.goalListeners.remove(packageName);
            } else {
                // New types are registered before the old dispatcher's are unsubscribed.
                this.goalStore.registerDataTypesWithFlag(dataTypeSet, z);
                if (passiveDataDispatcher2 != null) {
                    this.goalStore.unsubscribeDataTypes(passiveDataDispatcher2.getRequestedTypes(), passiveDataDispatcher2.activityTracking);
                }
                EventLog eventLog;
                synchronized (this) {
                    eventLog = this.listenerRequest;
                }
                // While the user is locked the listener stays registered without a replay; it
                // receives state on the next startExercise made while unlocked.
                if (isUserLocked()) {
                    return;
                }
                Boolean valueOf2 = Boolean.valueOf(passiveDataDispatcher.onActivityStateChanged((CapabilityKey) eventLog.capability, (Optional) eventLog.optional, (Duration) eventLog.duration));
                valueOf2.getClass();
                // A listener that refuses the current activity state is removed again, which
                // undoes the registration made just above.
                if (!valueOf2.booleanValue()) {
                    removePackageListener(packageName);
                }
            }
        }
    }

    /**
     * Installs a dispatcher in the given map, replacing any earlier one for the key, and seeds it
     * with a backlog from the requested types plus the old dispatcher's pending data. Callers hold
     * the map's lock.
     */
    public final void putListener(String str, Map map, PassiveCallbackDispatcher passiveCallbackDispatcher, EventLog eventLog) {
        PassiveCallbackDispatcher passiveCallbackDispatcher2 = (PassiveCallbackDispatcher) map.put(str, passiveCallbackDispatcher);
        DataPointListBuilder dataPointListBuilder = new DataPointListBuilder();
        Collection$_EL.forEach(passiveCallbackDispatcher.getRequestedTypes(), new DispatchConsumer(this, dataPointListBuilder, 16));
        if (passiveCallbackDispatcher2 != null) {
            dataPointListBuilder.addAll(passiveCallbackDispatcher2.getPendingData());
        }
        DataPointList dataPoints = dataPointListBuilder.build();
        // Short-circuits: an empty backlog skips delivery and counts as success.
        if (dataPoints.isEmpty() || passiveCallbackDispatcher.dispatchDataPoints(dataPoints, true)) {
            // Each kind of subscription is added for the new dispatcher before the old
            // dispatcher's matching set is removed: requested types, then pending goals, then
            // tracked types.
            this.goalStore.registerDataTypesWithFlag(passiveCallbackDispatcher.getRequestedTypes(), passiveCallbackDispatcher.isActivityUpdatesEnabled());
            if (passiveCallbackDispatcher2 != null) {
                this.goalStore.unsubscribeDataTypes(passiveCallbackDispatcher2.getRequestedTypes(), passiveCallbackDispatcher2.isActivityUpdatesEnabled());
            }
            Iterator it = passiveCallbackDispatcher.getPendingGoals().elementIterator();
            while (it.hasNext()) {
                this.goalStore.addPassiveGoal((PassiveGoal) it.next());
            }
            if (passiveCallbackDispatcher2 != null) {
                Iterator it2 = passiveCallbackDispatcher2.getPendingGoals().elementIterator();
                while (it2.hasNext()) {
                    this.goalStore.removePassiveGoal((PassiveGoal) it2.next());
                }
            }
            this.goalStore.registerDataTypes(passiveCallbackDispatcher.getTrackedTypes());
            if (passiveCallbackDispatcher2 != null) {
                this.goalStore.unregisterSubscriptions(passiveCallbackDispatcher2.getTrackedTypes());
            }
            // Activity state is replayed only when the new dispatcher asked for activity updates;
            // a refusal undoes all the registrations just made through removeListener.
            if (passiveCallbackDispatcher.isActivityUpdatesEnabled() && !passiveCallbackDispatcher.dispatchActivityState((CapabilityKey) eventLog.capability, (Optional) eventLog.optional, (Duration) eventLog.duration)) {
                removeListener(str, map);
                return;
            }
            return;
        }
        // On failed delivery the new dispatcher registered nothing, so only the old one's types
        // are unsubscribed, and the key is removed, leaving the package with no listener in this
        // map.
        if (passiveCallbackDispatcher2 != null) {
            this.goalStore.unsubscribeDataTypes(passiveCallbackDispatcher2.getRequestedTypes(), passiveCallbackDispatcher2.isActivityUpdatesEnabled());
        }
        map.remove(str);
    }
}
