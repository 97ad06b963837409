/*
 * Declares a single remote call that returns an integer version.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface VersionApi extends IInterface {
    int getVersion() throws RemoteException;
}
