/*
 * Wraps one kv callback and tracks whether it can still be used. The constructor stores the
 * callback, or empty if null, and passes this object to ExerciseEventConsumer with code 20 for it.
 * binderDied and unlinkToDeath both clear the callback, after which dispatchUpdate and
 * isRegistered return false. Methods that touch the callback are synchronized, so a clear from
 * binderDied cannot interleave with a dispatch in progress.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import androidx.health.services.client.data.PassiveMonitoringUpdate;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.NoSuchElementException;
import java.util.Objects;

/** Wraps the passive monitoring callback. */
public final class PassiveMonitoringCallbackDispatcher implements IBinder.DeathRecipient {
  public static final btm logger =
      btm.g("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveMonitoringCallbackDispatcher");

  /**
   * Empty when no callback was given, after the binder died, or after unlinking.
   */
  private Optional callback;

  public PassiveMonitoringCallbackDispatcher(kv listener) {
    this.callback = Optional.ofNullable(listener);
    linkToDeath();
  }

  private synchronized void linkToDeath() {
    this.callback.ifPresent(new ExerciseEventConsumer(this, 20));
  }

  /**
   * Dropping the reference makes later dispatchUpdate calls return false without touching the
   * binder.
   */
  public synchronized void clear() {
    this.callback = Optional.empty();
  }

  public synchronized void notifyDeath() {
    callback.ifPresent(new ExerciseEventConsumer(this, 19));
  }

  @Override
  public final void binderDied() {
    logger
        .c()
        .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveMonitoringCallbackDispatcher", "binderDied", 48, "PassiveMonitoringCallbackDispatcher.java")
        .o("Binder died for passive monitoring callback, unregistering");
    clear();
  }

  /**
   * Serializes the update into a pt message with c set to the update's payload and b set to 1,
   * then wraps it in lc. The message is written into a parcel from callback.c() and sent with f(1,
   * ...). Any exception is logged, notifyDeath runs and false is returned; this method itself does
   * not clear the callback.
   */
  public synchronized boolean dispatchUpdate(PassiveMonitoringUpdate update) {
    if (!callback.isPresent()) {
      return false;
    }
    try {
      uw callback = (kv) this.callback.get();
      mu parcel = new mu(update);

      ceq builder = pt.a.o();
      rg payload = parcel.b();
      if (!builder.b.A()) {
        builder.l();
      }
      pt messageType =
              (pt) builder.b;
      Objects.requireNonNull(payload);
      messageType.c = payload;
      messageType.b = 1;
      cev message = builder.i();
      Objects.requireNonNull(message);
      pt pmp = (pt) message;
      lc wrapper = new lc(pmp);
      Parcel passiveMonitoringParcel = callback.c();
      uy.c(passiveMonitoringParcel, wrapper);
      callback.f(1, passiveMonitoringParcel);

      update.a.size();
      Collection$_EL.stream(update.a)
              .map(new MappingFunction(8))
              .collect(boi.b);
      return true;

    } catch (Exception exception) {
      logger
          .c()
          .g(exception)
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveMonitoringCallbackDispatcher", "dispatchUpdate", 102, "PassiveMonitoringCallbackDispatcher.java")
          .o("Dispatching data to passive monitoring callback failed.");
      notifyDeath();
      return false;
    }
  }

  public synchronized boolean isRegistered() {
    return callback.isPresent();
  }

  /**
   * The binder's unlinkToDeath returns false when the binder is already dead and throws
   * NoSuchElementException when it was never linked. Both cases are only logged, and the callback
   * is cleared every time.
   */
  public void unlinkToDeath(kv listener) {
    try {
      boolean success = listener.a.unlinkToDeath(this, 0);
      if (!success) {
        logger
            .c()
            .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveMonitoringCallbackDispatcher", "unlinkToDeath", 70, "PassiveMonitoringCallbackDispatcher.java")
            .o("Passive monitoring callback unlinking failed: binder already dead");
      }
    } catch (NoSuchElementException e) {
      logger
          .c()
          .g(e)
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/legacy/PassiveMonitoringCallbackDispatcher", "unlinkToDeath", 74, "PassiveMonitoringCallbackDispatcher.java")
          .o("Passive monitoring callback unlinking failed: binder was never linked");
    }
    clear();
  }
}
