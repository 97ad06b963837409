/*
 * Provider whose get builds one of several objects, chosen by the kind fixed at construction, from
 * the wrapped provider's output. Kinds 0 to 2 build configs from whether a feature is enabled for
 * the context. Kind 3 picks data type capabilities for the device. Kinds 4 to 7 build logging,
 * stats and tracker objects, and any other kind builds an EventLog from a clock. The provider must
 * be of the type that each kind casts it to, or get throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;

import com.google.android.clockwork.healthservices.SystemHealthServiceManager;

import j$.util.Optional;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class ServiceComponentFactory implements Provider {

  private final int kind;
  private final Provider2 provider;

  public ServiceComponentFactory(Provider2 provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Context context = ((ContextHolder) provider).get();
          ResultBuilder builder = ModeConfig.newBuilder();
          boolean featureEnabled = DataPointBuilder.isFeatureEnabled(context);
          // Mode 3 is chosen when the feature is enabled and mode 2 when it is not; true !=
          // featureEnabled is just a negation.
          builder.mode = true != featureEnabled ? 2 : 3;
          return builder.build();
        }
      case 1:
        {
          Context context = ((ContextHolder) provider).get();
          ConfigBuilder builder = PrimaryConfig.newBuilder();
          boolean featureEnabled = DataPointBuilder.isFeatureEnabled(context);
          builder.setPrimaryFlag(featureEnabled);
          return builder.buildPrimary();
        }
      case 2:
        {
          Context context = ((ContextHolder) provider).get();
          ConfigBuilder builder = SecondaryConfig.newBuilder();
          boolean featureEnabled = DataPointBuilder.isFeatureEnabled(context);
          builder.setSecondaryFlag(featureEnabled);
          return builder.buildSecondary();
        }
      case 3:
        {
          Provider2 provider2 = this.provider;
          int sdk = Build.VERSION.SDK_INT;
          HalCapabilitiesProvider capabilitiesProvider = ((HalCapabilitiesProviderFactory) provider2).get();
          // Below API level 33 both capability sources are skipped and the fixed
          // WorkoutDataTypeSupport is returned.
          if (sdk >= 33) {
            Optional file;
            try {
              // A missing config file is not an error: the Optional is empty, the default settings
              // are used, and they fall through to the bundled resource unless marked active.
              file = Optional.of(new FileInputStream(capabilitiesProvider.configPath));
            } catch (FileNotFoundException e) {
              e.getMessage();
              file = Optional.empty();
            }
            WorkoutSettings capabilities =
                file.isPresent()
                    ? HalCapabilitiesProvider.parseCapabilities((InputStream) file.get())
                    : WorkoutSettings.DEFAULT_INSTANCE;
            // Capabilities from the file are used only when marked active; otherwise the bundled
            // resource is tried.
            if (capabilities.active) {
              return new DataTypeCapabilities(capabilities);
            }
            // Which of the two raw resources is parsed depends on the manufacturer check.
            capabilities =
                HalCapabilitiesProvider.parseCapabilities(
                    HealthDataPoints.matchesManufacturer(Build.MANUFACTURER)
                        ? capabilitiesProvider.context.getResources().openRawResource(2131558410)
                        : capabilitiesProvider.context.getResources().openRawResource(2131558408));
            if (capabilities.active) {
              return new DataTypeCapabilities(capabilities);
            }
          }
          // Reached below API level 33, or when neither the file nor the resource yields active
          // capabilities.
          return new WorkoutDataTypeSupport();
        }
      case 4:
        {
          DisplayManager displayManager = ((DisplayManagerProvider) provider).get();
          return new EventLog(displayManager);
        }
      case 5:
        {
          Clock clock = (Clock) provider.get();
          return new ExerciseEventLogger(clock);
        }
      case 6:
        {
          Clock source = (Clock) provider.get();
          DataPointBuilder converter = new DataPointBuilder();
          return new ExerciseStatsCollector(source, converter);
        }
      case 7:
        {
          Provider2 provider2 = this.provider;
          SystemHealthServiceManager service = HealthServices.getSystemHealthServiceManager();
          Clock clock = (Clock) provider2.get();
          return new TrackerConfigurationManager(service, clock);
        }
      default:
        {
          Clock clock = (Clock) provider.get();
          return new EventLog(clock);
        }
    }
  }
}
