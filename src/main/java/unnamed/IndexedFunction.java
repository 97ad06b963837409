/*
 * Packs many small Function behaviours into one class, and each instance picks one through an int
 * index fixed at construction. apply uses the index to choose a field accessor, stream helper,
 * conversion or fallback. Indexes 0 to 19 each have their own case, and any other value, negatives
 * included, falls to the default conversion. andThen and compose use the library default
 * composition in every case, so composed functions still dispatch through apply.
 */
package unnamed;

import android.util.Pair;

import androidx.health.services.client.data.DataType;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class IndexedFunction implements Function {
    private final int index;

    public IndexedFunction(int i) {
        this.index = i;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch returns the same default composition, so the index has no effect here.
        switch (this.index) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type it expects, so a value of another type throws
        // ClassCastException. Cases 4 and 6 behave the same, as do cases 8 and 9.
        switch (this.index) {
            case 0:
                return ((IntervalDataPoint) obj).average;
            case 1:
                return ((IntervalDataPoint) obj).max;
            case 2:
                return ((IntervalDataPoint) obj).startTime;
            case 3:
                // Wraps one DataPoint in a one-element Stream, while cases 4 and 6 stream a map's
                // values.
                return Stream.of((DataPoint) obj);
            case 4:
                return Collection$_EL.stream(((Map) obj).values());
            case 5:
                // The argument is only cast to DataType and then ignored, and every call returns a
                // new empty HashMap.
                DataType type = (DataType) obj;
                return new HashMap();
            case 6:
                return Collection$_EL.stream(((Map) obj).values());
            case 7:
                return ((ExerciseSnapshot) obj).g;
            case 8:
                return (Integer) ((Pair) obj).first;
            case 9:
                return (Integer) ((Pair) obj).first;
            case 10:
                return ((ActiveExercise) obj).ownerPackage;
            case 11:
                ActiveExercise activeExercise = (ActiveExercise) obj;
                // Prefers the config's p value and, when it is null, logs a warning and falls back
                // to ownerPackage. A non-null p is returned even if it differs from ownerPackage.
                String str = activeExercise.config.p;
                if (str != null) {
                    return str;
                }
                ((LogRecord) ((LogRecord) ActiveExercise.logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/ActiveExercise", "getOwnerPackageName", 242, "ActiveExercise.java")).log("Owner package name is null!");
                return activeExercise.ownerPackage;
            case 12:
                return ((PreparingExercise) obj).packageName;
            case 13:
                // Builds a new ExerciseSnapshot on each call, reading the clock each time, so
                // mapping the same exercise twice can give different timing values.
                return ((ActiveExercise) obj).createUpdate();
            case 14:
                return ((ExerciseUpdateBuffer) obj).startTime;
            case 15:
                // Cases 15 and 16 take the DataType key and the ImmutableList value of a map
                // entry.
                return (DataType) ((Map.Entry) obj).getKey();
            case 16:
                return (ImmutableList) ((Map.Entry) obj).getValue();
            case 17:
                return ((SettingsMapper) obj).d;
            case 18:
                return ((DataType) obj).C;
            case 19:
                return DataPointBuilder.fromRaw((RawDataPoint) obj);
            // Any index outside 0 to 19 converts the int value of a HealthEventType through
            // HealthEventTypes.forValue.
            default:
                int value = ((HealthEventType) obj).value;
                ProtoFieldDescriptor descriptor = DataTypeKey.DESCRIPTOR;
                return HealthEventTypes.forValue(value);
        }
    }

    @Override
    public final Function compose(Function function) {
        // As with andThen, the index does not change what compose returns.
        switch (this.index) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
