// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.net.Uri;
import com.google.protobuf.MessageLite;

/** Where a proto data store keeps its message, and the message it reads when there is none. */
public final class ProtoDataStoreOptions {
  final Uri uri;
  final MessageLite defaultInstance;

  ProtoDataStoreOptions(Uri uri, MessageLite defaultInstance) {
    this.uri = uri;
    this.defaultInstance = defaultInstance;
  }

  public static DataStoreBuilder newBuilder() {
    return new DataStoreBuilder();
  }
}
