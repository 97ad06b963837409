/*
 * Holds one client's registration: its name, device settings, input and output data type sets, and
 * optional lower and upper bounds, all set once by the constructor. The passive and active type
 * sets start empty and are mutable HashSets that callers fill.
 */
package unnamed;

import j$.util.Optional;

import java.util.HashSet;
import java.util.Set;

/** Holder for a client registration. */
public final class ClientRegistration {
  public final Set passiveTypes = new HashSet<>();

  public final Set activeTypes = new HashSet<>();

  public final String name;
  public final DeviceSettings config;
  public final DataTypeSet inputs;
  public final DataTypeSet outputs;
  public final Optional lowerBound;
  public final Optional upperBound;

  public ClientRegistration(
      String name,
      DeviceSettings config,
      DataTypeSet inputs,
      DataTypeSet outputs,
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
