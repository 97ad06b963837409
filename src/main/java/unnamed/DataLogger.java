/*
 * Keeps what is needed to record exercise data: a context, a time source, a writer and a store. It
 * also holds a lock-guarded latest value and a run state that starts as IDLE. The constructor
 * works out the wall-clock instant of device boot once. valueToString turns a DataValue into text
 * according to its type tag, and joins double arrays with commas.
 */
package unnamed;

import android.content.Context;

import j$.time.Instant;
import j$.util.DesugarArrays;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class DataLogger {
    public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/wearable/healthservices/common/datalogging/DataLogger");
    public final Context context;
    public Optional latest;
    public final Object lock;
    public final ServiceHolder writer;
    public final CustomConfigExecutor store;
    public final TimeSource timeSource;
    public final Instant startTime;
    public ExerciseRunState currentState;

    public DataLogger(Context context, TimeSource clock, ServiceHolder writer, CustomConfigExecutor store) {
        ExerciseRunState exerciseRunState;
        this.lock = new Object();
        this.latest = Optional.empty();
        exerciseRunState = ExerciseRunState.IDLE;
        this.currentState = exerciseRunState;
        this.context = context;
        this.timeSource = clock;
        this.writer = writer;
        this.store = store;
        // Boot instant is wall-clock now minus time since boot; e.g. now = 1,000,000 ms epoch and
        // 250,000 ms elapsed gives an instant of 750,000 ms.
        this.startTime = Instant.ofEpochMilli(clock.now().toEpochMilli() - clock.elapsedRealtimeMillis());
    }

    public static final String valueToString(DataValue dataValue) {
        String valRes1;
        String str = "";
        // Tags handled are 1 double, 2 long, 4 boolean and 3 double array; any other tag returns
        // the empty string.
        switch (dataValue.type) {
            case 1:
                valRes1 = String.valueOf(dataValue.asDouble());
                break;
            case 2:
                valRes1 = String.valueOf(dataValue.asLong());
                break;
            case 4:
                valRes1 = String.valueOf(dataValue.asBoolean());
                break;
            case 3:
                ArrayList arrayList = new ArrayList();
                if (dataValue.isDoubleArray()) {
                    EventPayload payload = dataValue.toProto();
                    // The array is read from the proto form; when the payload case is not 4, the
                    // values of SettingsList.DEFAULT_INSTANCE are used instead.
                    Collection values = (payload.valueCase == 4 ? (SettingsList) payload.value : SettingsList.DEFAULT_INSTANCE).values;
                    // Fails with NullPointerException on a null values collection before the array
                    // is sized.
                    values.getClass();
                    double[] valRes = new double[values.size()];
                    Iterator it = values.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        valRes[i] = ((Number) it.next()).doubleValue();
                        i++;
                    }
                    // Sequential order keeps the text in element order, so {1.5, 2.0} becomes
                    // "1.5" and "2.0" and then "1.5,2.0".
                    DesugarArrays.stream(valRes).sequential().forEach(new DoubleListCollector(arrayList));
                    valRes1 = HealthUtil.join(",", arrayList);
                    break;
                } else {
                    // Reached when the tag says array but the value is not a double array.
                    throw new IllegalStateException("Attempted to read value as double array, but value is not correct type");
                }
            default:
                return str;
        }
        return valRes1;
    }
}
