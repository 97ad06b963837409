/*
 * Reasons for removing a listener; binderDied passes DEAD_LISTENER to its owner.
 */
package unnamed;

public enum UnregistrationReason {
    CLIENT_UNREGISTERED,
    NO_PERMISSIONS,
    DEAD_LISTENER,
    DELIVERY_FAILED
}
