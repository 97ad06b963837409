/*
 * Injection hook that supplies dependencies to the boot-completed broadcast receiver.
 */
package unnamed;

import com.google.android.wearable.healthservices.app.startup.BootCompletedReceiver;

public interface BootReceiverInjector {

    void inject(BootCompletedReceiver receiver);
}
