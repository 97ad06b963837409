// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Blocking file access through the first backend that takes a URI's scheme. */
public class SynchronousFileStorage {
  private final List<FileStorage> backends;

  public SynchronousFileStorage(List<FileStorage> backends) {
    this.backends = new ArrayList<>(backends);
  }

  boolean exists(Uri uri) throws IOException {
    return backend(uri).exists(uri);
  }

  InputStream openForRead(Uri uri) throws IOException {
    return backend(uri).openForRead(uri);
  }

  OutputStream openForWrite(Uri uri) throws IOException {
    return backend(uri).openForWrite(uri);
  }

  void rename(Uri from, Uri to) throws IOException {
    backend(from).rename(from, to);
  }

  private FileStorage backend(Uri uri) throws IOException {
    for (FileStorage backend : backends) {
      if (backend.accepts(uri)) {
        return backend;
      }
    }
    throw new IOException("No storage backend for " + uri);
  }
}
