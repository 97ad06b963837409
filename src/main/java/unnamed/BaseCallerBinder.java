/*
 * Binder base for one caller that records the calling process's uid when it is built, together
 * with the package name the caller claims. verifyCallingPackage checks that name against the
 * packages the package manager lists for the uid. Subclasses supply createInterface and may
 * override isAccessAllowed, which allows everything by default.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public abstract class BaseCallerBinder {
    private final Context context;
    public final int callingUid;
    public final String packageName;

    protected abstract Object createInterface();

    protected BaseCallerBinder(Context context, String packageName) {
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        // Binder.getCallingUid gives the caller's uid only while an incoming binder call is in
        // progress, so construct this during that call.
        this.callingUid = Binder.getCallingUid();
    }

    protected boolean isAccessAllowed() {
        return true;
    }

    protected final void verifyCallingPackage() {
        String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(this.callingUid);
        if (packagesForUid != null) {
            int i = 0;
            int i2 = packagesForUid.length;
            while (i < i2) {
                String str = packagesForUid[i];
                if (this.packageName.equals(str)) {
                    return;
                }
                i++;
            }
        }
        // Reached when the uid has no packages or none of them equals the claimed name.
        throw new SecurityException("Invalid application [" + this.packageName + "]");
    }
}
