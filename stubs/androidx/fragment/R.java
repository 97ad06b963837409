// Stand-in for the R class that the Android build generates for the androidx.fragment library from its
// AAR's resources (no served package holds it; aapt here compiles the app's resources only).
// The view-tag ids the library's code reads, each a distinct id in the app's range.
package androidx.fragment;

public final class R {
  public static final class id {
    public static final int fragment_container_view_tag = 0x7f7f0031;
    public static final int special_effects_controller_view_tag = 0x7f7f0032;
    public static final int visible_removing_fragment_view_tag = 0x7f7f0033;
  }
}
