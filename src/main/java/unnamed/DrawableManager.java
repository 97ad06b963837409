package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * DrawableManager provides access to shared Drawables, ColorFilters, and some other utils.
 * <p>
 * DrawableManager passes all Drawable and ColorStateList lookups on to {@link DrawableDelegate}.
 */
public final class DrawableManager {
    /**
     * Guarded by the class monitor and assigned only inside initialize.
     */
    private static DrawableManager instance;

    private DrawableDelegate delegate;

    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Get a tint color filter for the given color.
     *
     * @param color The color to filter with.
     * @param mode  The blending mode of the filter.
     * @return A tint color filter for the given color and mode.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableDelegate.getPorterDuffColorFilter(color, mode);
    }

    /**
     * Returns the shared DrawableManager instance, initializing it if it is not initialized yet.
     */
    public static synchronized DrawableManager getInstance() {
        // getInstance and initialize lock the same class monitor. The nested call re-enters it, so
        // only one instance is ever created.
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    /**
     * Initialize DrawableManager instance if it is not initialized yet.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new DrawableManager();
            // The delegate and its handler are set up inside the same lock, so the handler is
            // added exactly once.
            instance.delegate = DrawableDelegate.getInstance();
            instance.delegate.addHandler(new JobHolder());
        }
    }

    /**
     * Instance methods lock the instance, which is a different monitor from the static methods'
     * class lock.
     */
    final synchronized ColorStateList getColorStateList(Context context, int colorId) {
        return delegate.getColorStateList(context, colorId);
    }

    /**
     * Obtain a drawable by its resource id. You
     * should use {@link DrawableManager#getInstance()} to obtain the instance of this class.
     *
     * @param context The Context to load the drawable with.
     * @param resId    Drawable resource id.
     * @return Obtained drawable.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return delegate.getDrawable(context, resId);
    }
}
