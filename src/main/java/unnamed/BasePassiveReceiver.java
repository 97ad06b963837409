/*
 * Base broadcast receiver with a volatile running flag and a shared lock object; its own onReceive
 * throws a NullPointerException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BasePassiveReceiver extends BroadcastReceiver {
    public volatile boolean running = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
