/*
 * Creates the ExerciseGoalEvaluatorInterface binding from four dependencies: a
 * DataProviderListener, a Clock, a ProviderSwitch and a ThresholdingDataProvider. They are held as
 * providers and resolved only when get() is called. get() hands them to the static
 * provideExerciseGoalEvaluator, which delegates to the module and passes the result through
 * Preconditions.checkNotNull before returning it. Factory, Provider, Clock and Preconditions here
 * come from the unnamed package.
 */
package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.tracker.defaultmanager.ExerciseGoalEvaluatorInterface;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.ThresholdingDataProvider;

import unnamed.Clock;
import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.Provider;

/**
 * A {@link Factory} for generating {@link ExerciseGoalEvaluatorInterface} injected by {@link
 * TrackerModule#provideExerciseGoalEvaluator}.
 */
public final class TrackerModule_ProvideExerciseGoalEvaluatorFactory
        implements Factory<ExerciseGoalEvaluatorInterface> {
    private final Provider<DataProviderListener> listenerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<ProviderSwitch> providerSwitchProvider;

    private final Provider<ThresholdingDataProvider> thresholdingDataProvider;

    /**
     * Only stores the providers and calls none of them. Any problem in producing a dependency
     * therefore shows up on the first get(), not when the factory is built.
     */
    public TrackerModule_ProvideExerciseGoalEvaluatorFactory(
            /** Callback to notify listeners of data. */
            Provider<DataProviderListener> listenerProvider,
            /** Time provider. */
            Provider<Clock> clockProvider,
            /** Provider for current data providers. */
            Provider<ProviderSwitch> providerSwitchProvider,
            /** Thresholding data provider. */
            Provider<ThresholdingDataProvider> thresholdingDataProvider) {
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
        this.providerSwitchProvider = providerSwitchProvider;
        this.thresholdingDataProvider = thresholdingDataProvider;
    }

    @Override
    public ExerciseGoalEvaluatorInterface get() {
        // The order of the arguments follows the parameter list of provideExerciseGoalEvaluator:
        // listener, clock, provider switch, then thresholding provider.
        return provideExerciseGoalEvaluator(
                listenerProvider.get(),
                clockProvider.get(),
                providerSwitchProvider.get(),
                thresholdingDataProvider.get());
    }

    public static TrackerModule_ProvideExerciseGoalEvaluatorFactory create(
            Provider<DataProviderListener> listenerProvider,
            Provider<Clock> clockProvider,
            Provider<ProviderSwitch> providerSwitchProvider,
            Provider<ThresholdingDataProvider> thresholdingDataProvider) {
        return new TrackerModule_ProvideExerciseGoalEvaluatorFactory(
                listenerProvider, clockProvider, providerSwitchProvider, thresholdingDataProvider);
    }

    public static ExerciseGoalEvaluatorInterface provideExerciseGoalEvaluator(
            DataProviderListener listener,
            Clock clock,
            ProviderSwitch providerSwitch,
            ThresholdingDataProvider thresholdingDataProvider) {
        ExerciseGoalEvaluatorInterface evaluator =
                TrackerModule.provideExerciseGoalEvaluator(
                        listener, clock, providerSwitch, thresholdingDataProvider);
        // The check runs on the module's result inside this static method. Callers of get() and
        // direct callers of this method both pass through it.
        Preconditions.checkNotNull(evaluator);
        return evaluator;
    }
}
