/*
 * Implements a two-argument callback whose behaviour is chosen by kind, for use with forEach over
 * maps. Kind 0 appends one feature entry as text to a StringBuilder. Kind 1 prints an aggregate
 * data point as comma-separated lines to a PrintWriter, and kind 2 passes each aggregate of a list
 * on to a DispatchConsumer. Kind 3 records a passive monitoring registration on the client, and
 * any other kind stores a pending value under the collector's lock. The target field is what each
 * kind writes to, so it must be built with the type its kind expects.
 */
package unnamed;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;

import j$.util.Collection$_EL;
import j$.util.function.BiConsumer$_CC;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class DumpWriter implements BiConsumer {
    /** Determines the internal operation of this lambda. */
    private final int kind;

    /**
     * Target of the operation. Specific type depends on the operation, see the list below.
     *
     * <ul>
     *     <li>0: {@link StringBuilder}
     *     <li>1: {@link PrintWriter}
     *     <li>2: passed on to a {@link DispatchConsumer} for each list element
     *     <li>3: {@link PassiveMonitoringClient}
     *     <li>any other: {@link ExerciseStatsCollector}
     * </ul>
     */
    public final Object target;

    public DumpWriter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                // Produces text such as key - [DataTypes:..., GpsEnabled:...,
                // NotificationLatency:...] with no separator at the end, so the caller has to
                // separate entries.
                DataFieldKey entry = (DataFieldKey) obj1;
                AutoStartMetric features = (AutoStartMetric) obj2;
                StringBuilder builder = (StringBuilder) target;
                builder.append(entry);
                builder.append(" - [DataTypes:");
                builder.append(features.dataTypes);
                builder.append(", GpsEnabled:");
                builder.append(features.gpsEnabled);
                builder.append(", NotificationLatency:");
                builder.append(features.notificationLatency);
                builder.append("]");
                return;
            case 1:
                DataType aggregateType = (DataType) obj1;
                AggregateDataPoint aggregateDataPoint = (AggregateDataPoint) obj2;
                List aggregateResultParts = new ArrayList();
                String formattedMessage;
                // The point's own kind decides the layout. Kind 1 is a total printed as one line;
                // anything else is a statistical point printed as three lines for min, max and
                // average.
                if (((AggregateKind) aggregateDataPoint.b()).kind == 1) {
                    AggregatePoint point = (AggregatePoint) aggregateDataPoint;
                    // Each line is a prefix plus the type name, then start, end and value, joined
                    // by commas. For a type named X this gives TOTAL_X,<start>,<end>,<value>.
                    aggregateResultParts.add("TOTAL_".concat(String.valueOf(point.dataType.C)));
                    aggregateResultParts.add(point.start.toString());
                    aggregateResultParts.add(point.end.toString());
                    aggregateResultParts.add(DataLogger.valueToString(point.value));
                    formattedMessage =
                            ExerciseMetrics.join(",", aggregateResultParts);
                } else {
                    StatisticalPoint point = (StatisticalPoint) aggregateDataPoint;
                    // The one parts list is reused for all three lines, while the joined lines are
                    // collected separately in resultList.
                    List resultList = new ArrayList<>();
                    aggregateResultParts.add("MIN_".concat(String.valueOf(point.dataType.C)));
                    aggregateResultParts.add(point.start.toString());
                    aggregateResultParts.add(point.end.toString());
                    aggregateResultParts.add(DataLogger.valueToString(point.min));
                    resultList.add(ExerciseMetrics.join(",", aggregateResultParts));
                    // Clearing the parts before the next prefix keeps the MIN fields out of the
                    // MAX line; the same holds for AVG below.
                    aggregateResultParts.clear();
                    aggregateResultParts.add("MAX_".concat(String.valueOf(point.dataType.C)));
                    aggregateResultParts.add(point.start.toString());
                    aggregateResultParts.add(point.end.toString());
                    aggregateResultParts.add(DataLogger.valueToString(point.max));
                    resultList.add(ExerciseMetrics.join(",", aggregateResultParts));
                    aggregateResultParts.clear();
                    aggregateResultParts.add("AVG_".concat(String.valueOf(point.dataType.C)));
                    aggregateResultParts.add(point.start.toString());
                    aggregateResultParts.add(point.end.toString());
                    aggregateResultParts.add(DataLogger.valueToString(point.avg));
                    resultList.add(ExerciseMetrics.join(",", aggregateResultParts));
                    // The three lines are joined with newlines, then printed as one message with a
                    // line separator at the end.
                    formattedMessage = ExerciseMetrics.join("\n", resultList);
                }
                PrintWriter printWriter = (PrintWriter) target;
                printWriter.printf("%s%n", formattedMessage);
                return;
            case 2:
                DataType dataType = (DataType) obj1;
                List aggregateList = (List) obj2;
                // The list's elements go in order to a DispatchConsumer in mode 4, which also
                // receives this target and the data type.
                Collection$_EL.forEach(aggregateList, new DispatchConsumer(target, dataType, 4, null));
                return;
            case 3:
                String packageName = (String) obj1;
                DataTypeSet dataTypeSet = ContextUtils.toDataTypeSet((PassiveMonitoringConfig) obj2);
                PassiveMonitoringClient client = (PassiveMonitoringClient) target;
                // The request is logged first. The package's data type set is then recorded under
                // its name in the registrations and handed to the goal store with false.
                client.requestLog.logRequest(true, packageName, dataTypeSet);
                client.passiveRegistrations.put(packageName, dataTypeSet);
                client.goalStore.store(dataTypeSet, false);
                return;
            default:
                DataType dataType2 = (DataType) obj1;
                DataValueSource dataValueSource = (DataValueSource) obj2;
                ExerciseStatsCollector collector = (ExerciseStatsCollector) target;
                // The write is made under the collector's lock, so it cannot interleave with other
                // code that synchronizes on the same lock.
                synchronized (collector.lock) {
                    collector.pendingByType.put(dataType2, dataValueSource);
                }
        }
    }

    /**
     * Each kind returns the default composition: this callback runs first and the given one runs
     * second.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        switch (kind) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, consumer);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, consumer);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, consumer);
            case 3:
                return BiConsumer$_CC.$default$andThen(this, consumer);
            default:
                return BiConsumer$_CC.$default$andThen(this, consumer);
        }
    }
}
