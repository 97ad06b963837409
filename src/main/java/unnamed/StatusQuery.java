/*
 * Boolean queries for a pending flag and for readiness.
 */
package unnamed;

public interface StatusQuery {

    boolean hasPendingFlag();

    boolean isReady();
}
