/*
 * Adapts the platform indoor-swimming attribute to the shared wrapper type, so that a SensorGoal
 * can be pushed to the sensor as a coaching trigger built from the goal's calories and duration.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.samsung.android.hardware.sensormanager.SemIndoorSwimmingSensorAttribute;

final class IndoorSwimmingSensor$Attribute extends SensorAttributeWrapper<SemIndoorSwimmingSensorAttribute> {

	public IndoorSwimmingSensor$Attribute(SemIndoorSwimmingSensorAttribute attribute) {
		super(attribute);
	}



	@Override
	public void setCoachingTriggerParam(SensorGoal goal) {

		IndoorSwimmingSensor.logger.atFine().log("setCoachingTriggerParam: %s", goal);


		// Calories are rounded before the int cast, so 12.6 becomes 13, while the duration is
		// narrowed by a plain cast.
		this.attribute.setCoachingTriggerParam(0, (int)Math.round(goal.getCalorie()),
		(int)goal.getDuration(), false);
	}
}
