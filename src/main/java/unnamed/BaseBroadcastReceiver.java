/*
 * Broadcast receiver base that carries a volatile registered flag, false on construction, and a
 * dedicated lock object; both fields are public.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadcastReceiver extends BroadcastReceiver {

    public volatile boolean registered;
    public final Object lock;

    public BaseBroadcastReceiver() {
        registered = false;
        lock = new Object();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
