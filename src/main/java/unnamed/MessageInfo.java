/*
 * Exposes a message type's default instance, field count and message-set flag.
 */
package unnamed;

import com.google.protobuf.MessageLite;

interface MessageInfo {

	MessageLite getDefaultInstance();

	int getFieldCount();

	boolean isMessageSet();
}
