/*
 * Holds a shared StyleableAttributes instance and forwards styleable attribute saving to
 * HealthDataPoints.saveStyleableData, passing 0 as its last argument.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class StyleableSaver {
    public static final StyleableAttributes attributeHelper = new StyleableAttributes();

    public static void saveStyleables(View view, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        HealthDataPoints.saveStyleableData(view, context, iArr, attributeSet, typedArray, i, 0);
    }
}
