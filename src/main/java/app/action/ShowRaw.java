package app.action;

import icons.TextIconHolder;

import app.barcode.StatusFormatter;

import runtime.Intrinsics;

import vector.VectorIcon;

/**
 * Equality and hashing use only text; the icon from TextIconHolder is ignored.
 */
public final class ShowRaw extends Action {
    public final String text;
    public final VectorIcon icon;

    public ShowRaw(String text) {
        this.text = text;
        this.icon = TextIconHolder.get();
    }

    @Override
    public VectorIcon getIcon() {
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

    /**
     * text must not be null, or this call throws NullPointerException.
     */
    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return StatusFormatter.concat("ShowRaw(text=", this.text, ")");
    }
}
