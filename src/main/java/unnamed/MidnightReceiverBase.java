/*
 * Broadcast receiver base that holds a volatile injected flag and a dedicated lock object for
 * subclasses to use.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MidnightReceiverBase extends BroadcastReceiver {

	public volatile boolean injected = false;
	public final Object injectionLock = new Object();

	public MidnightReceiverBase() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		throw null;
	}
}
