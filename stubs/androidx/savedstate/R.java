// Stand-in for the R class that the Android build generates for the androidx.savedstate library from its
// AAR's resources (no served package holds it; aapt here compiles the app's resources only).
// The view-tag ids the library's code reads, each a distinct id in the app's range.
package androidx.savedstate;

public final class R {
  public static final class id {
    public static final int view_tree_saved_state_registry_owner = 0x7f7f0021;
  }
}
