/*
 * PopupWindow that reads the POPUP_WINDOW styleable for the given style. Index 2, when present,
 * sets whether the popup overlaps its anchor, and index 0 supplies the background; the attribute
 * array is recycled afterward.
 */
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

final class ThemedPopupWindow extends PopupWindow {
    public ThemedPopupWindow(Context context, int defStyle) {
        super(context, null, defStyle, 0);
        StyledAttributes tintTypedArray =
                StyledAttributes.obtain(context, null, Styleables.POPUP_WINDOW, defStyle);
        if (tintTypedArray.hasValue(2)) {
            setOverlapAnchor(tintTypedArray.getBoolean(2, false));
        }
        setBackgroundDrawable(tintTypedArray.getDrawable(0));
        tintTypedArray.recycle();
    }
}
