/*
 * Keeps a support Toolbar in step with a bit mask of display options and with the title, subtitle,
 * drawables and custom view stored here. The constructor starts from values read off the toolbar
 * and overrides them from the styled attributes. It then applies the styled display options and
 * finishes by setting a home description and a navigation click listener. Later changes go through
 * setDisplayOptions, which uses XOR to find the flipped bits and calls only the matching update
 * helpers; each helper pushes the current field values back to the toolbar.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ToolbarWidgetHelper {
    /**
     * Bit 2 lets updateIcon pass a drawable, and bit 1 makes it prefer icon over logo. Bit 4 gates
     * the navigation drawable and the home description, bit 8 the title and subtitle, and bit 16
     * the custom view.
     */
    private int displayOptions;
    private View customView;
    private Drawable navIcon;
    private Drawable logo;
    private Drawable icon;
    /**
     * The fallback updateNavIcon uses whenever navIcon is null.
     */
    private final Drawable defaultNavIcon;
    CharSequence title;
    private CharSequence subtitle;
    private CharSequence homeDescription;
    final Toolbar toolbar;
    private int homeDescriptionRes = 0;
    /**
     * True once a title is known, either from the toolbar or from the styled attributes.
     */
    private boolean titleSet;

   public ToolbarWidgetHelper(Toolbar toolbar) {
      this.toolbar = toolbar;
      this.title = toolbar.m;
      this.subtitle = toolbar.n;
      CharSequence currentTitle = this.title;
      this.titleSet = currentTitle != null;
      this.navIcon = toolbar.e();
      Context context = toolbar.getContext();
      int[] attrs = ToolbarStyleables.attrs;
      StyledAttributes styled = StyledAttributes.obtain(context, null, attrs, 2130903045);
      this.defaultNavIcon = styled.getDrawable(15);
      CharSequence titleText = styled.getText(27);
      // A null or empty styled title leaves the title taken from the toolbar.
      if (!TextUtils.isEmpty(titleText)) {
         this.titleSet = true;
         this.title = titleText;
         if ((this.displayOptions & 8) != 0) {
            toolbar.q(titleText);
            if (this.titleSet) {
               View rootView = toolbar.getRootView();
               StyleableAttributes unusedHelper = StyleableSaver.attributeHelper;
               PaneTitles.PRINT_VISIBILITY(rootView, titleText);
               if (titleText != null) {
                  StyleableAttributes helper = StyleableSaver.attributeHelper;
                  boolean visible = false;
                  if (rootView.isShown()) {
                     if (rootView.getWindowVisibility() == 0) {
                        visible = true;
                     }
                  }

                  helper.visibility.put(rootView, visible);
                  rootView.addOnAttachStateChangeListener(helper);
                  if (rootView.isAttachedToWindow()) {
                     helper.updateVisibility(rootView);
                  }
               } else {
                  StyleableAttributes helper = StyleableSaver.attributeHelper;
                  helper.visibility.remove(rootView);
                  rootView.removeOnAttachStateChangeListener(helper);
                  rootView.getViewTreeObserver().removeOnGlobalLayoutListener(helper);
               }
            }
         }
      }

      CharSequence subtitleText = styled.getText(25);
      // Likewise, an empty styled subtitle keeps the one taken from the toolbar.
      if (!TextUtils.isEmpty(subtitleText)) {
         this.subtitle = subtitleText;
         if ((this.displayOptions & 8) != 0) {
            toolbar.p(subtitleText);
         }
      }

      Drawable drawable = styled.getDrawable(20);
      if (drawable != null) {
         this.icon = drawable;
         this.updateIcon();
      }

      drawable = styled.getDrawable(17);
      if (drawable != null) {
         this.logo = drawable;
         this.updateIcon();
      }

      // The default drawable is used only when the toolbar supplied none.
      if (this.navIcon == null && this.defaultNavIcon != null) {
         this.navIcon = this.defaultNavIcon;
         this.updateNavIcon();
      }

      // displayOptions is still 0 here, so every bit of the styled value counts as changed. A
      // value of 12, for example, runs both the navigation/home part and the title part of
      // setDisplayOptions.
      this.setDisplayOptions(styled.getInt(10, 0));
      int customLayout = styled.getResourceId(9, 0);
      if (customLayout != 0) {
         // Inflated with the toolbar as parent, for its layout parameters, but not attached
         // (attachToRoot is false).
         View inflated = LayoutInflater.from(toolbar.getContext()).inflate(customLayout, toolbar, false);
         // The previous view is removed only if bit 16 had put it on the toolbar. If bit 16 is
         // already set, the new view is added just below and the later setDisplayOptions sees no
         // change. Otherwise that call flips bit 16 and adds the view, so either way it is
         // attached exactly once.
         View previousView = this.customView;
         if (previousView != null && (this.displayOptions & 16) != 0) {
            toolbar.removeView(previousView);
         }

         this.customView = inflated;
         if (this.customView != null && (this.displayOptions & 16) != 0) {
            toolbar.addView(this.customView);
         }

         this.setDisplayOptions(this.displayOptions | 16);
      }

      int height = styled.getDimensionPixelSize(13);
      // A height of zero or less leaves the toolbar's layout height alone.
      if (height > 0) {
         ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
         layoutParams.height = height;
         toolbar.setLayoutParams(layoutParams);
      }

      int insetStart = styled.getLayoutDimension(7, -1);
      int insetEnd = styled.getLayoutDimension(3, -1);
      // -1 marks a missing inset. If either inset is present, both are applied and a missing one
      // counts as 0, so start 16 and end -1 give (16, 0).
      if (insetStart >= 0 || insetEnd >= 0) {
         toolbar.j();
         toolbar.l.a(Math.max(insetStart, 0), Math.max(insetEnd, 0));
      }

      int titleAppearance = styled.getResourceId(28, 0);
      // The appearance id is stored on the toolbar even when no title view exists yet, and is
      // applied at once to a view that does exist.
      if (titleAppearance != 0) {
         Context appearanceContext = toolbar.getContext();
         toolbar.i = titleAppearance;
         TextView titleView = toolbar.b;
         if (titleView != null) {
            titleView.setTextAppearance(appearanceContext, titleAppearance);
         }
      }

      int subtitleAppearance = styled.getResourceId(26, 0);
      if (subtitleAppearance != 0) {
         Context appearanceContext = toolbar.getContext();
         toolbar.j_2 = subtitleAppearance;
         TextView subtitleView = toolbar.c;
         if (subtitleView != null) {
            subtitleView.setTextAppearance(appearanceContext, subtitleAppearance);
         }
      }

      int popupTheme = styled.getResourceId(22, 0);
      if (popupTheme != 0) {
         toolbar.o(popupTheme);
      }

      // Recycled after the last attribute read; no styled value may be read past this point.
      styled.recycle();
      // homeDescriptionRes starts at 0, so this block runs on every construction. The resource
      // text is looked up only when the toolbar has no description yet.
      if (this.homeDescriptionRes != 2131623937) {
         this.homeDescriptionRes = 2131623937;
         if (TextUtils.isEmpty(toolbar.h())) {
            int res = this.homeDescriptionRes;
            CharSequence description;
            if (res != 0) {
               description = toolbar.getContext().getString(res);
            } else {
               description = null;
            }

            this.homeDescription = description;
            this.updateHomeDescription();
         }
      }

      // homeDescription is then replaced by whatever the toolbar reports, overwriting the value
      // set just above.
      this.homeDescription = toolbar.h();
      NavClickListener listener = new NavClickListener(this, 0);
      toolbar.k();
      toolbar.d.setOnClickListener(listener);
   }

   /**
    * Does nothing unless bit 4 is set. An empty description falls back to the resource text, or to
    * null when no resource is set.
    */
   private final void updateHomeDescription() {
      if ((this.displayOptions & 4) != 0) {
         if (TextUtils.isEmpty(this.homeDescription)) {
            Toolbar toolbar = this.toolbar;
            CharSequence description;
            if (this.homeDescriptionRes != 0) {
               description = toolbar.getContext().getText(this.homeDescriptionRes);
            } else {
               description = null;
            }

            toolbar.m(description);
            return;
         }

         this.toolbar.m(this.homeDescription);
      }
   }

   /**
    * With bit 4 set the toolbar gets navIcon, or the default when navIcon is null; with the bit
    * clear it gets null.
    */
   private final void updateNavIcon() {
      if ((this.displayOptions & 4) != 0) {
         Toolbar toolbar = this.toolbar;
         Drawable drawable;
         if (this.navIcon != null) {
            drawable = this.navIcon;
         } else {
            drawable = this.defaultNavIcon;
         }

         toolbar.n(drawable);
         return;
      }

      this.toolbar.n(null);
   }

   /**
    * Options 3 give icon, or logo if icon is null; options 2 give logo; with bit 2 clear the
    * toolbar gets null.
    */
   private final void updateIcon() {
      int options = this.displayOptions;
      Drawable drawable;
      if ((options & 2) != 0) {
         if ((options & 1) != 0) {
            drawable = this.icon;
            if (drawable == null) {
               drawable = this.logo;
            }
         } else {
            drawable = this.logo;
         }
      } else {
         drawable = null;
      }

      this.toolbar.l(drawable);
   }

   public final void setDisplayOptions(int options) {
      // Going from 4 to 8, for example, gives changed 12. The navigation part then runs with bit 4
      // now clear, so only updateNavIcon runs and passes null, and the title part pushes the title
      // and subtitle.
      int changed = this.displayOptions ^ options;
      this.displayOptions = options;
      if (changed != 0) {
         if ((changed & 4) != 0) {
            if ((options & 4) != 0) {
               this.updateHomeDescription();
            }

            this.updateNavIcon();
         }

         // Runs when either bit 1 or bit 2 flipped.
         if ((changed & 3) != 0) {
            this.updateIcon();
         }

         if ((changed & 8) != 0) {
            if ((options & 8) != 0) {
               this.toolbar.q(this.title);
               this.toolbar.p(this.subtitle);
            } else {
               this.toolbar.q(null);
               this.toolbar.p(null);
            }
         }

         // The custom view is added or removed only when bit 16 flipped and a view exists.
         if ((changed & 16) != 0) {
            View view = this.customView;
            if (view != null) {
               if ((options & 16) != 0) {
                  this.toolbar.addView(view);
                  return;
               }

               this.toolbar.removeView(view);
            }
         }
      }
   }
}
