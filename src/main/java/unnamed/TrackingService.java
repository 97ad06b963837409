/*
 * Contract for a tracking service: connecting a component, registering an exercise callback,
 * starting and stopping tracking, per-package permission checks and cleanup, and a boot-completed
 * hook.
 */
package unnamed;

import android.content.ComponentName;

import j$.util.Optional;

public interface TrackingService {
   void connect(ComponentName componentName, ServiceHolder listener);

   void registerCallback(ExerciseSession callback);

   Optional startTracking(int id, DataTypeSet dataTypes, ExerciseType2 exerciseType, boolean autoStart);

   boolean hasPermission(String packageName, int callingUid);

   void removePackage(String packageName);

   void onBootCompleted();

   void clearState();

   void start();

   void stop();
}
