/*
 * Holds a warm-up request (exercise type, data types, two sets of flags or strategies, and an
 * optional session name) and converts it to and from WarmUpConfigProto. One constructor takes the
 * values directly and checks them. The other decodes a proto through the static helpers and then
 * delegates to the first. toProto hands back whatever protoLazy yields from a ToProtoSupplier
 * built over this instance.
 */
package unnamed;

import android.os.Parcelable;

import androidx.health.services.client.data.DataType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class WarmUpConfig extends DataTypeBase
{
    /**
     * Parcels are rebuilt through a ProtoParcelableCreator, which is given the constant 6.
     */
    public static final Parcelable.Creator CREATOR = new ProtoParcelableCreator(6);
    public final ExerciseType2 exerciseType;
    public final Set dataTypes;
    public final Set goals;
    public final Set triggers;
    public final String sessionName;
    private final ProtoLazy protoLazy;

    public WarmUpConfig(ExerciseType2 exerciseType, Set dataTypes, Set goals, Set triggers, String sessionName)
    {
        super(); 
        // The getClass calls throw NullPointerException on a null argument; sessionName is not
        // checked and may be null.
        exerciseType.getClass();
        dataTypes.getClass();
        goals.getClass();
        triggers.getClass();
        this.exerciseType = exerciseType;
        this.dataTypes = dataTypes;
        this.goals = goals;
        this.triggers = triggers;
        this.sessionName = sessionName;
        // Checked after the fields are assigned, so an empty data type set throws
        // IllegalArgumentException and no instance is returned.
        if (dataTypes.isEmpty()) {
            throw new IllegalArgumentException("Must specify the desired data types.");
        }
        ToProtoSupplier supplier = new ToProtoSupplier(this, 2);
        protoLazy = new SupplierLazy(supplier);
    }
    
    /**
     * The cast assumes that the supplier given to protoLazy produces a WarmUpConfigProto.
     */
    @Override
    public final WarmUpConfigProto toProto() {
        return (WarmUpConfigProto) protoLazy.get();
    }

    @Override
    public final String toString() {
        return "WarmUpConfig(exerciseType=" + exerciseType + ", dataTypes=" + dataTypes + ")";
    }
    
    public WarmUpConfig(WarmUpConfigProto warmUpConfigProto) {
        // For example, presenceBits 3 gives 3 & 2 = 2, so the proto's session name is kept, while
        // presenceBits 1 gives 0 and a null name.
        this(
            exerciseTypeOf(warmUpConfigProto),
            dataTypesOf(warmUpConfigProto),
            goalsOf(warmUpConfigProto),
            triggersOf(warmUpConfigProto),
            // bit 2 marks an explicitly set session name
            (warmUpConfigProto.presenceBits & 2) != 0 ? warmUpConfigProto.sessionName : null
        );
    }
    
    private static ExerciseType2 exerciseTypeOf(WarmUpConfigProto warmUpConfigProto) {
        int value = DataPointBuilder.toSourceValue(warmUpConfigProto.exerciseType);
        // A source value of 0 is replaced by 1 before fromProto, so an unset exercise type maps
        // the same way as value 1.
        if (value == 0) {
            value = 1;
        }
        return ExerciseTypeMapper.fromProto(value);
    }
    
    private static Set dataTypesOf(WarmUpConfigProto warmUpConfigProto) {
        Iterable dataTypeProtos = warmUpConfigProto.dataTypes;
        dataTypeProtos.getClass();
        
        Collection dataTypes = new ArrayList(CollectionUtils.sizeOf(dataTypeProtos));
        
        for (DataTypeProto dataTypeProto : (Iterable<DataTypeProto>) dataTypeProtos) {
            // requireNonNull throws if the proto list holds a null entry; the list is presized
            // with CollectionUtils.sizeOf.
            dataTypes.add(new DataType(Objects.requireNonNull(dataTypeProto)));
        }
        
        Set immutableSet = CollectionUtils.toImmutableSet(dataTypes);
        
        return immutableSet;
    }
    
    private static Set goalsOf(WarmUpConfigProto warmUpConfigProto) {
        // Reads the proto's triggers field, wrapped with DEFAULT_TRIGGER, and its result becomes
        // the goals argument of the constructor.
        Iterable flagProtos = new FlagSet(warmUpConfigProto.triggers, WarmUpConfigProto.DEFAULT_TRIGGER);
        
        Collection goals = new ArrayList(CollectionUtils.sizeOf(flagProtos));
        
        for (DataTypeFlagProto flagProto : (Iterable<DataTypeFlagProto>) flagProtos) {
            DataTypeFlag dataTypeFlag = new DataTypeFlag(Objects.requireNonNull(flagProto));
            goals.add(dataTypeFlag);
        }
        
        Set immutableSet = CollectionUtils.toImmutableSet(goals);
        
        return immutableSet;
    }
    
    private static Set triggersOf(WarmUpConfigProto warmUpConfigProto) {
        // Reads the proto's goals field, resolves each entry with HealthUtil.resolveStrategy, and
        // its result becomes the triggers argument.
        Iterable goalProtos = warmUpConfigProto.goals;
        goalProtos.getClass();
        
        Collection triggers = new ArrayList(CollectionUtils.sizeOf(goalProtos));
        
        for (GoalProto goalProto : (Iterable<GoalProto>) goalProtos) {
            goalProto.getClass();
            triggers.add(HealthUtil.resolveStrategy(goalProto));
        }
        
        Set immutableSet = CollectionUtils.toImmutableSet(triggers);
        
        return immutableSet;
    }
    
}
