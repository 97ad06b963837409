package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

 final  class ProtoDefaults {
    // Map entry metadata: string keys with message values.
    static final MapEntryLite
            descriptorDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PassiveMonitoringConfig.DEFAULT_INSTANCE);
}
