/*
 * Wraps a URL for an action labelled "Open Link" with a shared link icon. The constructor stores
 * the URL, then reuses LinkIconHolder.icon or, when it is null, builds the icon from three closed
 * subpaths and stores it in the holder. Equality, hashing and toString depend only on the URL.
 */
package app.action;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.barcode.LinkIconHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrl extends Action {
    public final String url;
    public final ImageVector icon;

    public OpenUrl(String url) {
        this.url = url;
        // A non-null holder value means the path below is skipped.
        ImageVector cached = LinkIconHolder.icon;
        // The icon is built once and then shared through the holder.
        if (cached == null) {
            PathBuilder path = new PathBuilder();
            // First subpath, from this moveTo to its close.
            path.moveTo(3.9f, 12.0f);
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
            path.horizontalLineToRelative(4.0f);
            path.lineTo(11.0f, 7.0f);
            path.lineTo(7.0f, 7.0f);
            path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
            path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(-1.9f);
            path.lineTo(7.0f, 15.1f);
            path.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
            path.close();
            // Second subpath, a separate closed shape.
            path.moveTo(8.0f, 13.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(8.0f, 11.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            // Third subpath; the nodes of all three go into one icon.
            path.moveTo(17.0f, 7.0f);
            path.horizontalLineToRelative(-4.0f);
            path.verticalLineToRelative(1.9f);
            path.horizontalLineToRelative(4.0f);
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
            path.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f);
            path.horizontalLineToRelative(-4.0f);
            path.lineTo(13.0f, 17.0f);
            path.horizontalLineToRelative(4.0f);
            path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
            path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
            path.close();
            // filledIcon receives the name "Filled.Link" with the accumulated nodes.
            cached = ActionIcons.filledIcon("Filled.Link", path.getNodes());
            // Kept so each later OpenUrl gets this same ImageVector.
            LinkIconHolder.icon = cached;
        }
        this.icon = cached;
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return "Open Link";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        // Null URLs compare equal here through areEqual.
        return Intrinsics.areEqual(this.url, ((OpenUrl) obj).url);
    }

    public int hashCode() {
        // Requires a non-null url, unlike equals.
        return this.url.hashCode();
    }

    public String toString() {
        return "OpenUrl(url=" + this.url + ")";
    }
}
