// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import com.google.protobuf.MessageLite;
import java.util.concurrent.Executor;

/** Makes proto data stores whose file work runs on one background executor. */
public class DataStoreFactory {
  private final Executor ioExecutor;
  private final SynchronousFileStorage storage;

  public DataStoreFactory(Executor ioExecutor, SynchronousFileStorage storage) {
    this.ioExecutor = ioExecutor;
    this.storage = storage;
  }

  @SuppressWarnings("unchecked")
  public <T extends MessageLite> ProtoDataStore<T> create(ProtoDataStoreOptions options) {
    return new ProtoDataStore<>(
        options.uri, (T) options.defaultInstance, storage, ioExecutor);
  }
}
