/*
 * Supplies PassiveGoalsEvaluator instances to Dagger, holding the Clock provider that is handed to
 * create or to the constructor.
 */
package com.google.android.wearable.healthservices.common.goals;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassiveGoalsEvaluator_Factory implements Factory<PassiveGoalsEvaluator> {
  private final Provider<Clock> clockProvider;

  public PassiveGoalsEvaluator_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public PassiveGoalsEvaluator get() {
    // Asks the provider for a Clock on every call, so each get builds a separate evaluator with
    // its own goal sets and lock.
    return newInstance(clockProvider.get());
  }

  public static PassiveGoalsEvaluator_Factory create(Provider<Clock> clockProvider) {
    return new PassiveGoalsEvaluator_Factory(clockProvider);
  }

  public static PassiveGoalsEvaluator newInstance(Clock clock) {
    return new PassiveGoalsEvaluator(clock);
  }
}
