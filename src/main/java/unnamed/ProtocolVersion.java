/*
 * Exposes a version field fixed at 5 for every instance.
 */
package unnamed;

public final class ProtocolVersion {
    public final int version = 5;
    public ProtocolVersion(int infVersion) {
    }

}
