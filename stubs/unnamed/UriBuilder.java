// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;

/**
 * Builds the URI of a data store file: files/<name>/<fileName> under the context's files
 * directory.
 */
public final class UriBuilder {
  private final Context context;
  private String name = "common";
  private String fileName;

  UriBuilder(Context context) {
    this.context = context;
  }

  public UriBuilder withName(String name) {
    this.name = name;
    return this;
  }

  public UriBuilder withFileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  /** Creates the directory the file goes in. */
  public UriBuilder ensureCreated() {
    directory().mkdirs();
    return this;
  }

  public Uri getUri() {
    if (fileName == null || fileName.isEmpty()) {
      throw new IllegalStateException("A data store file needs a file name");
    }
    return Uri.fromFile(new File(directory(), fileName));
  }

  private File directory() {
    return new File(context.getFilesDir(), name);
  }
}
