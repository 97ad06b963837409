/*
 * Protobuf-lite enum with wire numbers 0, 1 and 2.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum StallDetectionMode implements Internal.EnumLite {
	UNSET(0), PERIODIC(1), STALL(2);

	public final int value;

	StallDetectionMode(final int value) {
		this.value = value;
	}

	/**
	 * Returns null for any number other than 0, 1 or 2, so callers must handle null for unknown
	 * numbers such as 3.
	 */
	public static StallDetectionMode fromNumber(final int value) {
		if (value == 1) {
			return StallDetectionMode.PERIODIC;
		} else if (value != 2) {
			return (value != 0) ? null : StallDetectionMode.UNSET;
		}
		return StallDetectionMode.STALL;
	}

	@Override
	public final int getNumber() {
		return this.value;
	}

	@Override
	public final String toString() {
		// toString gives the number, so STALL prints "2"; use name() to get the constant's name.
		return Integer.toString(this.value);
	}
}
