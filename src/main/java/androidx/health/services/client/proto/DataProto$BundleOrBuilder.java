/*
 * Read view shared by the Bundle message and its builder, giving string-keyed values in five
 * kinds: int, long, double, boolean and string. Each kind has a count, a key test and a map view.
 */
package androidx.health.services.client.proto;

import java.util.Map;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$BundleOrBuilder extends MessageLiteOrBuilder {
    int getIntValuesCount();

    /**
     * The Bundle message calls key.getClass() before the lookup, so a null key throws
     * NullPointerException.
     */
    boolean containsIntValues(String key);

    /**
     * The Bundle message wraps its map as unmodifiable, so writes through the returned map throw.
     */
    Map<String, Integer> getIntValuesMap();

    int getLongValuesCount();

    boolean containsLongValues(String key);

    Map<String, Long> getLongValuesMap();

    int getDoubleValuesCount();

    boolean containsDoubleValues(String key);

    Map<String, Double> getDoubleValuesMap();

    int getBoolValuesCount();

    boolean containsBoolValues(String key);

    Map<String, Boolean> getBoolValuesMap();

    int getStringValuesCount();

    boolean containsStringValues(String key);

    Map<String, String> getStringValuesMap();
}
