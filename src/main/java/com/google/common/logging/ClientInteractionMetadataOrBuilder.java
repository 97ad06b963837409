/*
 * Common read-only interface of the message and its builder; it adds no members.
 */
package com.google.common.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ClientInteractionMetadataOrBuilder extends MessageLiteOrBuilder {
}
