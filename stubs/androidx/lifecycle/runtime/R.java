// Stand-in for the R class that the Android build generates for the androidx.lifecycle.runtime library from its
// AAR's resources (no served package holds it; aapt here compiles the app's resources only).
// The view-tag ids the library's code reads, each a distinct id in the app's range.
package androidx.lifecycle.runtime;

public final class R {
  public static final class id {
    public static final int view_tree_lifecycle_owner = 0x7f7f0001;
  }
}
