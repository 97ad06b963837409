// Stand-in for the client library's class
// androidx.health.services.client.impl.ServiceBackedVersionClient (the client half of this
// product, not served): written from the callers in this tree, with only the members they call.
package androidx.health.services.client.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Asks one client package for its SDK version over that package's version service (action
 * hs.versionclient.BIND). Each call binds, asks once and unbinds.
 */
public final class ServiceBackedVersionClient {
  static final String BIND_ACTION = "hs.versionclient.BIND";

  private final Context context;
  private final String packageName;

  public ServiceBackedVersionClient(Context context, String packageName) {
    this.context = context;
    this.packageName = packageName;
  }

  /**
   * Completes with the package's SDK version once its service answers. It fails when the package
   * has no such service, the bind is refused, the binding is null or the call throws.
   */
  public ListenableFuture<Integer> getRemoteSdkVersion() {
    SettableFuture<Integer> result = SettableFuture.create();
    ServiceConnection connection =
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
              IVersionApiService service = IVersionApiService.Stub.asInterface(binder);
              if (service == null) {
                result.setException(new IllegalStateException("Null binder from " + name));
              } else {
                result.set(service.getSdkVersion());
              }
            } catch (RemoteException | RuntimeException e) {
              result.setException(e);
            } finally {
              unbind(this);
            }
          }

          @Override
          public void onServiceDisconnected(ComponentName name) {
            result.setException(new IllegalStateException("Disconnected from " + name));
          }

          @Override
          public void onNullBinding(ComponentName name) {
            result.setException(new IllegalStateException("Null binding from " + name));
            unbind(this);
          }
        };
    Intent intent = new Intent(BIND_ACTION).setPackage(packageName);
    boolean bound;
    try {
      bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    } catch (SecurityException e) {
      result.setException(e);
      return result;
    }
    if (!bound) {
      // A refused bind still registers the connection, so it is released here.
      unbind(connection);
      result.setException(
          new IllegalStateException("Failed to bind the version service of " + packageName));
    }
    return result;
  }

  private void unbind(ServiceConnection connection) {
    try {
      context.unbindService(connection);
    } catch (IllegalArgumentException e) {
      // Already unbound.
    }
  }
}
