/*
 * A single provider type whose a() builds a different object depending on providerId. Each case
 * takes its inputs from firstDependency and secondDependency, casting them to the types that case
 * expects. Cases 1, 6 and 8 build a store config from a module name, a relative file name and a
 * schema, then pass it to FrameTimer.create. Cases 2 and 5 build a ServiceHolder bound to
 * CacheInitializationService. The remaining cases construct their objects directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;

import com.google.android.wearable.healthservices.background.data.CacheInitializationService;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseSnapshot;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

import java.util.regex.Pattern;

public final class ModuleProviderFactory implements cij {
    /**
     * Selects the branch of a(); it is fixed for the lifetime of each instance.
     */
    private final int providerId;
    private final cmb firstDependency;
    private final cmb secondDependency;

    public ModuleProviderFactory(cmb firstDependency, cmb secondDependency, int providerId) {
        this.providerId = providerId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    /**
     * Nothing is cached here: cases that use new return a fresh object on every call. A dependency
     * of the wrong type for the chosen id fails with ClassCastException.
     */
    @Override
    public Object a() {
        switch (providerId) {
            case 1:
                // The Context comes from firstDependency cast to cic, and the FrameTimer from
                // secondDependency.a().
                Context context = ((cic) firstDependency).a();
                FrameTimer frameTimer = (FrameTimer) secondDependency.a();

                StoreConfigBuilder builder = StoreConfig.builder();
                Pattern pattern = UriPatterns.NAME_PATTERN;
                UriBuilder uriBuilder = new UriBuilder(context);
                uriBuilder.setModule("arregistrationmodule");
                uriBuilder.setRelativePath("ar_registrations.pb");
                // Sets the URI and then the schema on the builder before build().
                builder.setUri(uriBuilder.build());
                builder.setSchema(ModuleRegistrations.defaultInstance);
                return frameTimer.create(builder.build());
            case 4:
                Context context4 = ((cic) firstDependency).a();
                ProtocolVersion protocolVersion = (ProtocolVersion) secondDependency.a();

                HealthServices.isEnabled().booleanValue();
                return new ContextBoundTask(context4, new ProtocolCallback(protocolVersion, 4), 0);
            case 0:
                Clock clock = (Clock) firstDependency.a();
                // secondDependency is cast itself rather than through a(), so this case requires
                // it to be a SharedPreferencesProvider.
                SharedPreferences preferencesForVariant = ((SharedPreferencesProvider) secondDependency).getPreferencesForVariant();

                return new AutoStartStateModel(clock, preferencesForVariant);
            case 2:
                cic contextHolder = (cic) firstDependency;
                Context context2 = contextHolder.a();
                // As in case 5, secondDependency itself must be a ServiceInitializerFactory.
                ServiceInitializerFactory set = (ServiceInitializerFactory) secondDependency;
                set.a();

                String clsName = CacheInitializationService.class.getName();
                DefaultSupplier factory = ActiveExerciseSnapshot.defaultFactory;
                // Cases 2 and 5 differ only in the integer passed (3 here, 2 there) and in the
                // default factory they supply.
                return new ServiceHolder(context2, clsName, 3, factory);
            case 3:
                Clock clock3 = (Clock) firstDependency.a();
                ServiceHolder holder3 = (ServiceHolder) secondDependency.a();

                return new ExerciseSegmentModel(clock3, holder3);
            case 5:
                Context context2_3 = ((cic) firstDependency).a();
                ServiceInitializerFactory set2 = (ServiceInitializerFactory) secondDependency;
                set2.a();
                String clsName2 = CacheInitializationService.class.getName();
                DefaultSupplier factory2 = PassiveMonitoringSubscription.defaultFactory;
                return new ServiceHolder(context2_3, clsName2, 2, factory2);
            case 6:
                Context context6 = ((cic) firstDependency).a();
                FrameTimer frameTimer6 = (FrameTimer) secondDependency.a();

                Pattern pattern3 = UriPatterns.NAME_PATTERN;
                UriBuilder uriBuilder3 = new UriBuilder(context6);
                uriBuilder3.setModule("passivemonitoringregistrationmodule");
                uriBuilder3.setRelativePath("passive_monitoring_registrations.pb");
                // Case 6 is the only store here whose URI is marked direct-boot aware.
                uriBuilder3.setDirectBootAware();
                Uri uri = uriBuilder3.build();
                StoreConfigBuilder builder2 = StoreConfig.builder();
                builder2.setUri(uri);
                builder2.setSchema(PassiveMonitoringRequest.DEFAULT_INSTANCE);
                return frameTimer6.create(builder2.build());
            case 7:
                ServiceConnectionProvider serviceConnectionProvider = (ServiceConnectionProvider) firstDependency.a();
                cbl executor = (cbl) secondDependency.a();

                return new PassiveRegistrationHolder(serviceConnectionProvider, executor);
            case 8:
                Context context8 = ((cic) firstDependency).a();
                FrameTimer frameTimer8 = (FrameTimer) secondDependency.a();

                Pattern pattern2 = UriPatterns.NAME_PATTERN;
                UriBuilder uriBuilder2 = new UriBuilder(context8);
                uriBuilder2.setModule("profilemodule");
                uriBuilder2.setRelativePath("proto_info.pb");
                Uri uri2 = uriBuilder2.build();
                StoreConfigBuilder builder3 = StoreConfig.builder();
                builder3.setUri(uri2);
                builder3.setSchema(UserProfile.DEFAULT_INSTANCE);
                return frameTimer8.create(builder3.build());
            case 9:
                Context locationContext = ((cic) firstDependency).a();
                LocationManager locationManager = ((LocationManagerFactory) secondDependency).a();

                return new LocationModeMonitor(locationContext, locationManager);
            case 10:
                DataPointBuilder dataPointBuilder = new DataPointBuilder();
                // This case resolves secondDependency before firstDependency, the reverse of the
                // other cases.
                ServiceHolder serviceHolder = (ServiceHolder) secondDependency.a();
                RequestSource source = (RequestSource) firstDependency.a();

                return new ActiveRequestManager(dataPointBuilder, serviceHolder, source);
            default:
                // Covers providerId 11 and above as well as negative ids. secondDependency must be
                // a cik, whose field a is read directly rather than through a().
                cik holder = (cik) secondDependency;
                Object metricSource = holder.a;
                MetricsClientFactory sourceProvider = (MetricsClientFactory) firstDependency;
                MetricsClient source2 = sourceProvider.a();

                return new MetricsReporter(source2, (MetricSource) metricSource);
        }
    }

    /**
     * Takes the same dependencies in reversed parameter order; the int[][] argument only tells
     * this overload apart and is never stored.
     */
    public ModuleProviderFactory(cmb secondDependency, cmb firstDependency, int providerId, int[][] overloadMarker) {
        this.providerId = providerId;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
    }
}
