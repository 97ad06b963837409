/*
 * Contract for finding a client package's SDK version, either by a blocking query or by a
 * background prefetch.
 */
package unnamed;

public interface SdkVersionManager {
   int querySdkVersionForPackage(String packageName);

   void prefetchSdkVersion(String packageName, String source);
}
