// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.net.Uri;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * One proto message kept in a file. Reads and updates run one at a time, in order; an update
 * writes a temporary file and renames it over the old one, so a crash leaves the old or the new
 * message, never a torn one. A missing file reads as the default instance.
 */
public final class ProtoDataStore<T extends MessageLite> {
  private final Uri uri;
  private final Uri tempUri;
  private final T defaultInstance;
  private final SynchronousFileStorage storage;
  private final Executor sequential;

  ProtoDataStore(Uri uri, T defaultInstance, SynchronousFileStorage storage, Executor ioExecutor) {
    this.uri = uri;
    this.tempUri = uri.buildUpon().path(uri.getPath() + ".tmp").build();
    this.defaultInstance = defaultInstance;
    this.storage = storage;
    this.sequential = MoreExecutors.newSequentialExecutor(ioExecutor);
  }

  public ListenableFuture<T> read() {
    return Futures.submit(this::readNow, sequential);
  }

  /** Replaces the stored message with what the transform makes of it. */
  public ListenableFuture<Void> update(Function<? super T, ? extends T> transform, Executor executor) {
    return Futures.submit(
        () -> {
          T updated = transform.apply(readNow());
          try (OutputStream out = storage.openForWrite(tempUri)) {
            updated.writeTo(out);
          }
          storage.rename(tempUri, uri);
          return null;
        },
        sequential);
  }

  @SuppressWarnings("unchecked")
  private T readNow() throws IOException {
    if (!storage.exists(uri)) {
      return defaultInstance;
    }
    try (InputStream in = storage.openForRead(uri)) {
      return (T) defaultInstance.getParserForType().parseFrom(in);
    }
  }
}
