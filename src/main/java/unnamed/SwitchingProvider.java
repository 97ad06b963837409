package unnamed;
import dagger.internal.InstanceFactory;
import com.google.common.base.Optional;

import com.google.common.util.concurrent.ListeningExecutorService;
import javax.inject.Provider;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.collect.ImmutableSet;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class SwitchingProvider implements Provider {
    private final int id;
    private final Provider first;
    private final Provider second;
    public SwitchingProvider(Provider first, Provider second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                PrimesThreadsConfigurations config = (PrimesThreadsConfigurations) first.get();
                int poolSize = config.poolSize;
                int priority = config.priority;
                PreferenceStore store = ((ServiceHolder) second).get();
                PriorityThreadFactory threadFactory = new PriorityThreadFactory(priority);
                RejectedTaskHandler rejectedHandler = new RejectedTaskHandler();
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize, threadFactory, rejectedHandler);
                executor.setMaximumPoolSize(poolSize);
                ListeningExecutorService scheduledExecutor = store.orDefault(MoreExecutors.listeningDecorator(executor));
                scheduledExecutor.getClass();
                return scheduledExecutor;
            }
            case 1: {
                Provider dependency = first;
                Context context = ((ApplicationContextModule_ProvideContextFactory) second).get();
                SharedPreferences preferences = (SharedPreferences) ((LoadResult) ((StorageProvider) dependency).storage().load(new ContextLoader(context, 1))).get();
                preferences.getClass();
                return preferences;
            }
            case 2: {
                TraceSettings traceSettings = (TraceSettings) first.get();
                Optional source = (Optional) ((InstanceFactory) second).get();
                return new TraceReporter(traceSettings, source);
            }
            case 3: {
                Provider dependency = first;
                Context context = ((ApplicationContextModule_ProvideContextFactory) second).get();
                PreferenceStore store = (PreferenceStore) dependency.get();
                return new PreferenceStore(context, store);
            }
            case 4: {
                Provider dependency = second;
                EventLog eventLog = ((EventLogProvider) first).get();
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return new TraceSettings(eventLog, context);
            }
            case 5: {
                ((ValueSupplier) first).buildResult();
                ServiceScope scope = (ServiceScope) second.get();
                return ImmutableSet.of(scope);
            }
            case 6: {
                ImmutableSet result;
                if (!((Optional) ((InstanceFactory) first).get()).isPresent()) {
                    result = ImmutableSet.of();
                } else {
                    ServiceScope scope = (ServiceScope) second.get();
                    result = ImmutableSet.of(scope);
                }
                result.getClass();
                return result;
            }
            case 7: {
                Provider dependency = second;
                Set set = ValueFactory.toSet(((ValueSupplier) first).buildResult(), dependency);
                set.getClass();
                return set;
            }
            case 8: {
                Set set = ValueFactory.toSet((Optional) ((InstanceFactory) first).get(), second);
                set.getClass();
                return set;
            }
            case 9: {
                ImmutableSet dataTypes;
                if (((Optional) ((InstanceFactory) first).get()).isPresent()) {
                    ServiceScope scope = (ServiceScope) second.get();
                    dataTypes = ImmutableSet.of(scope);
                } else {
                    dataTypes = ImmutableSet.of();
                }
                dataTypes.getClass();
                return dataTypes;
            }
            case 10: {
                Provider dependency = second;
                Set set = ValueFactory.toSet(((ValueSupplier) first).buildResult(), dependency);
                set.getClass();
                return set;
            }
            case 11: {
                Provider dependency = first;
                Object o = second.get();
                Optional source = ((SourceProvider) dependency).get();
                SamplingConfig type = (SamplingConfig) o;
                return new SamplingPolicy(source);
            }
            case 12: {
                Random random = (Random) ((Optional) ((InstanceFactory) first).get()).or((Random) second.get());
                return new RandomSeedState(random);
            }
            case 13: {
                Optional source = (Optional) ((InstanceFactory) second).get();
                Map map = ((MapProvider) first).get();
                return new SourceMap(source, map);
            }
            case 14: {
                Clock clock = (Clock) second.get();
                Provider dependency = first;
                return new TimedProvider(dependency, clock);
            }
            case 15: {
                DailyDataFetcher fetcher = (DailyDataFetcher) second.get();
                FlushHandler flushHandler = (FlushHandler) first.get();
                return new BugreportConsentDataStore(fetcher, flushHandler);
            }
            case 16: {
                Provider frameTimerProvider = first;
                Context context = ((ApplicationContextModule_ProvideContextFactory) second).get();
                FrameTimer frameTimer = (FrameTimer) frameTimerProvider.get();
                Pattern pattern = UriPatterns.PATTERN;
                UriBuilder uriBuilder = new UriBuilder(context);
                uriBuilder.setModule("userconsentmodule");
                uriBuilder.setFileName("user_consent.pb");
                Uri uri = uriBuilder.build();
                DataStoreSpecBuilder requestBuilder = DataStoreSpec.builder();
                requestBuilder.setUri(uri);
                requestBuilder.setSchema(UserConsentData.DEFAULT_INSTANCE);
                return frameTimer.open(requestBuilder.build());
            }
            case 17: {
                CapabilitiesProvider capabilities = (CapabilitiesProvider) second.get();
                HandlerConfig config = (HandlerConfig) first.get();
                return new RequestHandler(capabilities.getExerciseCapabilities(false), 3, config);
            }
            case 18: {
                CapabilitiesProvider capabilities = (CapabilitiesProvider) second.get();
                HandlerConfig config = (HandlerConfig) first.get();
                return new RequestHandler(capabilities.getExerciseCapabilities(true), 3, config);
            }
            case 19: {
                Provider frameTimerProvider = first;
                Context context = ((ApplicationContextModule_ProvideContextFactory) second).get();
                FrameTimer frameTimer = (FrameTimer) frameTimerProvider.get();
                Pattern pattern = UriPatterns.PATTERN;
                UriBuilder uriBuilder = new UriBuilder(context);
                uriBuilder.setModule("dailydata");
                uriBuilder.setFileName("daily_data.pb");
                uriBuilder.configure();
                Uri uri = uriBuilder.build();
                DataStoreSpecBuilder requestBuilder = DataStoreSpec.builder();
                requestBuilder.setUri(uri);
                requestBuilder.setSchema(DailyMetrics.DEFAULT_INSTANCE);
                return frameTimer.open(requestBuilder.build());
            }
            default: {
                ExerciseMetrics exerciseMetrics = (ExerciseMetrics) second.get();
                Object o = first.get();
                return new PermissionChecker((SessionStore) o);
            }
        }
    }

    // Same as the primary constructor, but takes the two dependencies in swapped order.
    public SwitchingProvider(Provider second, Provider first, int id, byte[] marker) {
        this.id = id;
        this.second = second;
        this.first = first;
    }
}
