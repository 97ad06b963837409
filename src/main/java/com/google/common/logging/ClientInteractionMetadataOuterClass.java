package com.google.common.logging;

import unnamed.bfg;

public final class ClientInteractionMetadataOuterClass {
    private ClientInteractionMetadataOuterClass() {
    }

    /**
     * Adds nothing, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(bfg registry) {
    }
}
