/*
 * Reads a Value's fields from either the message or its builder. Five fields report presence
 * through has methods, while the double array has only a count, so an empty array means absent.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ValueOrBuilder extends MessageLiteOrBuilder {
    boolean hasFormat();

    int getFormat();

    boolean hasDoubleVal();

    double getDoubleVal();

    boolean hasLongVal();

    long getLongVal();

    boolean hasBoolVal();

    boolean getBoolVal();

    List<Double> getDoubleArrayValList();

    double getDoubleArrayVal(int index);

    int getDoubleArrayValCount();

    boolean hasByteArrayVal();

    ByteString getByteArrayVal();
}
