package unnamed;

import com.google.common.collect.ImmutableSet;

public final class CapabilityConstants {
	public static final ImmutableSet SUPPORTED_TYPES;

	static {
		SUPPORTED_TYPES = ImmutableSet.of(jc.j, jc.v, jc.w, jc.x, jc.y, jc.z, new jc[] { jc.A, jc.B, jc.I, jc.K, jc.O, jc.aI });
	}
}
