/*
 * Builds a bundle of five string-keyed maps, one each for int, long, double, boolean and string
 * values. Every map offers the same count, contains, read, put, putAll and clear operations, and
 * each operation acts on its own map only. Single-entry puts reject a null key or value before
 * anything changes. Bulk puts hand the given map straight to the mutable map.
 */
package androidx.health.services.client.proto;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$Bundle: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$Bundle$Builder extends GeneratedMessageLite.Builder<DataProto$Bundle, DataProto$Bundle$Builder> implements DataProto$BundleOrBuilder {
    DataProto$Bundle$Builder() {
        super(DataProto$Bundle.DEFAULT_INSTANCE);
    }

    @Override
    public int getIntValuesCount() {
        return ((DataProto$Bundle) this.instance).getIntValuesCount();
    }

    @Override
    public boolean containsIntValues(String key) {
        return ((DataProto$Bundle) this.instance).containsIntValues(key);
    }

    @Override
    public Map<String, Integer> getIntValuesMap() {
        return ((DataProto$Bundle) this.instance).getIntValuesMap();
    }

    /**
     * getClass() on a null key or value throws NullPointerException before copyOnWrite(), so the
     * builder's message is left exactly as it was.
     */
    public DataProto$Bundle$Builder putIntValues(String key, Integer value) {
        key.getClass();
        value.getClass();
        // Putting an existing key replaces its value, as Map.put does: putIntValues("a", 1) then
        // putIntValues("a", 2) leaves a count of 1 with value 2.
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableIntValuesMap().put(key, value);
        return this;
    }

    /**
     * There is no null check here; entries are added with Map.putAll semantics, so a key already
     * present takes the new value.
     */
    public DataProto$Bundle$Builder putAllIntValues(Map<String, Integer> values) {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableIntValuesMap().putAll(values);
        return this;
    }

    /**
     * Empties only the int map; the long, double, boolean and string maps keep their entries.
     */
    public DataProto$Bundle$Builder clearIntValues() {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableIntValuesMap().clear();
        return this;
    }

    @Override
    public int getLongValuesCount() {
        return ((DataProto$Bundle) this.instance).getLongValuesCount();
    }

    @Override
    public boolean containsLongValues(String key) {
        return ((DataProto$Bundle) this.instance).containsLongValues(key);
    }

    @Override
    public Map<String, Long> getLongValuesMap() {
        return ((DataProto$Bundle) this.instance).getLongValuesMap();
    }

    /**
     * The value is a boxed Long, so a null reaches getClass() and throws rather than being stored.
     */
    public DataProto$Bundle$Builder putLongValues(String key, Long value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableLongValuesMap().put(key, value);
        return this;
    }

    public DataProto$Bundle$Builder putAllLongValues(Map<String, Long> values) {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableLongValuesMap().putAll(values);
        return this;
    }

    /**
     * Calling this on an already empty map still runs copyOnWrite() first.
     */
    public DataProto$Bundle$Builder clearLongValues() {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableLongValuesMap().clear();
        return this;
    }

    @Override
    public int getDoubleValuesCount() {
        return ((DataProto$Bundle) this.instance).getDoubleValuesCount();
    }

    @Override
    public boolean containsDoubleValues(String key) {
        return ((DataProto$Bundle) this.instance).containsDoubleValues(key);
    }

    @Override
    public Map<String, Double> getDoubleValuesMap() {
        return ((DataProto$Bundle) this.instance).getDoubleValuesMap();
    }

    /**
     * Any non-null Double is stored as given, including NaN or an infinity; only null is rejected.
     */
    public DataProto$Bundle$Builder putDoubleValues(String key, Double value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableDoubleValuesMap().put(key, value);
        return this;
    }

    public DataProto$Bundle$Builder putAllDoubleValues(Map<String, Double> values) {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableDoubleValuesMap().putAll(values);
        return this;
    }

    public DataProto$Bundle$Builder clearDoubleValues() {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableDoubleValuesMap().clear();
        return this;
    }

    @Override
    public int getBoolValuesCount() {
        return ((DataProto$Bundle) this.instance).getBoolValuesCount();
    }

    @Override
    public boolean containsBoolValues(String key) {
        return ((DataProto$Bundle) this.instance).containsBoolValues(key);
    }

    @Override
    public Map<String, Boolean> getBoolValuesMap() {
        return ((DataProto$Bundle) this.instance).getBoolValuesMap();
    }

    /**
     * putBoolValues("x", false) still stores an entry, so containsBoolValues("x") becomes true
     * even though the value is false.
     */
    public DataProto$Bundle$Builder putBoolValues(String key, Boolean value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableBoolValuesMap().put(key, value);
        return this;
    }

    public DataProto$Bundle$Builder putAllBoolValues(Map<String, Boolean> values) {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableBoolValuesMap().putAll(values);
        return this;
    }

    public DataProto$Bundle$Builder clearBoolValues() {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableBoolValuesMap().clear();
        return this;
    }

    @Override
    public int getStringValuesCount() {
        return ((DataProto$Bundle) this.instance).getStringValuesCount();
    }

    @Override
    public boolean containsStringValues(String key) {
        // Reads never call copyOnWrite(), so checking a key does not copy the message.
        return ((DataProto$Bundle) this.instance).containsStringValues(key);
    }

    @Override
    public Map<String, String> getStringValuesMap() {
        return ((DataProto$Bundle) this.instance).getStringValuesMap();
    }

    /**
     * Both the key and the string value are null-checked before copyOnWrite(), as in the other
     * single-entry puts.
     */
    public DataProto$Bundle$Builder putStringValues(String key, String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableStringValuesMap().put(key, value);
        return this;
    }

    public DataProto$Bundle$Builder putAllStringValues(Map<String, String> values) {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableStringValuesMap().putAll(values);
        return this;
    }

    /**
     * Resets the string map only; the other four maps are untouched.
     */
    public DataProto$Bundle$Builder clearStringValues() {
        copyOnWrite();
        ((DataProto$Bundle) this.instance).getMutableStringValuesMap().clear();
        return this;
    }
}
