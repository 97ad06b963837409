/*
 * Callback that receives each auto-start state event together with a Duration.
 */
package unnamed;

import j$.time.Duration;

public interface AutoStartStateListener {
    void onAutoStartStateChanged(AutoStartStateEvent eventInfo, Duration currentTime);
}
