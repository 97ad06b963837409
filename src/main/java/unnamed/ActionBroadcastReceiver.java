/*
 * Broadcast receiver that, for each intent it receives, wraps itself in a DispatchTask built with
 * 7 and hands that task to the executor held in its registration pair.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionBroadcastReceiver extends BroadcastReceiver {

  /**
   * Pair whose second element must be a CustomConfigExecutor, because onReceive casts it to one.
   */
  public final AutoStartRegistrationPair registration;

  public ActionBroadcastReceiver(AutoStartRegistrationPair registration) {
    super();
    this.registration = registration;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    intent.getAction();
    DispatchTask rpaWrapper =
        new DispatchTask(this, 7);
    ((CustomConfigExecutor) registration.second).execute(rpaWrapper);
  }
}
