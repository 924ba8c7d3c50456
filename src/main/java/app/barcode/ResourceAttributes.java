/*
 * Reads color state lists and drawables from styled attribute arrays. It prefers to load the
 * referenced resource through ColorStateListLoader or DrawableLoader. It falls back to the array's
 * own lookup when the attribute is absent, has no resource id, or the loader returns null. It also
 * reports whether the font scale is at least 1.3.
 */
package app.barcode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public abstract class ResourceAttributes {
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            // A resource id of 0 means the attribute holds no resource reference, so the loader is
            // skipped and the fallback is used.
            if (resourceId != 0) {
                ColorStateList list = ColorStateListLoader.load(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Uses the same lookup order as getColorStateList, but casts the array from a field of attrs
     * and sends the fallback to attrs.
     */
    public static ColorStateList getColorStateListFromAttrs(Context context, androidx.lifecycle.v0_2 attrs, int index) {
        TypedArray array = (TypedArray) attrs.W;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ColorStateListLoader.load(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attrs.p(index);
    }

    public static Drawable getDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = DrawableLoader.load(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive, so a font scale of 1.3 counts and 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
