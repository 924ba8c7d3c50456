package app.action;

import androidx.compose.ui.graphics.vector.PathBuilder;


import androidx.compose.ui.graphics.vector.ImageVector;

import app.barcode.LinkIconHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing use only url; the shared icon is ignored.
 */
public final class OpenUrl extends Action {
    public final String url;
    public final ImageVector icon;

    public OpenUrl(String url) {
        this.url = url;
        ImageVector cached;
        cached = LinkIconHolder.icon;
        // The icon is built once and then shared through the holder.
        if (cached == null) {
            PathBuilder cameraConfig = new PathBuilder();
            // The left link starts at (3.9, 12) and curves to (7, 8.9), then goes to (11, 8.9),
            // (11, 7) and (7, 7). It rounds through (2, 12) to (7, 17), then goes to (11, 17),
            // (11, 15.1) and (7, 15.1), and curves back.
            cameraConfig.moveTo(3.9f, 12.0f);
            cameraConfig.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
            cameraConfig.horizontalLineToRelative(4.0f);
            cameraConfig.lineTo(11.0f, 7.0f);
            cameraConfig.lineTo(7.0f, 7.0f);
            cameraConfig.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
            cameraConfig.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
            cameraConfig.horizontalLineToRelative(4.0f);
            cameraConfig.verticalLineToRelative(-1.9f);
            cameraConfig.lineTo(7.0f, 15.1f);
            cameraConfig.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
            cameraConfig.close();
            // The middle bar is an 8 by 2 rectangle from (8, 11) to (16, 13).
            cameraConfig.moveTo(8.0f, 13.0f);
            cameraConfig.horizontalLineToRelative(8.0f);
            cameraConfig.verticalLineToRelative(-2.0f);
            cameraConfig.lineTo(8.0f, 11.0f);
            cameraConfig.verticalLineToRelative(2.0f);
            cameraConfig.close();
            // The right link mirrors the left one about x = 12 and ends back at (17, 7).
            cameraConfig.moveTo(17.0f, 7.0f);
            cameraConfig.horizontalLineToRelative(-4.0f);
            cameraConfig.verticalLineToRelative(1.9f);
            cameraConfig.horizontalLineToRelative(4.0f);
            cameraConfig.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
            cameraConfig.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f);
            cameraConfig.horizontalLineToRelative(-4.0f);
            cameraConfig.lineTo(13.0f, 17.0f);
            cameraConfig.horizontalLineToRelative(4.0f);
            cameraConfig.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
            cameraConfig.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
            cameraConfig.close();
            cached = ActionIcons.filledIcon("Filled.Link", cameraConfig.getNodes());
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
        return Intrinsics.areEqual(this.url, ((OpenUrl) obj).url);
    }

    /**
     * url must not be null, or this call throws NullPointerException.
     */
    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return "OpenUrl(url=" + this.url + ")";
    }
}
