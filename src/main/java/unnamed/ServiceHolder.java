/*
 * Wraps one untyped delegate whose concrete type depends on the constructor used. Each instance
 * method casts the delegate to the type it needs, so only the methods that match the constructor
 * work, and the rest throw ClassCastException. Delegates include lists and LinkedHashMaps used as
 * buffers and caches, a ResultSource completed by setResult or setFailure, a reflective Field, a
 * Context for package lookups, and a CacheStateHolder that queues writes until an intent supplies
 * its data. Several constructors take array parameters that are never read and differ only in
 * signature.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.util.Optional;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ServiceHolder {
    public final Object delegate;

    public ServiceHolder() {
        this.delegate = new ResultSource();
    }

    /**
     * The typed nulls only select the private (byte[], char[]) constructor, so the result wraps an
     * empty ArrayList, which addRange, takeAll, snapshot and addAllAndFlush can use.
     */
    public static ServiceHolder create() {
        Preconditions.checkState(true);
        return new ServiceHolder((byte[]) null, (char[]) null);
    }

    public final Object put2(Object key, Object value) {
        return ((LinkedHashMap) this.delegate).put(key, value);
    }

    public final boolean isEmpty2() {
        return ((LinkedHashMap) this.delegate).isEmpty();
    }

    public final void addListener(CacheListener listener) {
        listener.getClass();
        // The delegate is itself a ServiceHolder whose own delegate is the ListenerRegistry;
        // getClass rejects a null listener before anything is added.
        Object object = ((ServiceHolder) this.delegate).delegate;
        int i = ListenerRegistry.clinitTrigger;
        ((ListenerRegistry) object).listeners.add(listener);
    }

    public final void removeListener(CacheListener listener) {
        Object object = ((ServiceHolder) this.delegate).delegate;
        int i = ListenerRegistry.clinitTrigger;
        ((ListenerRegistry) object).listeners.remove(listener);
    }

    /**
     * Finds the per-URI map under uri.toString(), then reads the entry at prefix+key, or at key
     * alone when prefix is null; e.g. prefix "a." and key "b" reads "a.b". A null or unknown uri
     * returns null.
     */
    public final String getValue(Uri uri, String prefix, String key) {
        KeyValueMap values;
        if (uri != null) {
            Object delegate = this.delegate;
            String uriString = uri.toString();
            values = (KeyValueMap) ((KeyValueMap) delegate).get(uriString);
        } else {
            values = null;
        }
        if (values == null) {
            return null;
        }
        return (String) values.get(prefix != null ? prefix.concat(key) : key);
    }

    public final RandomSampler createSampler(float rate) {
        Object delegate = this.delegate;
        return new RandomSampler(Objects.requireNonNull((Random) ((Provider2) delegate).get()), rate);
    }

    /**
     * A null delegate, which the MetricSource constructor stores when orNull gives null, falls
     * back to defaultValue; otherwise the provider's executor is returned and defaultValue is
     * ignored.
     */
    public final CustomConfigExecutor orDefault(CustomConfigExecutor defaultValue) {
        Object delegate = this.delegate;
        if (delegate == null) {
            return defaultValue;
        }
        return ((ExecutorProvider) delegate).executor();
    }

    public final BackgroundExecutor orDefault(BackgroundExecutor defaultValue) {
        Object delegate = this.delegate;
        if (delegate == null) {
            return defaultValue;
        }
        return ((ExecutorProvider) delegate).serviceExecutor();
    }

    public final void setException(Exception exception) {
        ((ResultSource) this.delegate).setException(exception);
    }

    public final void setResult(Object result) {
        ((ResultSource) this.delegate).setResult(result);
    }

    /**
     * Completes the ResultSource at most once, under its lock; a call made after completion
     * returns without changing state. The callback runs after the lock is released.
     */
    public final void setFailure(Exception exception) {
        Validation.checkNotNull(exception, "Exception must not be null");
        Object obj = this.delegate;
        ResultSource resultSource = (ResultSource) obj;
        synchronized (resultSource.lock) {
            if (((ResultSource) obj).done) {
                return;
            }
            ((ResultSource) obj).done = true;
            ((ResultSource) obj).exception = exception;
        }
        resultSource.callback.setFailure((ResultCallback) obj);
    }

    public final void setFieldInt(Object target, int value) {
        // The Field was made accessible in its constructor; an IllegalAccessException is rethrown
        // unchecked as AssertionError, and Field.set unboxes the Integer for an int field.
        try {
            ((Field) this.delegate).set(target, Integer.valueOf(value));
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public final void setField(Object target, Object value) {
        try {
            ((Field) this.delegate).set(target, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public final void addRange(Range range) {
        // checkArgument rejects an empty range, with the range's text in the message; a non-empty
        // range is appended in call order.
        Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
        ((List) this.delegate).add(range);
    }

    /**
     * The list is copied before it is cleared, so the returned list keeps every buffered element
     * while the buffer starts empty again.
     */
    public final ImmutableList takeAll() {
        Object list = this.delegate;
        ImmutableList copy = ImmutableList.copyOf((Collection) list);
        ((List) list).clear();
        return copy;
    }

    public final ImmutableList snapshot() {
        return ImmutableList.copyOf((Collection) this.delegate);
    }

    /**
     * Flushes once the buffer holds 500 or more elements. E.g. 480 buffered plus 30 added gives
     * 510, and all 510 are returned and removed, while 480 plus 10 returns empty and keeps 490.
     */
    public final Optional addAllAndFlush(ImmutableList list) {
        ((List) this.delegate).addAll(list);
        if (((List) this.delegate).size() >= 500) {
            return Optional.of(takeAll());
        }
        return Optional.empty();
    }

    public final boolean isExerciseLoggingEnabled() {
        return ((SharedPreferences) this.delegate).getBoolean("enable_exercise_data_logging", false);
    }

    /**
     * The copy is made under the lock, so callers can iterate it while other threads add data;
     * until handleIntent sets cachedData, the result is a new empty list.
     */
    public final List getCachedList() {
        Object holder = this.delegate;
        synchronized (((CacheStateHolder) holder).lock) {
            ArrayList arrayList = ((CacheStateHolder) holder).cachedData;
            if (arrayList == null) {
                return new ArrayList();
            }
            return new ArrayList(arrayList);
        }
    }

    /**
     * Before the holder is ready, the data is queued as a pending task; after that, it is added
     * and saved at once. handleIntent replays the queue in order.
     */
    public final void addCacheData(Parcelable data) {
        Object obj = this.delegate;
        synchronized (((CacheStateHolder) obj).lock) {
            if (((CacheStateHolder) obj).isReady()) {
                ((CacheStateHolder) obj).addData(data);
                ((CacheStateHolder) obj).save();
            } else {
                ((CacheStateHolder) obj).pending.add(new AddCacheDataTask((CacheStateHolder) obj, data));
            }
        }
    }

    /**
     * Initializes the cache from an intent at most once; an intent arriving after the holder is
     * ready, or one without cache extras, is ignored.
     */
    public final void handleIntent(Intent intent) {
        Object holder = this.delegate;
        synchronized (((CacheStateHolder) holder).lock) {
            if (((CacheStateHolder) holder).isReady()) {
                return;
            }
            if (!CacheStateHolder.hasCacheExtras(intent)) {
                return;
            }
            ((CacheStateHolder) holder).cachedData = intent.getExtras().getParcelableArrayList("com.google.android.wearable.healthservices.cache.cache_data");
            if (((CacheStateHolder) holder).cachedData == null) {
                ((CacheStateHolder) holder).cachedData = new ArrayList();
            }
            // A save is needed when queued tasks are about to be replayed, or when no cache id
            // arrived and a fresh UUID is generated; otherwise nothing is saved.
            boolean pendingWrite = !((CacheStateHolder) holder).pending.isEmpty();
            ((CacheStateHolder) holder).cacheId = intent.getExtras().getString("com.google.android.wearable.healthservices.cache.cache_id");
            if (((CacheStateHolder) holder).cacheId == null) {
                ((CacheStateHolder) holder).cacheId = UUID.randomUUID().toString();
                pendingWrite = true;
            }
            // Queued tasks run in arrival order, under the same lock and before ready is set, so
            // they apply to the data just loaded.
            for (CacheAction action : (List<CacheAction>) ((CacheStateHolder) holder).pending) {
                action.run();
            }
            ((CacheStateHolder) holder).pending.clear();
            if (pendingWrite) {
                ((CacheStateHolder) holder).save();
            }
            ((CacheStateHolder) holder).ready = true;
        }
    }

    /**
     * Follows the same ready-or-defer pattern as addCacheData, using queueData and a
     * QueueCacheDataTask.
     */
    public final void queueCacheData(Parcelable data) {
        Object holder = this.delegate;
        synchronized (((CacheStateHolder) holder).lock) {
            if (((CacheStateHolder) holder).isReady()) {
                ((CacheStateHolder) holder).queueData(data);
                ((CacheStateHolder) holder).save();
            } else {
                ((CacheStateHolder) holder).pending.add(new QueueCacheDataTask((CacheStateHolder) holder, data));
            }
        }
    }

    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context) delegate).getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context)delegate).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Upper-cases, with Locale.ROOT, the first three characters of Strings.trim's result; e.g. "
     * sel-x" gives "SEL" and a SpecialRequest. Any other prefix, or trimmed text shorter than
     * three characters, gives a DefaultRequest. Both receive the untrimmed urlString.
     */
    public final ClientRequest createRequest(String urlString) {
        String validated = Strings.trim(urlString).toString();
        Object logSource = this.delegate;
        if (validated.length() >= 3) {
            String prefix = validated.substring(0, 3);
            prefix.getClass();
            String upper = prefix.toUpperCase(Locale.ROOT);
            upper.getClass();
            int hashCode = upper.hashCode();
            // The hash code only narrows the candidates; equals confirms the match, so a different
            // string with the same hash is not accepted.
            boolean isValidRequestType = hashCode == 79487
                    ? upper.equals("PRA")
                    : hashCode == 81978
                    ? upper.equals("SEL")
                    : hashCode == 85954 && upper.equals("WIT");
            if (isValidRequestType) {
                return new SpecialRequest((TraceCallback) logSource, urlString);
            }
        }
        return new DefaultRequest((TraceCallback) logSource, urlString);
    }

    /**
     * Turns each map entry into a MetricEntry. The entry holds the exercise type's number minus
     * one and a MetricValue with the data type ids, the duration in milliseconds and the enabled
     * flag. Entries follow the map's iteration order, and an empty map yields a bundle with no
     * entries.
     */
    public final MetricsBundle toProto() {
        GeneratedMessageLite.Builder builder = MetricsBundle.DEFAULT_INSTANCE.createBuilder();
        Object map = this.delegate;
        Collection arrayList = new ArrayList(((Map)map).size());
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)map).entrySet()) {
            GeneratedMessageLite.Builder entryProto = MetricEntry.DEFAULT_INSTANCE.createBuilder();
            int exerciseTypeId = ((ExerciseType2) entry.getKey()).getNumber() - 1;
            if (!entryProto.instance.isMutable()) {
                entryProto.copyOnWriteInternal();
            }

            MetricEntry entryProtoInstance = (MetricEntry) entryProto.instance;
            entryProtoInstance.exerciseType = exerciseTypeId;
            entryProtoInstance.bitField |= 1;
            AutoStartMetric autoStartMetric = (AutoStartMetric) entry.getValue();
            GeneratedMessageLite.Builder metricProto = MetricValue.DEFAULT_INSTANCE.createBuilder();
            Object dataTypes = autoStartMetric.dataTypes;
            Collection dataTypeIds = new ArrayList(IterableUtils.sizeHint((Iterable<?>) dataTypes));
            for (DataType dataType : (Iterable<DataType>) dataTypes) {
                dataTypeIds.add(dataType.b());
            }

            if (!metricProto.instance.isMutable()) {
                metricProto.copyOnWriteInternal();
            }

            MetricValue metricProtoInstance = (MetricValue) metricProto.instance;
            Internal.ProtobufList protoList = metricProtoInstance.dataTypes;
            // A repeated field may hold an unmodifiable list, so it is replaced by a mutable copy
            // before addAll appends to it.
            if (!protoList.isModifiable()) {
                metricProtoInstance.dataTypes = GeneratedMessageLite.mutableCopy(protoList);
            }

            AbstractMessageLite.addAll(dataTypeIds, metricProtoInstance.dataTypes);
            long durationMillis = ((Duration) autoStartMetric.duration).toMillis();
            if (!metricProto.instance.isMutable()) {
                metricProto.copyOnWriteInternal();
            }
            MetricValue metricProtoWithDuration = (MetricValue) metricProto.instance;
            metricProtoWithDuration.bitField |= 1;
            metricProtoWithDuration.durationMillis = durationMillis;

            boolean hasConfigValue = autoStartMetric.enabled;
            if (!metricProtoWithDuration.isMutable()) {
                metricProto.copyOnWriteInternal();
            }
            MetricValue metricProtoWithConfig = (MetricValue) metricProto.instance;
            metricProtoWithConfig.bitField |= 2;
            metricProtoWithConfig.enabled = hasConfigValue;

            GeneratedMessageLite builtMsg = metricProto.build();
            builtMsg.getClass();
            MetricValue metricValue = (MetricValue) builtMsg;
            if (!entryProto.instance.isMutable()) {
                entryProto.copyOnWriteInternal();
            }

            MetricEntry entryWithValue = (MetricEntry) entryProto.instance;
            entryWithValue.value = metricValue;
            entryWithValue.bitField |= 2;

            arrayList.add((MetricEntry) entryProto.build());
        }

        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }

        MetricsBundle messageBundle = (MetricsBundle) builder.instance;
        Internal.ProtobufList entryList = messageBundle.entries;
        if (!entryList.isModifiable()) {
            messageBundle.entries = GeneratedMessageLite.mutableCopy(entryList);
        }
        AbstractMessageLite.addAll(arrayList, messageBundle.entries);

        GeneratedMessageLite builtBundle = builder.build();
        builtBundle.getClass();
        return (MetricsBundle) builtBundle;
    }

    public final void setValues(int i, int i2, int i3, boolean z) {
        ((ValueSetter) this.delegate).setValues(i, i2, i3, z);
    }

    public ServiceHolder(TextView textView) {
        this.delegate = new TextViewHolder(textView);
    }

    public ServiceHolder(Object delegate) {
        this.delegate = delegate;
    }

    public ServiceHolder(Object delegate, byte[] bs) {
        this.delegate = delegate;
    }

    public ServiceHolder(byte[] bs) {
        ServiceHolder taskSource = new ServiceHolder();
        this.delegate = taskSource;
    }

    public ServiceHolder(ServiceHolder holder) {
        this.delegate = new ResultSource();
        ClientWrapper wrapper = new ClientWrapper(this);
        Object delegate = holder.delegate;
        ClientAdapter adapter = new ClientAdapter(wrapper);
        Executor executor = ExecutorHolder.executor;

        ((ResultSource)delegate).addListener(executor, adapter);
    }

    public ServiceHolder(byte[] bs, byte[] bs1, byte[] bs2, byte[] bs3, byte[] bs4) {
        this.delegate = new SparseIntArray();
        new SparseIntArray();
    }

    public ServiceHolder(byte[] bs, short[] ssArray) {
        int[] iArray = new int[1];
        this.delegate = new IntArrayHolder(iArray);
    }

    public ServiceHolder(MetricSource metricSource) {
        // orNull may return null, which leaves the delegate null; both orDefault methods then
        // return their argument.
        this.delegate = (ExecutorProvider) metricSource.orNull();
    }

    public ServiceHolder(short[] ssArray) {
        this.delegate = new LinkedHashMap();
    }

    public ServiceHolder(int i) {
        // With accessOrder true, iteration runs from least to most recently accessed, and both get
        // and put2 count as accesses.
        this.delegate = new LinkedHashMap(i, 0.75f, true);
    }

    public ServiceHolder(Context context, ServiceHolder holder) {
        // The delegate is the given holder, whose own delegate must implement both
        // ActivityLifecycleCallbacks and ComponentCallbacks; context must be the Application
        // object itself, or the cast fails.
        this.delegate = holder;
        Object callbacks = holder.delegate;
        Application application = (Application) context;
        application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
        application.registerComponentCallbacks((ComponentCallbacks) holder.delegate);
    }

    public ServiceHolder(TaskSource taskSource) {
        Objects.requireNonNull(taskSource);
        this.delegate = taskSource;
    }

    public ServiceHolder(byte[] bs, byte[] bs1, char[] cs) {
        this.delegate = new CopyOnWriteArrayList();
        new HashMap();
    }

    public ServiceHolder(Provider2 provider) {
        Objects.requireNonNull(provider);
        this.delegate = provider;
    }

    public ServiceHolder(Context context, String string, int i, DefaultSupplier supplier) {
        this.delegate = new CacheStateHolder(context, string, supplier, i);
    }

    public ServiceHolder(View view) {
        // API 35 and newer get a ModernViewHelper built around the view; older levels get a
        // LegacyViewHelper that never receives the view.
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ModernViewHelper(view);
        } else {
            this.delegate = new LegacyViewHelper();
        }
    }

    private ServiceHolder(byte[] bArray, char[] cArray) {
        this.delegate = new ArrayList();
    }

    public ServiceHolder(char[] cArray) {
        this.delegate = new ArrayList();
    }

    public ServiceHolder(Field field) {
        this.delegate = field;
        // setAccessible is called once here, so setField and setFieldInt can also write non-public
        // fields.
        field.setAccessible(true);
    }
}
