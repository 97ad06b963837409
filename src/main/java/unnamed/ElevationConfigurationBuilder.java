/*
 * Builds ElevationConfiguration messages, copying the shared default instance before the first
 * change, so setConfig never alters messages already built.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link ElevationConfiguration}. */
public final class ElevationConfigurationBuilder extends GeneratedMessageLite.Builder<ElevationConfiguration, ElevationConfigurationBuilder> {
  ElevationConfigurationBuilder() {
    super(ElevationConfiguration.DEFAULT_INSTANCE);
  }

  public ElevationConfigurationBuilder setConfig(ElevationConfig value) {
    // getClass throws NullPointerException for a null config before any copy is made.
    value.getClass();
    copyOnWrite();
    instance.config = value;
    return this;
  }
}
