package androidx.health.services.client.proto;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/** An android Bundle of plain values, one map per value kind. */
public final class DataProto$Bundle extends GeneratedMessageLite<DataProto$Bundle, DataProto$Bundle$Builder> implements DataProto$BundleOrBuilder {
    public static final int INT_VALUES_FIELD_NUMBER = 1;
    public static final int LONG_VALUES_FIELD_NUMBER = 2;
    public static final int DOUBLE_VALUES_FIELD_NUMBER = 3;
    public static final int BOOL_VALUES_FIELD_NUMBER = 4;
    public static final int STRING_VALUES_FIELD_NUMBER = 5;
    private MapFieldLite<String, Integer> intValues_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, Long> longValues_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, Double> doubleValues_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, Boolean> boolValues_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> stringValues_ = MapFieldLite.emptyMapField();
    static final DataProto$Bundle DEFAULT_INSTANCE;
    private static volatile Parser<DataProto$Bundle> PARSER;

    static {
        DataProto$Bundle defaultInstance = new DataProto$Bundle();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataProto$Bundle.class, defaultInstance);
    }

    private DataProto$Bundle() {
    }

    private static final class IntValuesDefaultEntryHolder {
        static final MapEntryLite<String, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);

        private IntValuesDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Integer> internalGetMutableIntValues() {
        if (!this.intValues_.isMutable()) {
            this.intValues_ = this.intValues_.mutableCopy();
        }
        return this.intValues_;
    }

    @Override
    public int getIntValuesCount() {
        return this.intValues_.size();
    }

    @Override
    public boolean containsIntValues(String key) {
        key.getClass();
        return this.intValues_.containsKey(key);
    }

    @Override
    public Map<String, Integer> getIntValuesMap() {
        return Collections.unmodifiableMap(this.intValues_);
    }

    final Map<String, Integer> getMutableIntValuesMap() {
        return internalGetMutableIntValues();
    }

    private static final class LongValuesDefaultEntryHolder {
        static final MapEntryLite<String, Long> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);

        private LongValuesDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Long> internalGetMutableLongValues() {
        if (!this.longValues_.isMutable()) {
            this.longValues_ = this.longValues_.mutableCopy();
        }
        return this.longValues_;
    }

    @Override
    public int getLongValuesCount() {
        return this.longValues_.size();
    }

    @Override
    public boolean containsLongValues(String key) {
        key.getClass();
        return this.longValues_.containsKey(key);
    }

    @Override
    public Map<String, Long> getLongValuesMap() {
        return Collections.unmodifiableMap(this.longValues_);
    }

    final Map<String, Long> getMutableLongValuesMap() {
        return internalGetMutableLongValues();
    }

    private static final class DoubleValuesDefaultEntryHolder {
        static final MapEntryLite<String, Double> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.DOUBLE, 0D);

        private DoubleValuesDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Double> internalGetMutableDoubleValues() {
        if (!this.doubleValues_.isMutable()) {
            this.doubleValues_ = this.doubleValues_.mutableCopy();
        }
        return this.doubleValues_;
    }

    @Override
    public int getDoubleValuesCount() {
        return this.doubleValues_.size();
    }

    @Override
    public boolean containsDoubleValues(String key) {
        key.getClass();
        return this.doubleValues_.containsKey(key);
    }

    @Override
    public Map<String, Double> getDoubleValuesMap() {
        return Collections.unmodifiableMap(this.doubleValues_);
    }

    final Map<String, Double> getMutableDoubleValuesMap() {
        return internalGetMutableDoubleValues();
    }

    private static final class BoolValuesDefaultEntryHolder {
        static final MapEntryLite<String, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false);

        private BoolValuesDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Boolean> internalGetMutableBoolValues() {
        if (!this.boolValues_.isMutable()) {
            this.boolValues_ = this.boolValues_.mutableCopy();
        }
        return this.boolValues_;
    }

    @Override
    public int getBoolValuesCount() {
        return this.boolValues_.size();
    }

    @Override
    public boolean containsBoolValues(String key) {
        key.getClass();
        return this.boolValues_.containsKey(key);
    }

    @Override
    public Map<String, Boolean> getBoolValuesMap() {
        return Collections.unmodifiableMap(this.boolValues_);
    }

    final Map<String, Boolean> getMutableBoolValuesMap() {
        return internalGetMutableBoolValues();
    }

    private static final class StringValuesDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private StringValuesDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, String> internalGetMutableStringValues() {
        if (!this.stringValues_.isMutable()) {
            this.stringValues_ = this.stringValues_.mutableCopy();
        }
        return this.stringValues_;
    }

    @Override
    public int getStringValuesCount() {
        return this.stringValues_.size();
    }

    @Override
    public boolean containsStringValues(String key) {
        key.getClass();
        return this.stringValues_.containsKey(key);
    }

    @Override
    public Map<String, String> getStringValuesMap() {
        return Collections.unmodifiableMap(this.stringValues_);
    }

    final Map<String, String> getMutableStringValuesMap() {
        return internalGetMutableStringValues();
    }

    public static DataProto$Bundle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Bundle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Bundle parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Bundle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Bundle parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Bundle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Bundle parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Bundle parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Bundle parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataProto$Bundle parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataProto$Bundle parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataProto$Bundle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataProto$Bundle$Builder newBuilder() {
        return (DataProto$Bundle$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataProto$Bundle$Builder newBuilder(DataProto$Bundle prototype) {
        return (DataProto$Bundle$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Encoded field layout followed by the backing field names, in field order
                Object[] objects = new Object[]{"intValues_", IntValuesDefaultEntryHolder.defaultEntry, "longValues_", LongValuesDefaultEntryHolder.defaultEntry, "doubleValues_", DoubleValuesDefaultEntryHolder.defaultEntry, "boolValues_", BoolValuesDefaultEntryHolder.defaultEntry, "stringValues_", StringValuesDefaultEntryHolder.defaultEntry};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0000\u0001\u0005\u0005\u0005\u0000\u0000\u0001\u0032\u0002\u0032\u0003\u0032\u0004\u0032\u0005\u0032", objects);
            case 3:
                return new DataProto$Bundle();
            case 4:
                return new DataProto$Bundle$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataProto$Bundle> parser = PARSER;
                if (parser == null) {
                    synchronized (DataProto$Bundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DataProto$Bundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataProto$Bundle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
