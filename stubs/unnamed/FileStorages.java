// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.content.Context;

/** The file storage backends available to a context. */
public final class FileStorages {
  private final FileStorage storage = new FileStorage();

  private FileStorages() {}

  public static FileStorages forContext(Context context) {
    return new FileStorages();
  }

  public FileStorage getStorage() {
    return storage;
  }
}
