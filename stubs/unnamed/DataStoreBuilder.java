// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.net.Uri;
import com.google.protobuf.MessageLite;

/** Builds ProtoDataStoreOptions. */
public final class DataStoreBuilder {
  private Uri uri;
  private MessageLite defaultInstance;

  DataStoreBuilder() {}

  public DataStoreBuilder setUri(Uri uri) {
    this.uri = uri;
    return this;
  }

  public DataStoreBuilder setDefaultInstance(MessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
    return this;
  }

  public ProtoDataStoreOptions build() {
    if (uri == null || defaultInstance == null) {
      throw new IllegalStateException("A proto data store needs a URI and a default instance");
    }
    return new ProtoDataStoreOptions(uri, defaultInstance);
  }
}
