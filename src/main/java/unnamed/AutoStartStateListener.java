package unnamed;

import java.time.Duration;

public interface AutoStartStateListener {
    void onAutoStartStateChanged(AutoStartStateEvent eventInfo, Duration currentTime);
}
