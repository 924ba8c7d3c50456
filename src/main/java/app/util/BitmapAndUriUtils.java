/*
 * Static helpers for image loading. A class initializer picks bitmap configs by API level, and the
 * methods close streams, derive a MIME type from a URI-like string, detect asset file URIs and map
 * a size to a pixel bound. None of the methods keeps state; only the three static fields are
 * shared, and they are fixed once the class loads.
 */
package app.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import text.Strings;

import errors.NoWhenBranchMatchedException;

import collections.Lists;

import java.io.Closeable;
import java.util.ArrayList;

import geometry.Size;

import runtime.Intrinsics;

import http.StringSet;

import imagemodel.Dimension;
import imagemodel.PixelSize;

public abstract class BitmapAndUriUtils {
    public static final Bitmap.Config[] supportedConfigs;
    public static final StringSet emptyStrings;
    public static final Bitmap.Config preferredConfig;

    static {
        // On API 26 and above RGBA_F16 is listed as supported next to ARGB_8888, and HARDWARE
        // becomes the preferred config; below that both fall back to ARGB_8888.
        supportedConfigs = (Build.VERSION.SDK_INT >= 26) ? new Bitmap.Config[] { Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16 } : new Bitmap.Config[] { Bitmap.Config.ARGB_8888 };
        Bitmap.Config preferredConfig2;
        if (Build.VERSION.SDK_INT >= 26) {
            preferredConfig2 = Bitmap.Config.HARDWARE;
        }
        else {
            preferredConfig2 = Bitmap.Config.ARGB_8888;
        }
        preferredConfig = preferredConfig2;
        // The list is never filled, so emptyStrings starts as an empty set; the capacity of 20
        // only sizes the backing array.
        final ArrayList collection = new ArrayList(20);
        emptyStrings = new StringSet((String[]) collection.toArray(new String[0]));
    }

    /**
     * Checked exceptions from close are dropped, but a RuntimeException is rethrown so it still
     * surfaces. This includes the NullPointerException raised when closeable is null.
     */
    public static final void closeQuietly(final Closeable closeable) {
        try {
            closeable.close();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (Exception ex2) {}
    }

    /**
     * Strips the fragment, then the query, keeps what follows the last slash, and looks up the
     * extension after the last dot; for "dir/b.png?x=1#top" this gives "png". A null or blank
     * input returns null without a lookup.
     */
    public static final String getMimeType(MimeTypeMap mimeTypeMap, String s) {
        if (s != null && !Strings.isBlank(s)) {
            final String substringBefore = Strings.substringBefore(Strings.substringBefore(s, '#'), '?');
            final String substringAfterLast = Strings.substringAfterLast('/', substringBefore, substringBefore);
            s = mimeTypeMap.getMimeTypeFromExtension(Strings.substringAfterLast('.', substringAfterLast, ""));
        }
        else {
            s = null;
        }
        return s;
    }

    /**
     * Both conditions must hold: the scheme is file and the first path segment is android_asset.
     */
    public static final boolean isAndroidAssetUri(final Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual(Lists.first(uri.getPathSegments()), "android_asset");
    }

    /**
     * A PixelSize yields its pixel count. Any other size maps by the dimension's ordinal: 0 gives
     * Integer.MIN_VALUE, 1 gives Integer.MAX_VALUE, and any further ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final int resolveDimension(final Size size, final Dimension dimension) {
        if (size instanceof PixelSize) {
            return ((PixelSize)size).pixels;
        }
        final int n = dimension.ordinal();
        if (n == 0) {
            return Integer.MIN_VALUE;
        }
        if (n != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return Integer.MAX_VALUE;
    }
}
