/*
 * Holds SUPPORTED_TYPES, a fixed set of twelve jc values built once.
 */
package unnamed;

public final class CapabilityConstants {
	public static final bqw SUPPORTED_TYPES;

	static {
		SUPPORTED_TYPES = bqw.t(jc.j, jc.v, jc.w, jc.x, jc.y, jc.z, new jc[] { jc.A, jc.B, jc.I, jc.K, jc.O, jc.aI });
	}
}
