/*
 * Wraps raw text for an action labelled "View Text", taking its icon from TextIconHolder.get();
 * equality, hashing and toString use only the text.
 */
package app.action;

import icons.TextIconHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ShowRaw extends Action {
    public final String text;
    public final ImageVector icon;

    public ShowRaw(String text) {
        this.text = text;
        // No path is built here; the icon is whatever TextIconHolder.get() returns.
        this.icon = TextIconHolder.get();
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return "View Text";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRaw)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((ShowRaw) obj).text);
    }

    public int hashCode() {
        // Requires non-null text, whereas equals accepts null through areEqual.
        return this.text.hashCode();
    }

    public String toString() {
        return "ShowRaw(text=" + this.text + ")";
    }
}
