/*
 * Pairs text to copy with a caller-supplied label, which getLabel returns in place of a fixed
 * string; the icon comes from CopyIconHolder.get().
 */
package app.action;

import app.barcode.CopyIconHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CopyText extends Action {
    public final String text;
    public final String displayLabel;
    public final String label;
    public final ImageVector icon;

    public CopyText(String text, String displayLabel) {
        this.text = text;
        this.displayLabel = displayLabel;
        // label mirrors displayLabel; equality and hashing read displayLabel only.
        this.label = displayLabel;
        this.icon = CopyIconHolder.get();
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyText)) {
            return false;
        }
        CopyText copyText = (CopyText) obj;
        return Intrinsics.areEqual(this.text, copyText.text) && Intrinsics.areEqual(this.displayLabel, copyText.displayLabel);
    }

    public int hashCode() {
        // Both strings must be non-null; for text "a" and displayLabel "b" the hash is 97·31 + 98
        // = 3105.
        return this.displayLabel.hashCode() + (this.text.hashCode() * 31);
    }

    public String toString() {
        return "CopyText(text=" + text + ", displayLabel=" + displayLabel + ")";
    }
}
