/*
 * Tells whether two items match by package name; the kind fixed at construction decides whether
 * both are read as exercise snapshots or as passive monitoring subscriptions.
 */
package unnamed;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseSnapshot;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

/**
 * Kind 0 compares passive monitoring subscriptions; any other kind compares active exercise snapshots.
 */
public final  class ItemComparator implements DefaultSupplier {
    private final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equivalent(Object o, Object o2) {
        if (kind != 0) {
            ActiveExerciseSnapshot a = (ActiveExerciseSnapshot) o;
            ActiveExerciseSnapshot b = (ActiveExerciseSnapshot) o2;
            return a.clientPackageName.equals(b.clientPackageName);
        }
        PassiveMonitoringSubscription a = (PassiveMonitoringSubscription) o;
        PassiveMonitoringSubscription b = (PassiveMonitoringSubscription) o2;
        // Package names compare by value but passiveListenerRequest compares by reference, so two
        // equal-looking requests held in different objects make the subscriptions differ.
        return a.componentName.getPackageName().equals(b.componentName.getPackageName()) && a.passiveListenerRequest == b.passiveListenerRequest;
    }
}
