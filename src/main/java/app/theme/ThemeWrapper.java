/*
 * Wraps a context in a j.a_2 that carries the theme id read from the materialThemeOverlay
 * attribute. Extra overlay styles are applied to that wrapper, then a style taken from themeAttrs.
 * If no overlay id is set, or the context is already a j.a_2 with the same id, the original
 * context is returned.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.skeler.scanely.R;

public abstract class ThemeWrapper {
    public static final int[] themeAttrs = {16842752, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Passes an empty overlay list, so only the overlay theme id and the themeAttrs style are
     * applied.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return wrapWithStyles(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrapWithStyles(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            int[] themeOverlayAttrs) {
        int[] themeIdHolder = new int[1];
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        themeIdHolder[0] = a.getResourceId(0, 0);
        a.recycle();

        int themeId = themeIdHolder[0];
        // A context already wrapped with this theme id is returned unchanged, so repeated calls do
        // not stack wrappers.
        boolean themeChanged =
                !(context instanceof j.a_2) || ((j.a_2) context).a != themeId;
        if (themeId != 0 && themeChanged) {
            j.a_2 themeWrapper = new j.a_2(context);
            themeWrapper.a = themeId;
            int[] themeOverlayIds = new int[themeOverlayAttrs.length];
            if (themeOverlayAttrs.length > 0) {
                TypedArray a2 =
                        context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
                for (int i = 0; i < themeOverlayAttrs.length; i++) {
                    themeOverlayIds[i] = a2.getResourceId(i, 0);
                }
                a2.recycle();
            }

            // Zero entries are skipped, because getResourceId returns the default 0 for attributes
            // that are unset.
            for (int themeOverlayId : themeOverlayIds) {
                if (themeOverlayId != 0) {
                    themeWrapper.getTheme().applyStyle(themeOverlayId, true);
                }
            }

            // Index 0 is preferred and index 1 is the fallback. For example, if index 0 is unset
            // (0) and index 1 names style X, then X is applied. It is applied last with force
            // true, so it overrides matching items from the overlays.
            TypedArray a3 = context.obtainStyledAttributes(attrs, themeAttrs);
            int appTheme = a3.getResourceId(0, 0);
            int contextTheme = a3.getResourceId(1, 0);
            a3.recycle();

            if (appTheme == 0) {
                appTheme = contextTheme;
            }

            if (appTheme != 0) {
                themeWrapper.getTheme().applyStyle(appTheme, true);
            }

            return themeWrapper;
        } else {
            return context;
        }
    }
}
