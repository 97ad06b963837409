/*
 * Holds the app component and a mutable service reference that is null until assigned.
 */
package unnamed;

import android.app.Service;

public final class ServiceHolder2 {

    public final AppComponent component;
    public Service service;

    public ServiceHolder2(AppComponent appComponent) {
        component = appComponent;
    }
}
