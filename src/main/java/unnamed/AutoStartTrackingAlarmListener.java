/*
 * Alarm callback that runs the owner's onBootCompleted when it fires; it also carries the
 * AlarmManager and clock that schedulers use to arm and cancel it.
 */
package unnamed;

import android.app.AlarmManager;

final class AutoStartTrackingAlarmListener implements AlarmManager.OnAlarmListener {
   final AutoStartManager owner;
   public final AlarmManager alarmManager;
   public final Clock clock;

   public AutoStartTrackingAlarmListener(AutoStartManager owner, AlarmManager alarmManager, Clock clock) {
      this.owner = owner;
      this.alarmManager = alarmManager;
      this.clock = clock;
   }

   public final void cancelAlarm() {
      // Cancels by listener identity, so only alarms set with this same instance are removed.
      this.alarmManager.cancel(this);
   }

   public final void onAlarm() {
      this.owner.onBootCompleted();
   }
}
