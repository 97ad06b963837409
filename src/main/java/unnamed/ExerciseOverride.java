/*
 * Enum of exercise override kinds, each with a fixed number that is not its ordinal. forNumber
 * maps a number back to its constant, and getNumber and toString expose the number.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ExerciseOverride implements Internal.EnumLite {
	UNKNOWN(0), AUTO_PAUSE_OVERRIDE(2), PROFILE(3), LOW_HR_ALERT(4), ELEVATED_HR_ALERT(5),
	TEST_MODE(8), USE_GPS(10), ACTIVE_DURATION(16), BATCHING_MODE_OVERRIDE(17),
	SWIMMING_POOL_LENGTH(18), GOLF_SHOT_PLACE_INFO(19), BROADCAST_MODE_OVERRIDE(20);

	/**
	 * Numbers have gaps, such as 1, 6 and 9, that have no constant.
	 */
	public final int value;

	ExerciseOverride(final int value) {
		this.value = value;
	}

	/**
	 * Returns null for any number without a constant, for example 1, 6 or 21, so callers must
	 * check for null.
	 */
	public static ExerciseOverride forNumber(final int n) {
		if (n == 0) {
			return ExerciseOverride.UNKNOWN;
		}
		if (n == 8) {
			return ExerciseOverride.TEST_MODE;
		}
		if (n == 10) {
			return ExerciseOverride.USE_GPS;
		}
		if (n == 2) {
			return ExerciseOverride.AUTO_PAUSE_OVERRIDE;
		}
		if (n == 3) {
			return ExerciseOverride.PROFILE;
		}
		if (n == 4) {
			return ExerciseOverride.LOW_HR_ALERT;
		}
		if (n == 5) {
			return ExerciseOverride.ELEVATED_HR_ALERT;
		}
		switch (n) {
		default: {
			return null;
		}
		case 20: {
			return ExerciseOverride.BROADCAST_MODE_OVERRIDE;
		}
		case 19: {
			return ExerciseOverride.GOLF_SHOT_PLACE_INFO;
		}
		case 18: {
			return ExerciseOverride.SWIMMING_POOL_LENGTH;
		}
		case 17: {
			return ExerciseOverride.BATCHING_MODE_OVERRIDE;
		}
		case 16: {
			return ExerciseOverride.ACTIVE_DURATION;
		}
		}
	}

	@Override
	public final int getNumber() {
		return this.value;
	}

	@Override
	public final String toString() {
		// Prints the number rather than the name, so ACTIVE_DURATION prints as 16.
		return Integer.toString(this.value);
	}
}
