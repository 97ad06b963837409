/*
 * Tracks active, unpaused time as a stored total plus the live span since the last resume. Pause
 * folds that span into the total, and resume starts a new span. A repeated pause or resume is
 * logged and changes nothing.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.Temporal;
import j$.util.Optional;

public final class ActiveTimeKeeper {
   private static final Logger LOGGER = Logger.forClassName("com/google/android/wearable/healthservices/common/time/ActiveTimeKeeper");
   public boolean isRunning = true;
   public Optional resumedAt;
   private Duration accumulated;

   public ActiveTimeKeeper(Optional resumedAt) {
      this(resumedAt, Duration.ZERO);
   }

   /**
    * Example: with 10 s accumulated, a resume at t=100 s and a query at t=130 s, the result is 40
    * s. While paused, the stored total is returned unchanged.
    */
   public final Duration getElapsed(Instant now) {
      return !this.isRunning ? this.accumulated : this.accumulated.plus(Duration.between((Temporal) this.resumedAt.get(), now));
   }

   public final void pause(Instant now) {
      if (this.isRunning) {
         // Pausing at t=130 s in the example above stores 40 s, so later queries while paused
         // return exactly that value.
         this.accumulated = this.accumulated.plus(Duration.between((Temporal) this.resumedAt.get(), now));
      } else {
         LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/time/ActiveTimeKeeper", "pause", 41, "ActiveTimeKeeper.java").log("Time already paused, ignoring this pause time.");
      }

      this.isRunning = false;
   }

   public final void resume(Instant now) {
      if (!this.isRunning) {
         // The accumulated total is left as it is, so time from the next span is added on top of
         // the earlier spans.
         this.resumedAt = Optional.of(now);
      } else {
         LOGGER.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/common/time/ActiveTimeKeeper", "resume", 54, "ActiveTimeKeeper.java").log("Time already resumed, ignoring this resume time.");
      }

      this.isRunning = true;
   }

   public ActiveTimeKeeper(Optional resumedAt, Duration accumulated) {
      super();
      this.resumedAt = resumedAt;
      this.accumulated = accumulated;
      // An empty resumedAt starts the keeper paused, so getElapsed and pause do not call get on
      // the empty Optional until resume fills it.
      if (resumedAt.isEmpty()) {
         this.isRunning = false;
      }

   }
}
