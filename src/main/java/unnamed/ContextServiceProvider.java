/*
 * Works like ContextFactoryProvider, but every one of its twenty-one bindings is context-based.
 * get casts the dependency to ContextHolder, resolves the Context and returns one setting from a
 * flag singleton, selected by the construction-time id. The flags cover collection, consent,
 * exercise, debug, goals, auto-pause, location and tracking. Object-typed results are null-checked
 * before return; the others are returned as produced.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements Supplier2 {
    /**
     * Selects the branch in get; values 0 to 19 map to their own case, and every other value,
     * including negatives, goes to trackingEnabled in the default.
     */
    private final int id;
    private final Dependency dependency;
    /**
     * Argument order is dependency then id, as in ContextFactoryProvider; passing the wrong id
     * changes which flag a consumer receives without any compile error.
     */
    public ContextServiceProvider(Dependency dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                // A dependency that is not a ContextHolder throws ClassCastException here, and
                // likewise in every other branch.
                Context context = ((ContextHolder) dependency).get();
                return CollectionFlags.INSTANCE.get().collectionEnabled(context);
            }
            case 1: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = ConsentFlags.INSTANCE.get().consentTypes(context);
                // Throws NullPointerException when consentTypes returns null, so consumers never
                // get a null list; cases 3, 4, 5, 16 and 17 repeat this check.
                result.getClass();
                return result;
            }
            case 2: {
                Context context = ((ContextHolder) dependency).get();
                return ExerciseFlags.INSTANCE.get().exerciseEnabled(context);
            }
            case 3: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = DebugFlags.INSTANCE.get().debugTypes(context);
                result.getClass();
                return result;
            }
            case 4: {
                Context context = ((ContextHolder) dependency).get();
                GoalDefaults result = GoalFlags.INSTANCE.get().goalDefaults(context);
                result.getClass();
                return result;
            }
            case 5: {
                Context context = ((ContextHolder) dependency).get();
                GoalLimits result = GoalFlags.INSTANCE.get().goalLimits(context);
                result.getClass();
                return result;
            }
            case 6: {
                Context context = ((ContextHolder) dependency).get();
                // Each branch re-reads its flag object through INSTANCE.get() on every call, so
                // this provider caches nothing and a changed flag is seen on the next get.
                return GoalFlags.INSTANCE.get().goalInterval(context);
            }
            case 7: {
                Context context = ((ContextHolder) dependency).get();
                return GoalFlags.INSTANCE.get().goalBatchSize(context);
            }
            case 8: {
                Context context = ((ContextHolder) dependency).get();
                return AutoPauseFlags.INSTANCE.get().autoPauseDelay(context);
            }
            case 9: {
                Context context = ((ContextHolder) dependency).get();
                return AutoPauseFlags.INSTANCE.get().autoResumeDelay(context);
            }
            case 10: {
                Context context = ((ContextHolder) dependency).get();
                return LocationFlags.INSTANCE.get().locationEnabled(context);
            }
            case 11: {
                Context context = ((ContextHolder) dependency).get();
                return LocationFlags.INSTANCE.get().locationInterval(context);
            }
            case 12: {
                Context context = ((ContextHolder) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingTimeout(context);
            }
            case 13: {
                Context context = ((ContextHolder) dependency).get();
                return ExerciseFlags.INSTANCE.get().exerciseInterval(context);
            }
            case 14: {
                Context context = ((ContextHolder) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingLogLevel(context);
            }
            case 15: {
                Context context = ((ContextHolder) dependency).get();
                return ExerciseFlags.INSTANCE.get().exerciseTimeout(context);
            }
            case 16: {
                Context context = ((ContextHolder) dependency).get();
                CollectionConfig result = CollectionFlags.INSTANCE.get().collectionConfig(context);
                result.getClass();
                return result;
            }
            case 17: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = CollectionFlags.INSTANCE.get().collectionTypes(context);
                result.getClass();
                return result;
            }
            case 18: {
                Context context = ((ContextHolder) dependency).get();
                return GoalFlags.INSTANCE.get().goalsEnabled(context);
            }
            case 19: {
                Context context = ((ContextHolder) dependency).get();
                return AutoPauseFlags.INSTANCE.get().autoPauseEnabled(context);
            }
            default: {
                Context context = ((ContextHolder) dependency).get();
                // Reached for id 20 and any other unmatched id, so a mistyped id still returns a
                // tracking flag instead of failing.
                return TrackingFlags.INSTANCE.get().trackingEnabled(context);
            }
        }
    }
}
