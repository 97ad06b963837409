package unnamed;

import android.graphics.Paint;
import android.widget.TextView;
import androidx.collection.LruCache;

import java.util.Objects;

final class TextViewFontHelper {
    public static final LruCache cache = new LruCache(30);
    public static Paint paint;

    static void setFontVariation(TextView textView, String settings) {
        CharSequence current = textView.getFontVariationSettings();
        // Clearing first makes the view apply settings equal to the current ones again.
        if (Objects.equals(current, settings)) {
            textView.setFontVariationSettings("");
        }

        textView.setFontVariationSettings(settings);
    }
}
