/*
 * Relays a platform CancellationSignal to the ListenableFuture it wraps.
 */
package unnamed;

import android.os.CancellationSignal;

import com.google.android.wearable.healthservices.profile.ProfileContentProvider;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCancelListener implements CancellationSignal.OnCancelListener {
    public final ListenableFuture pendingFuture;

    public FutureCancelListener(ListenableFuture pendingFuture) {
        this.pendingFuture = pendingFuture;
    }

    @Override
    public final void onCancel() {
        GoogleLogger logger = ProfileContentProvider.logger;
        // false lets a task that is already running finish uninterrupted, while the future itself
        // is still marked cancelled.
        this.pendingFuture.cancel(false);
    }
}
