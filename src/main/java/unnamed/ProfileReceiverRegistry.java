/*
 * Single-method interface that accepts a ProfileReceiver to register.
 */
package unnamed;

import com.google.android.wearable.healthservices.profile.ProfileReceiver;

public interface ProfileReceiverRegistry {
    void register(ProfileReceiver receiver);
}
