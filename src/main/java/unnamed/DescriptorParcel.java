/*
 * Holds an int type and an optional String label and encodes them as a TypeLabelProto. CREATOR
 * hands decoding to ParcelCreator kind 4, which rebuilds this class from that message.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Objects;

public final class DescriptorParcel extends DataTypeBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
    private final int type;
    private final String label;

    public DescriptorParcel(int i, String labelStr) {
        type = i;
        label = labelStr;
    }

    @Override
    public final MessageLite toProto() {
        MessageBuilder builder = TypeLabelProto.DEFAULT_INSTANCE.createBuilder();
        // The field writes below go straight into the builder's instance, so that instance is
        // copied first if it is no longer mutable.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        int type = this.type;
        GeneratedMessageLite typeObj = builder.instance;
        TypeLabelProto descriptor = (TypeLabelProto) typeObj;
        descriptor.bitField |= 1;
        descriptor.type = type;
        String label = this.label;
        // A null label leaves bit 2 clear, so ParcelCreator's kind 4 branch passes null for the
        // label again.
        if (label != null) {
            if (!typeObj.isMutable()) {
                builder.copyOnWriteInternal();
            }
            GeneratedMessageLite labelObj = builder.instance;
            descriptor = (TypeLabelProto) labelObj;
            descriptor.bitField |= 2;
            descriptor.label = label;
        }
        GeneratedMessageLite built = builder.build();
        Objects.requireNonNull(built);
        TypeLabelProto descriptor2 = (TypeLabelProto) built;
        return descriptor2;
    }
}
