// Stand-in for a class of Primes, Google's internal performance library (not served by any registry):
// its clock module's provider of the system clock, the Clock the health services code runs on.
package unnamed;

import android.os.SystemClock;
import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;

public enum agz implements Factory<Clock> {
  a;

  @Override
  public Clock get() {
    return new Clock() {
      @Override
      public long currentTimeMillis() {
        return System.currentTimeMillis();
      }

      @Override
      public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
      }

      @Override
      public long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
      }
    };
  }
}
