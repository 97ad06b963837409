package unnamed;

import android.os.CancellationSignal;

import com.google.android.wearable.healthservices.profile.ProfileContentProvider;

public final class FutureCancelListener implements CancellationSignal.OnCancelListener {
    public final cbj pendingFuture;

    public FutureCancelListener(cbj pendingFuture) {
        this.pendingFuture = pendingFuture;
    }

    @Override
    public final void onCancel() {
        btm logger = ProfileContentProvider.logger;
        this.pendingFuture.cancel(false);
    }
}
