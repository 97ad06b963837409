/*
 * Holder class that cannot be instantiated; registerAllExtensions leaves the registry untouched.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.ExtensionRegistryLite;

@SuppressWarnings("unused")
public final class DataProto {
  private DataProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
