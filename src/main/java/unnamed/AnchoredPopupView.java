/*
 * Popup for a controller's nested menu: unless the menu's item shows as an action, the anchor is
 * the controller's override view, or else its default anchor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AnchoredPopupView extends PopupHelper {
    final MenuController owner;

    public AnchoredPopupView(MenuController menuPresenter, Context context, NestedMenu menuBuilder,
                             View view) {
        super(context, menuBuilder, view, false);
        this.owner = menuPresenter;
        if (!menuBuilder.item.isShownAsAction()) {
            Object viewObj = menuPresenter.anchorOverride;
            if (viewObj == null) {
                viewObj = menuPresenter.defaultAnchor;
            }
            this.anchorView = (View) viewObj;
        }
        setOption(menuPresenter.iconOption);
    }

    @Override
    protected final void onRelease() {
        // The owner's activePopup is cleared before the superclass release runs.
        this.owner.activePopup = null;
        super.onRelease();
    }
}
