package unnamed;

/**
 * Metadata about one message type, provided by a MessageInfoFactory.
 */
interface MessageInfo {

	ProtoMessage getDefaultInstance();

	int getFieldCount();

	boolean isMessageSet();
}
