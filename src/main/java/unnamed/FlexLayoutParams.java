/*
 * Layout parameters that add column and row positions and expanded, visible, pending and hidden
 * state on top of MarginParams. The annotated fields appear in Android view debugging dumps.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

public final class FlexLayoutParams extends MarginParams {

    @ViewDebug.ExportedProperty
    public int column;

    @ViewDebug.ExportedProperty
    public boolean expanded;

    @ViewDebug.ExportedProperty
    public int row;

    @ViewDebug.ExportedProperty
    public boolean visible;

    /**
     * Unlike the other fields, it has no ExportedProperty annotation, so view debugging dumps
     * leave it out.
     */
    public boolean pending;

    @ViewDebug.ExportedProperty
    public boolean hidden;

    public FlexLayoutParams() {
        // WRAP_CONTENT is the only argument passed to the parent constructor.
        super(WRAP_CONTENT);

        hidden = false;
    }

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlexLayoutParams(FlexLayoutParams flexLayoutParams) {
        // Of this class's own fields, only hidden is copied. Column, row, expanded, visible and
        // pending start at 0 or false.
        super((ViewGroup.LayoutParams) flexLayoutParams);

        this.hidden = flexLayoutParams.hidden;
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
