/*
 * Extendable builder for ClientInteractionMetadata messages, starting from the message's shared
 * default instance.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;

public final class ClientInteractionMetadata$Builder extends GeneratedMessageLite.ExtendableBuilder<ClientInteractionMetadata, ClientInteractionMetadata$Builder> implements ClientInteractionMetadataOrBuilder {
    /**
     * Package-private, so callers get builders through ClientInteractionMetadata.newBuilder().
     */
    ClientInteractionMetadata$Builder() {
        super(ClientInteractionMetadata.DEFAULT_INSTANCE);
    }
}
