/*
 * Answers version transactions with fixed values: code 1 replies 1, code 2 replies 27, and other
 * codes return false.
 */
package unnamed;

import com.google.android.aidl.BaseStub;

import android.os.Parcel;

public final class VersionApiStub extends BaseStub implements VersionApi {
    public VersionApiStub() {
        super("androidx.health.services.client.impl.IVersionApiService");
    }

    @Override
    public final int getVersion() {
        return 27;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) return false;
            reply.writeNoException();
            // Writes the literal instead of calling getVersion, so the two must change together.
            reply.writeInt(27);
            return true;
        }
        reply.writeNoException();
        reply.writeInt(1);
        return true;
    }
}
