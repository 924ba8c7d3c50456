/*
 * Wraps a phone number for a call action with the label "Call" and a shared call icon. The icon
 * comes from CallIconHolder.icon and is built from a single closed path only on the first
 * construction that finds that field null. Equality, hashing and toString use the number alone.
 */
package app.action;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.barcode.CallIconHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CallPhone extends Action {
    public final String number;
    public final ImageVector icon;

    public CallPhone(String number) {
        this.number = number;
        // A cached icon from an earlier instance is reused unchanged.
        ImageVector cached = CallIconHolder.icon;
        // The icon is built once and then shared through the holder.
        if (cached == null) {
            // One subpath, opened by moveTo and ended by close, forms the whole shape.
            PathBuilder path = new PathBuilder();
            path.moveTo(20.01f, 15.38f);
            path.curveToRelative(-1.23f, 0.0f, -2.42f, -0.2f, -3.53f, -0.56f);
            path.curveToRelative(-0.35f, -0.12f, -0.74f, -0.03f, -1.01f, 0.24f);
            path.lineToRelative(-1.57f, 1.97f);
            path.curveToRelative(-2.83f, -1.35f, -5.48f, -3.9f, -6.89f, -6.83f);
            path.lineToRelative(1.95f, -1.66f);
            path.curveToRelative(0.27f, -0.28f, 0.35f, -0.67f, 0.24f, -1.02f);
            path.curveToRelative(-0.37f, -1.11f, -0.56f, -2.3f, -0.56f, -3.53f);
            path.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
            path.horizontalLineTo(4.19f);
            path.curveTo(3.65f, 3.0f, 3.0f, 3.24f, 3.0f, 3.99f);
            path.curveTo(3.0f, 13.28f, 10.73f, 21.0f, 20.01f, 21.0f);
            path.curveToRelative(0.71f, 0.0f, 0.99f, -0.63f, 0.99f, -1.18f);
            path.verticalLineToRelative(-3.45f);
            path.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
            path.close();
            cached = ActionIcons.filledIcon("Filled.Call", path.getNodes());
            // Later constructors see this stored value and skip the build.
            CallIconHolder.icon = cached;
        }
        this.icon = cached;
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return "Call";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallPhone)) {
            return false;
        }
        // areEqual lets two null numbers compare equal.
        return Intrinsics.areEqual(this.number, ((CallPhone) obj).number);
    }

    public int hashCode() {
        // Unlike equals, this requires a non-null number, since hashCode is called on it directly.
        return this.number.hashCode();
    }

    public String toString() {
        return "CallPhone(number=" + this.number + ")";
    }
}
