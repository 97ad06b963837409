/*
 * Non-instantiable holder whose registerAllExtensions adds nothing to the given registry.
 */
package com.google.android.wearable.healthservices.common.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class DailyDataOuterClass {
    private DailyDataOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
