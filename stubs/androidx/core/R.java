// Stand-in for the R class that the Android build generates for the androidx.core library from its
// AAR's resources (no served package holds it; aapt here compiles the app's resources only).
// The view-tag ids the library's code reads, each a distinct id in the app's range.
package androidx.core;

public final class R {
  public static final class id {
    public static final int accessibility_custom_action_0 = 0x7f7f0101;
    public static final int accessibility_custom_action_1 = 0x7f7f0102;
    public static final int accessibility_custom_action_2 = 0x7f7f0103;
    public static final int accessibility_custom_action_3 = 0x7f7f0104;
    public static final int accessibility_custom_action_4 = 0x7f7f0105;
    public static final int accessibility_custom_action_5 = 0x7f7f0106;
    public static final int accessibility_custom_action_6 = 0x7f7f0107;
    public static final int accessibility_custom_action_7 = 0x7f7f0108;
    public static final int accessibility_custom_action_8 = 0x7f7f0109;
    public static final int accessibility_custom_action_9 = 0x7f7f010a;
    public static final int accessibility_custom_action_10 = 0x7f7f010b;
    public static final int accessibility_custom_action_11 = 0x7f7f010c;
    public static final int accessibility_custom_action_12 = 0x7f7f010d;
    public static final int accessibility_custom_action_13 = 0x7f7f010e;
    public static final int accessibility_custom_action_14 = 0x7f7f010f;
    public static final int accessibility_custom_action_15 = 0x7f7f0110;
    public static final int accessibility_custom_action_16 = 0x7f7f0111;
    public static final int accessibility_custom_action_17 = 0x7f7f0112;
    public static final int accessibility_custom_action_18 = 0x7f7f0113;
    public static final int accessibility_custom_action_19 = 0x7f7f0114;
    public static final int accessibility_custom_action_20 = 0x7f7f0115;
    public static final int accessibility_custom_action_21 = 0x7f7f0116;
    public static final int accessibility_custom_action_22 = 0x7f7f0117;
    public static final int accessibility_custom_action_23 = 0x7f7f0118;
    public static final int accessibility_custom_action_24 = 0x7f7f0119;
    public static final int accessibility_custom_action_25 = 0x7f7f011a;
    public static final int accessibility_custom_action_26 = 0x7f7f011b;
    public static final int accessibility_custom_action_27 = 0x7f7f011c;
    public static final int accessibility_custom_action_28 = 0x7f7f011d;
    public static final int accessibility_custom_action_29 = 0x7f7f011e;
    public static final int accessibility_custom_action_30 = 0x7f7f011f;
    public static final int accessibility_custom_action_31 = 0x7f7f0120;
    public static final int accessibility_action_clickable_span = 0x7f7f0121;
    public static final int tag_accessibility_actions = 0x7f7f0122;
    public static final int tag_accessibility_clickable_spans = 0x7f7f0123;
    public static final int tag_accessibility_heading = 0x7f7f0124;
    public static final int tag_accessibility_pane_title = 0x7f7f0125;
    public static final int tag_on_apply_window_listener = 0x7f7f0126;
    public static final int tag_on_receive_content_listener = 0x7f7f0127;
    public static final int tag_on_receive_content_mime_types = 0x7f7f0128;
    public static final int tag_screen_reader_focusable = 0x7f7f0129;
    public static final int tag_state_description = 0x7f7f012a;
    public static final int tag_transition_group = 0x7f7f012b;
    public static final int tag_unhandled_key_event_manager = 0x7f7f012c;
    public static final int tag_unhandled_key_listeners = 0x7f7f012d;
    public static final int tag_window_insets_animation_callback = 0x7f7f012e;
  }
}
