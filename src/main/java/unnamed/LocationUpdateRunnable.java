/*
 * Applies a boolean setting to OwlTrackerProfileManager in one of two ways, chosen by
 * switching_field. Case 0 passes the flag to setAmbientMode and sends the resulting actions. It
 * first reports DataType.LOCATION availability when id 20481 is active or continuously requested,
 * or the pause timer is active. Any other value stores the flag as lowPowerMode and resends the
 * requests from buildAllRequests(2).
 */
package unnamed;

import androidx.health.services.client.data.DataType;

public final /* synthetic */ class LocationUpdateRunnable implements Runnable {
    private final int switching_field;
    public final OwlTrackerProfileManager profileManager;

    public final boolean enabled;

    public LocationUpdateRunnable(OwlTrackerProfileManager owlTrackerProfileManager, boolean z, int i) {
        this.switching_field = i;
        this.profileManager = owlTrackerProfileManager;
        this.enabled = z;
    }

    @Override
    public void run() {
        switch (this.switching_field) {
            case 0:
                OwlTrackerProfileManager owlTrackerProfileManager = this.profileManager;
                if (!owlTrackerProfileManager.requestFactory.getActiveDataTypes().contains(20481)) {
                    ActiveRequestManager activeRequestManager = owlTrackerProfileManager.requestFactory;
                    DataTypeSet n;
                    synchronized (activeRequestManager.lock) {
                        // The continuous set is copied under the lock and tested after the lock is
                        // released.
                        n = DataTypeSet.copyOf(activeRequestManager.continuousRequests);
                    }
                    // With 20481 in neither set and no active pause timer, no availability is
                    // reported.
                    if (!n.contains(20481) && !owlTrackerProfileManager.pauseTimer.active.get()) {
                        owlTrackerProfileManager.doHalActions(owlTrackerProfileManager.requestFactory.setAmbientMode(this.enabled));
                        return;
                    }
                }
                // When enabled it reports ACQUIRING and when disabled LOCATION_DISABLED, before
                // sending the same actions as the other path.
                if (this.enabled) {
                    owlTrackerProfileManager.stateReporter.reportAvailability(ImmutableList.of(DataType.LOCATION), AvailabilityStatus.ACQUIRING);
                } else {
                    owlTrackerProfileManager.stateReporter.reportAvailability(ImmutableList.of(DataType.LOCATION), AvailabilityStatus.LOCATION_DISABLED);
                }
                owlTrackerProfileManager.doHalActions(owlTrackerProfileManager.requestFactory.setAmbientMode(this.enabled));
                return;
            default:
                OwlTrackerProfileManager owlTrackerProfileManager2 = this.profileManager;
                ActiveRequestManager activeRequestManager2 = owlTrackerProfileManager2.requestFactory;
                boolean z = this.enabled;
                // Set before the requests are rebuilt; in the request builders shown, lowPowerMode
                // also picks the durations, for example Duration.ZERO for auto-start tracking.
                activeRequestManager2.lowPowerMode = z;
                owlTrackerProfileManager2.doHalActions(activeRequestManager2.buildAllRequests(2));
                return;
        }
    }
}
