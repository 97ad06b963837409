// Stand-in for Google's internal Android storage library (file storage and proto data store; not
// served by any registry): a small working replacement with the members this tree calls.
package unnamed;

import android.content.Context;

/** Entry point for the URIs of a context's data stores. */
public final class DataStores {
  private DataStores() {}

  public static UriBuilder uriBuilder(Context context) {
    return new UriBuilder(context);
  }
}
