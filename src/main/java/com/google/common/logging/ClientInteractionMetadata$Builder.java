package com.google.common.logging;

import unnamed.bfq;

public final class ClientInteractionMetadata$Builder extends bfq<ClientInteractionMetadata, ClientInteractionMetadata$Builder> implements ClientInteractionMetadataOrBuilder {
    ClientInteractionMetadata$Builder() {
        // Starts from the shared default instance that the message class registers statically.
        super(ClientInteractionMetadata.DEFAULT_INSTANCE);
    }
}
