// Stand-in for the client library's ProtoParcelable, written from the callers: the base of the client's
// data, request and response classes that travel through a Parcel as the bytes of their proto message.
package androidx.health.services.client.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.util.Arrays;
import java.util.function.Function;

/** A Parcelable whose whole state is one proto message, written to the Parcel as its bytes. */
public abstract class ProtoParcelable<T extends MessageLite> implements Parcelable {

  /** The proto message that holds this object's state. */
  public abstract T getProto();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(getProto().toByteArray());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    return Arrays.equals(getProto().toByteArray(), ((ProtoParcelable<?>) other).getProto().toByteArray());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(getProto().toByteArray());
  }

  /** Parses the bytes of a proto message; a parser that fails throws. */
  public interface ProtoParser<M> {
    M parse(byte[] bytes) throws InvalidProtocolBufferException;
  }

  /**
   * A CREATOR that reads back what writeToParcel wrote: the message bytes, parsed with {@code parser}
   * and wrapped with {@code wrap}, e.g. {@code newCreator(DataProto$DataPoint::parseFrom, DataPoint::new,
   * DataPoint[]::new)}.
   */
  public static <M, P> Parcelable.Creator<P> newCreator(
      ProtoParser<M> parser, Function<M, P> wrap, java.util.function.IntFunction<P[]> newArray) {
    return new Parcelable.Creator<P>() {
      @Override
      public P createFromParcel(Parcel source) {
        byte[] bytes = source.createByteArray();
        try {
          return wrap.apply(parser.parse(bytes));
        } catch (InvalidProtocolBufferException e) {
          throw new IllegalArgumentException("Parcel does not hold a valid proto message", e);
        }
      }

      @Override
      public P[] newArray(int size) {
        return newArray.apply(size);
      }
    };
  }
}
