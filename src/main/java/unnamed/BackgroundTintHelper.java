/*
 * Tints a View's background drawable. loadAttributes reads the tint from XML attributes, and the
 * setters store a tint list in backgroundTint. Every change ends in updateBackgroundTint, which
 * re-applies the tint to the current drawable. When a stored tint exists, a tint list or mode
 * reported by the view through gf takes precedence over the stored one.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

final class BackgroundTintHelper {
    private cn backgroundTint;
    private cn tmpTint;
    /**
     * -1 means no tint resource; clearBackgroundTint resets it to this value.
     */
    private int tintResId = -1;
    private final View view;
    private final bd resourceManager;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.resourceManager = bd.d();
    }

    final void updateBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            if (this.backgroundTint != null) {
                // tmpTint is created once and reset at the start of each call, so values from a
                // previous update cannot carry over.
                if (this.tmpTint == null) {
                    this.tmpTint = new cn();
                }
                cn tintInfo = this.tmpTint;
                tintInfo.a = null;
                tintInfo.d = false;
                tintInfo.b = null;
                tintInfo.c = false;
                View view = this.view;
                gd attributes = gk.a;
                ColorStateList tint = gf.a(view);
                if (tint != null) {
                    tintInfo.d = true;
                    tintInfo.a = tint;
                }
                PorterDuff.Mode tintMode = gf.b(this.view);
                if (tintMode != null) {
                    tintInfo.c = true;
                    tintInfo.b = tintMode;
                }
                // Example: the view reports a tint list but no mode, so d is true and c is false,
                // and only the list in tmpTint is applied.
                if (tintInfo.d || tintInfo.c) {
                    ch.e(background, tintInfo, this.view.getDrawableState());
                    return;
                }
            }
            // Reached when the view reports neither a tint list nor a mode; the stored
            // backgroundTint is applied instead.
            cn tintInfo = this.backgroundTint;
            if (tintInfo != null) {
                ch.e(background, tintInfo, this.view.getDrawableState());
            }
        }
    }

    final void loadAttributes(AttributeSet attributeSet, int styleAttr) {
        // The attributes are read through the j.s styleable; the finally block calls array.l()
        // even when a read throws.
        cp array = cp.p(this.view.getContext(), attributeSet, j.s, styleAttr);
        TypedArray typedArray = array.b;
        View view = this.view;
        gk.a(view, view.getContext(), j.s, attributeSet, typedArray, styleAttr);
        try {
            if (array.n(0)) {
                // Index 0 holds a resource id; a null resolution from resourceManager leaves the
                // existing tint unchanged.
                this.tintResId = array.e(0, -1);
                ColorStateList tintList = this.resourceManager.a(this.view.getContext(), this.tintResId);
                if (tintList != null) {
                    setBackgroundTintList(tintList);
                }
            }
            if (array.n(1)) {
                // Indexes 1 and 2 are pushed straight to the view through gf and are not stored in
                // backgroundTint.
                gf.d(this.view, array.f(1));
            }
            if (array.n(2)) {
                View view2 = this.view;
                // Index 2 is read as an int with a default of -1 and converted through a.e before
                // being set.
                int attributeValue = array.c(2, -1);
                int i = bp.a;
                gf.e(view2, a.e(attributeValue, null));
            }
        } finally {
            array.l();
        }
    }

    final void setBackgroundTintResource(int resId) {
        this.tintResId = resId;
        bd manager = this.resourceManager;
        // A null resourceManager gives a null list, which clears the stored tint.
        setBackgroundTintList(manager != null ? manager.a(this.view.getContext(), resId) : null);
        updateBackgroundTint();
    }

    /**
     * Null drops backgroundTint entirely. A non-null list reuses the existing cn, so its mode
     * fields b and c keep their earlier values.
     */
    final void setBackgroundTintList(ColorStateList tintList) {
        if (tintList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new cn();
            }
            cn tintInfo = this.backgroundTint;
            tintInfo.a = tintList;
            tintInfo.d = true;
        } else {
            this.backgroundTint = null;
        }
        updateBackgroundTint();
    }

    final void clearBackgroundTint() {
        this.tintResId = -1;
        setBackgroundTintList(null);
        updateBackgroundTint();
    }
}
