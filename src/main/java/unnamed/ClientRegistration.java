package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

/** Holder for a client registration. */
public final class ClientRegistration {
  /**
   * Both type sets start empty and are filled after construction, while every other field is fixed
   * by the constructor.
   */
  public final Set passiveTypes = new HashSet<>();

  public final Set activeTypes = new HashSet<>();

  public final String name;
  public final DeviceSettings config;
  public final ImmutableSet inputs;
  public final ImmutableSet outputs;
  public final Optional lowerBound;
  public final Optional upperBound;

  public ClientRegistration(
      String name,
      DeviceSettings config,
      ImmutableSet inputs,
      ImmutableSet outputs,
      Optional lowerBound,
      Optional upperBound) {
    this.name = name;
    this.config = config;
    this.inputs = inputs;
    this.outputs = outputs;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }
}
