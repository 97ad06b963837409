/*
 * Groups small conversions used as stream and Optional mappers, picked by kind: reading fields
 * from data points, map entries and messages, and converting between DataPointEntity and
 * DataPointImpl both ways. Kind 10 turns a stored entity into a flagged data point. Kind 11 turns
 * a flagged data point back into an Optional entity. Kind 12 unwraps that Optional. Values of kind
 * from 0 to 19 have their own cases and every other value reads an interval point's end.
 */
package unnamed;

import android.os.Bundle;

import androidx.health.services.client.data.DataType;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Several small extracting and converting functions, selected by {@code kind}.
 */
public final class ExtractorFunction implements Function {
    private final int kind;

    public ExtractorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object rawArgument) {
        DataPointImpl dataPoint;
        DataType dataType;
        switch (this.kind) {
            case 0: {
                MetricsSummary summary = ((CompositeMetricsMessage) rawArgument).summary;
                // A message with no summary reads its value from MetricsSummary.DEFAULT_INSTANCE.
                return (summary == null ? MetricsSummary.DEFAULT_INSTANCE : summary).value;
            }
            case 1: return ((DataPointImpl) rawArgument).value.asLong();
            case 2: return DailyMetricsManager.extractValue((DataPointImpl) rawArgument);
            case 3: return DailyMetricsManager.extractValue((DataPointImpl) rawArgument);
            case 4: return ((DataType) rawArgument).C;
            // The ValuePair's second must be a ServiceHoler holding a Map; only its key set is
            // copied into the result.
            case 5: return DataTypeSet.copyOf(((Map) ((ServiceHoler) ((ValuePair) rawArgument).second).value).keySet());
            case 6: {
                return new ScopedCapability(((ValuePair) rawArgument).second);
            }
            case 7: return ((DataPointImpl) rawArgument).dataType;
            case 8: return ((DataPointImpl) rawArgument).value;
            case 9: return Collection$_EL.stream((List) rawArgument);
            case 10: {
                DataPointEntity entity = (DataPointEntity) rawArgument;
                dataType = entity.dataType;
                // Points of the DEFAULT aggregation type keep both start and end. Other types are
                // built from the start alone, with an empty Bundle.
                if (dataType.D.equals(AggregationType.DEFAULT)) {
                    dataPoint = DataPointImpl.create(dataType, entity.value.toDataValue(), entity.startDuration, entity.endDuration);
                } else {
                    dataPoint = DataPointBuilder.createDataPoint(dataType,
                            entity.value.toDataValue(), entity.startDuration, new Bundle(), dataType.equals(DataType.f) && entity.accuracy != null ? entity.accuracy.accuracy : null);
                }
                return new FlaggedValue(dataPoint, entity.flag);
            }
            case 11: {
                FlaggedValue flagged = (FlaggedValue) rawArgument;
                Optional of;
                dataType = ((DataPointImpl) flagged.value).dataType;
                // Types missing from the registry's values give an empty result, so they are never
                // turned into entities.
                if (!DataTypeRegistry.dataTypesByName.containsValue(dataType)) {
                    of = Optional.empty();
                } else {
                    DataPointAccuracyEntity accuracyEntity = null;
                    DataValue dataValue = ((DataPointImpl) flagged.value).value;
                    ValueEntity valueEntity;
                    // A value is either double or long; one that is neither gives an empty
                    // Optional from inside this branch.
                    if (dataValue.isDouble()) {
                        valueEntity = new ValueEntity(dataValue.asDouble(), null);
                    } else if (dataValue.isLong()) {
                        valueEntity = new ValueEntity(null, dataValue.asLong());
                    } else {
                        return Optional.empty();
                    }
                    AccuracyBase accuracy = ((DataPointImpl) flagged.value).accuracy;
                    // Only AccuracyWrapper accuracy is kept; any other accuracy, or none, leaves
                    // the entity's accuracy null.
                    if (accuracy instanceof AccuracyWrapper) {
                        accuracyEntity = new DataPointAccuracyEntity((AccuracyWrapper) accuracy);
                    }
                    of = Optional.of(new DataPointEntity(
                            0L,
                            dataType,
                            ((DataPointImpl) flagged.value).startDuration,
                            ((DataPointImpl) flagged.value).endDuration,
                            valueEntity,
                            accuracyEntity,
                            flagged.flag));
                }
                return of;
            }
            // get is called without a check, so the input must be a non-empty Optional, as kind 11
            // yields for known double or long points.
            case 12: return (DataPointEntity) ((Optional) rawArgument).get();
            case 13: return ((Map.Entry) rawArgument).getKey();
            case 14: return ((Map.Entry) rawArgument).getValue();
            case 15: return ((Map.Entry) rawArgument).getValue();
            case 16: return ((Map.Entry) rawArgument).getKey();
            case 17: return ((Map.Entry) rawArgument).getValue();
            case 18: return ((IntervalDataPointImpl) rawArgument).value;
            case 19: {
                // An empty input gives DefaultSupplier(0)'s value, and so does a mapping result of
                // null.
                return ((Optional) rawArgument).map(new MappingFunction(3)).orElseGet(new DefaultSupplier(0));
            }
            default: return ((IntervalDataPointImpl) rawArgument).endDuration;
        }
    }

    public final Function andThen(Function function2) {
        return Function$_CC.$default$andThen(this, function2);
    }

    public final Function compose(Function function2) {
        return Function$_CC.$default$compose(this, function2);
    }
}
