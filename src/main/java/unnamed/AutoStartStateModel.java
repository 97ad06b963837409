/*
 * Holds the current auto-start state code and exercise type, a set of listeners, a registration
 * set and an atomic counter. getState, isActive and getStatus all read under the static stateLock,
 * which every instance shares, so any writers elsewhere must hold that same lock.
 */
package unnamed;

import android.content.SharedPreferences;

import j$.time.Duration;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AutoStartStateModel {
    public static final btm logger = btm.g("com/google/android/wearable/healthservices/exercise/ar/model/AutoStartStateModel");
    public static final Duration debounceInterval = Duration.ofMinutes(1L);
    public static final bqw initialState;
    public static final Object stateLock;

    public final Clock clock;
    public final SharedPreferences preferences;
    /**
     * A plain HashSet: addListener does not lock, and adding the same listener twice keeps only
     * one copy.
     */
    public final Set listeners = new HashSet<>();

    public final Set registered = new HashSet<>();
    /**
     * Read through activeCount without taking stateLock; atomicity comes from AtomicInteger
     * itself.
     */
    public final AtomicInteger counter = new AtomicInteger(0);

    public Duration lastChange = Duration.ZERO;
    public Duration timeSinceStart = Duration.ZERO;
    /**
     * Starts at 3, which isActive treats as the only inactive value.
     */
    public int state = 3;
    public ExerciseType2 current = ExerciseType2.UNKNOWN;

    public void addListener(AutoStartStateListener listener) {
        this.listeners.add(listener);
    }

    static {
        ExerciseType2 defaultType = ExerciseType2.DEFAULT_TRACKED;
        // Both static fields are set in this block, after the class constants it depends on have
        // been initialized.
        initialState = new bsu(defaultType);
        stateLock = new Object();
    }

    public AutoStartStateModel(Clock clock, SharedPreferences preferences) {
        this.clock = clock;
        this.preferences = preferences;
    }

    public int activeCount() {
        return this.counter.get();
    }

    public ExerciseType2 getState() {
        synchronized (stateLock) {
            return this.current;
        }
    }

    public boolean isActive() {
        synchronized (stateLock) {
            // Any state code other than 3 counts as active.
            return this.state != 3;
        }
    }

    public int getStatus() {
        synchronized (stateLock) {
            return this.state;
        }
    }
}
