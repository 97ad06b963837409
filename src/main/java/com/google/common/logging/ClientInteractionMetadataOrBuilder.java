package com.google.common.logging;

import unnamed.bhi;

/**
 * Implemented by both the message and its builder; declares no members of its own.
 */
public interface ClientInteractionMetadataOrBuilder extends bhi {
}
