/*
 * Pairs an int style with an object kept in font. Depending on the constructor, font is null, a
 * ko, an ajt or a Typeface, and the Typeface constructor sets style to 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {
    public final Object font;
    public final int style;

    public FontSpec(int i) {
        this.font = null;
        this.style = i;
    }

    public FontSpec(int i, ko listener) {
        this.style = i;
        this.font = listener;
    }

    public FontSpec(ajt source, int i) {
        this.font = source;
        this.style = i;
    }

    public FontSpec(Typeface typeface) {
        this.font = typeface;
        this.style = 0;
    }
}
