/*
 * Wraps a native outdoor swimming attribute so that a sensor goal can be pushed down as coaching
 * triggers. Distance and calories are rounded to the nearest int, duration is cast to int, and the
 * final argument is always passed as false.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import com.google.android.wearable.healthservices.tracker.sem.common.SensorGoal;
import com.samsung.android.hardware.sensormanager.SemOutdoorSwimmingSensorAttribute;

final class OutdoorSwimmingSensor$Attribute extends SensorAttributeWrapper<SemOutdoorSwimmingSensorAttribute> {
    public OutdoorSwimmingSensor$Attribute(final SemOutdoorSwimmingSensorAttribute attribute) {
        super(attribute);
    }

    @Override
    public void setCoachingTriggerParam(final SensorGoal sensorGoal) {
        OutdoorSwimmingSensor.logger.atFine().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/sem/sensors/OutdoorSwimmingSensor$Attribute", "setCoachingTriggerParam", 75, "OutdoorSwimmingSensor.java").log("setCoachingTriggerParam: %s", (Object)sensorGoal);
        this.getAttribute().setCoachingTriggerParam((int)Math.round(sensorGoal.getDistance()), (int)Math.round(sensorGoal.getCalorie()), (int)sensorGoal.getDuration(), false);
    }
}
