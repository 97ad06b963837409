/*
 * Supplies MessageInfo per message class and reports which classes it supports.
 */
package unnamed;

interface MessageInfoFactory {

	MessageInfo messageInfoFor(Class type);

	boolean isSupported(Class type);
}
