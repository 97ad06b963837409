/*
 * Consumer that replaces an ActiveExercise's config with a rebuilt copy. The copy carries the
 * boolean given at construction and keeps the old config's h.b value.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseConfig;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final /* synthetic */ class ExerciseConfigUpdater implements Consumer {
    public final boolean autoPauseEnabled;

    public /* synthetic */ ExerciseConfigUpdater(boolean enabled) {
        this.autoPauseEnabled = enabled;
    }

    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public final void accept(Object obj) {
        boolean enabled = this.autoPauseEnabled;
        ActiveExercise activeExercise = (ActiveExercise) obj;
        ExerciseConfig exerciseConfig = activeExercise.config;
        is exerciseConfigBuilder = gh.A(exerciseConfig);
        in segmentBuilder = new in();
        segmentBuilder.a = enabled;
        // Copies exerciseConfig.h.b into the new segment builder, so this value is kept from the
        // old config.
        segmentBuilder.b(exerciseConfig.h.b);
        exerciseConfigBuilder.f(segmentBuilder.a());
        // The rebuilt config replaces the field. The old ExerciseConfig object is not modified
        // here.
        activeExercise.config = exerciseConfigBuilder.a();
    }
}
