/*
 * Holder class that cannot be instantiated and carries the message file's extension-registration
 * hook.
 */
package com.google.common.logging;

import com.google.protobuf.ExtensionRegistryLite;

public final class ClientInteractionMetadataOuterClass {
    private ClientInteractionMetadataOuterClass() {
    }

    /**
     * Registers nothing and leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
