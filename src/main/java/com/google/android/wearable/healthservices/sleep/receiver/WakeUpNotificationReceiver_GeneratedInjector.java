package com.google.android.wearable.healthservices.sleep.receiver;

/**
 * inject() casts its lookup result to this type before filling the receiver's members.
 */
public interface WakeUpNotificationReceiver_GeneratedInjector {
  
  /**
  * Injects any members (eg. @Inject fields) in the class
  */
  void injectWakeUpNotificationReceiver(final WakeUpNotificationReceiver uncheckedParam0);
}
