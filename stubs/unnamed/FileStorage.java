// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A storage backend for file: URIs in the app's own directories. */
public class FileStorage {

  boolean accepts(Uri uri) {
    return "file".equals(uri.getScheme());
  }

  boolean exists(Uri uri) {
    return file(uri).exists();
  }

  InputStream openForRead(Uri uri) throws IOException {
    return new FileInputStream(file(uri));
  }

  OutputStream openForWrite(Uri uri) throws IOException {
    File file = file(uri);
    File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Cannot create " + parent);
    }
    return new FileOutputStream(file);
  }

  void rename(Uri from, Uri to) throws IOException {
    if (!file(from).renameTo(file(to))) {
      throw new IOException("Cannot rename " + from + " to " + to);
    }
  }

  private static File file(Uri uri) {
    return new File(uri.getPath());
  }
}
