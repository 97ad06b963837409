/*
 * Boot situations that StartUpTask distinguishes; UNKNOWN is also the unset initial value.
 */
package unnamed;

public enum StartUpMode {
    UNKNOWN,
    FROM_DIRECT_BOOT,
    FROM_UNLOCKED_BOOT,
    FROM_POST_BOOT
}
