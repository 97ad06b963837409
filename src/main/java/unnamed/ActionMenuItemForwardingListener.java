/*
 * Connects an ActionMenuItemView to the bu base class. a() follows the view's c field to a popup
 * and returns null when c or l is null. b() passes the view's item data to its invoker and returns
 * true only if that call succeeds and the popup from a() reports u() as true.
 */
package unnamed;

import android.support.v7.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwardingListener extends bu {
    final ActionMenuItemView itemView;

    public ActionMenuItemForwardingListener(ActionMenuItemView view) {
        super(view);
        this.itemView = view;
    }

    @Override
    public final ag a() {
        if(this.itemView.c == null) {
            return null;
        }
        // The cast throws ClassCastException if itemView.c.a is not an ax.
        ab popupHelper = ((ax)this.itemView.c.a).l;
        return popupHelper == null ? null : popupHelper.a();
    }

    @Override
    protected final boolean b() {
        v invoker = this.itemView.b;
        if(invoker != null) {
            z itemData = this.itemView.a;
            if(invoker.a(itemData)) {
                ag popup = this.a();
                if(popup != null && popup.u()) {
                    return true;
                }
            }
        }
        return false;
    }
}
